package com.ralnerio.prakash.activity.presenter;

public interface AddCategoryPresenter {

    /**
     * All five category fields, including the city id, are passed as strings.
     */
    void addData(String city_id, String category_title, String category_img, String category_type,
                 String category_type_specific);
}
