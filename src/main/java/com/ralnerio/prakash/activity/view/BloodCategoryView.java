/*
 * Declares the callbacks for loading blood donor categories: the category list on success, or a
 * failure signal.
 */
package com.ralnerio.prakash.activity.view;

import com.ralnerio.prakash.activity.network.BloodDonorCategoryData;

import java.util.ArrayList;

public interface BloodCategoryView {

    void onSuccessBloodCategory(ArrayList<BloodDonorCategoryData> arrCategorydata);

    void onFailedBloodCategory();

}
