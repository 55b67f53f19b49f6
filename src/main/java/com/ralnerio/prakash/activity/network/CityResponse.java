/*
 * Body for city/getall: the constructor sets a type to send, and the reply fills a boolean error
 * flag and a list of CityData, which is null before any reply.
 */
package com.ralnerio.prakash.activity.network;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CityResponse {

    @SerializedName("error")
    public boolean error;

    @SerializedName("type")
    public String type;

    @SerializedName("data")
    public ArrayList<CityData> cityData;

    public CityResponse(String type) {
        this.type = type;
    }

    public boolean isError() {
        return error;
    }

    public ArrayList<CityData> getCityData() {
        return cityData;
    }
}
