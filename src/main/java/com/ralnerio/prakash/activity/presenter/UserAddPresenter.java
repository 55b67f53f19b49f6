package com.ralnerio.prakash.activity.presenter;

public interface UserAddPresenter {

    /**
     * Name, email, phone and city id are all plain strings with no format type.
     */
    void addUser(String name, String email, String phone, String city);
}
