/*
 * Body for advertise/allslider: the constructor sets the page to request, and the reply fills
 * error as text and a list of SliderData.
 */
package com.ralnerio.prakash.activity.network;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SliderResponse {

    @SerializedName("page")
    public String page;

    @SerializedName("data")
    public ArrayList<SliderData> sliderData;

    @SerializedName("error")
    public String error;

    public SliderResponse(String page) {
        this.page = page;
    }

    public ArrayList<SliderData> getSliderData() {
        return sliderData;
    }

    public String getError() {
        return error;
    }
}
