/*
 * Body for blood/getallcitywithtype: the constructor sets the type to send, and the reply's data
 * array becomes a list of FilterCityData, which is null until a reply fills it.
 */
package com.ralnerio.prakash.activity.network;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BloodActivityResponse {

    @SerializedName("type")
    public String type;

    @SerializedName("error")
    public boolean error;

    @SerializedName("data")
    public ArrayList<FilterCityData> filterCityData;

    public ArrayList<FilterCityData> getFilterCityData() {
        return filterCityData;
    }

    public BloodActivityResponse(String type) {
        this.type = type;
    }

    public boolean isError() {
        return error;
    }
}
