/*
 * Declares the callbacks for loading blood donors in a city: the donor list, or a failure signal.
 */
package com.ralnerio.prakash.activity.view;

import com.ralnerio.prakash.activity.network.SingleBloodData;

import java.util.ArrayList;

public interface SingleBloodView {
    void onSuccessBloodList(ArrayList<SingleBloodData> arrSingleBloodData);

    void onFailedBloodList();

}
