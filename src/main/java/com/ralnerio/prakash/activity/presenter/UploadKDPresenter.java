package com.ralnerio.prakash.activity.presenter;

public interface UploadKDPresenter {


    /**
     * Eight string arguments in a fixed order; swapped values compile without error.
     */
    void uploadKD(String city_id, String category_id, String title, String category_file, String category_img,
                  String category_type, String category_type_specific, String category_description);
}
