/*
 * Declares the callbacks for a city list request: success with data, plain failure, or not
 * authenticated.
 */
package com.ralnerio.prakash.activity.view;

import com.ralnerio.prakash.activity.network.CityData;

import java.util.ArrayList;

public interface CityView {

    void onSuccess(ArrayList<CityData> dataList);

    void onFailed();

    void onNotAuthenticated();

}
