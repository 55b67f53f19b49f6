/*
 * Declares the callbacks for loading filtered cities: the list of cities on success, or a failure
 * signal.
 */
package com.ralnerio.prakash.activity.view;

import com.ralnerio.prakash.activity.network.FilterCityData;

import java.util.ArrayList;

public interface BloodActivityFirstView {
    void onSuccessCityLoading(ArrayList<FilterCityData> arrFilteredCity);

    void onFailedCityLoading();

}
