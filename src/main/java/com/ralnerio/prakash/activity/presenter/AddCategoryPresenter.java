package com.ralnerio.prakash.activity.presenter;

public interface AddCategoryPresenter {

    /**
     * The entry's name, number and address, then the ids of its city and category, all as strings.
     */
    void addData(String name, String number, String address, String city, String category);
}
