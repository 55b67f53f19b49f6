/*
 * Declares the callbacks for loading categories: the loaded category list on success, or a failure
 * signal.
 */
package com.ralnerio.prakash.activity.view;

import com.ralnerio.prakash.activity.network.LoadCategoryData;

import java.util.ArrayList;

public interface CategoryView {

    void onSuccessCategory(ArrayList<LoadCategoryData> loadCategoryData);

    void onFailedCategory();
}
