/*
 * Declares the callbacks for loading a city's categories: the category list on success, or a
 * failure signal.
 */
package com.ralnerio.prakash.activity.view;

import com.ralnerio.prakash.activity.network.CityCategoryData;

import java.util.ArrayList;

public interface CityCategoryView {

    void onSuccessCityCategory(ArrayList<CityCategoryData> arrCityCategoryData);

    void onFailedCityCategory();

}
