package com.ralnerio.prakash.activity.network;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CityCategoryResponse {

    /**
     * Despite its name, this holds the reply's "error" value as text, and getSuccess returns it
     * unchanged.
     */
    @SerializedName("error")
    public String success;

    @SerializedName("city")
    public String city;

    @SerializedName("data")
    ArrayList<CityCategoryData> cityCategoryDataArrayList;

    public CityCategoryResponse(String city) {
        this.city = city;
    }

    public String getSuccess() {
        return success;
    }

    public ArrayList<CityCategoryData> getCityCategoryDataArrayList() {
        return cityCategoryDataArrayList;
    }
}
