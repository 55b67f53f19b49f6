package com.ralnerio.prakash.activity.presenter;

public interface AddDonorPresenter {

    /**
     * Five string arguments; the compiler cannot catch swapped ids or fields.
     */
    void addDonor(String cityId, String catId, String name, String bloodGroup, String address);
}
