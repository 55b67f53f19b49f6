/*
 * Declares one call that submits a donor's city id, blood group, name, number and status.
 */
package com.ralnerio.prakash.activity.presenter;

public interface AddDonorPresenter {

    void addDonor(String cityId, String bloodGroup, String name, String number, String status);
}
