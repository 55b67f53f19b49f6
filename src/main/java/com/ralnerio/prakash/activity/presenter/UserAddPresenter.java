package com.ralnerio.prakash.activity.presenter;

public interface UserAddPresenter {

    /**
     * Names, phone and email are all plain strings with no format type.
     */
    void addUser(String first_name, String last_name, String phone, String email);
}
