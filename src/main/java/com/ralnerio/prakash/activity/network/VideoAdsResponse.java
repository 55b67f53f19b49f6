/*
 * Gson maps the JSON keys "data" and "error" onto a list of video ad entries and an error flag,
 * both exposed through getters.
 */
package com.ralnerio.prakash.activity.network;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VideoAdsResponse {

    @SerializedName("data")
    public ArrayList<VideoAdsData> videoAdsData;
    @SerializedName("error")
    public boolean error;

    public ArrayList<VideoAdsData> getVideoAdsData() {
        return videoAdsData;
    }

    public boolean isError() {
        return error;
    }
}
