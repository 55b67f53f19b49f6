/*
 * Reply for newschannel/allnewschannel, with the error value read as text and a list of LiveTVData
 * that is null until a reply fills it.
 */
package com.ralnerio.prakash.activity.network;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LiveTVResponse {

    @SerializedName("error")
    public String error;

    @SerializedName("data")
    public ArrayList<LiveTVData> liveTVData;

    public String getError() {
        return error;
    }

    public ArrayList<LiveTVData> getLiveTVData() {
        return liveTVData;
    }
}
