/*
 * Reply for newslink/getall, holding the error value as text and a list of LinkData; no request
 * fields are set.
 */
package com.ralnerio.prakash.activity.network;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LinkResponse {

    @SerializedName("error")
    public String error;

    @SerializedName("data")
    public ArrayList<LinkData> linkData;

    public String getError() {
        return error;
    }

    public ArrayList<LinkData> getLinkData() {
        return linkData;
    }
}
