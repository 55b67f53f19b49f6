package com.ralnerio.prakash.activity.network;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CityResponse {

    /**
     * Holds the "error" key, so true from getSuccess means the error key was true.
     */
    @SerializedName("error")
    public boolean success;

    @SerializedName("type")
    public String type;

    @SerializedName("data")
    public ArrayList<CityData> cityData;

    public CityResponse(String type) {
        this.type = type;
    }

    public boolean getSuccess() {
        return success;
    }

    public ArrayList<CityData> getCityData() {
        return cityData;
    }
}
