/*
 * Declares the callbacks for loading slider items: the slide list on success, or a failure signal.
 */
package com.ralnerio.prakash.activity.view;

import com.ralnerio.prakash.activity.network.SliderData;

import java.util.ArrayList;

public interface SliderView {

    void onSuccessSlider(ArrayList<SliderData> arrSlider);

    void onFailedSlider();
}
