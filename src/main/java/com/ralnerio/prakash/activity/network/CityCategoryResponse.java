/*
 * Body for category/getall: the constructor sets the city to query, and the reply supplies error
 * and a list of CityCategoryData.
 */
package com.ralnerio.prakash.activity.network;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CityCategoryResponse {

    /**
     * The reply's "error" value as text.
     */
    @SerializedName("error")
    public String error;

    @SerializedName("city")
    public String city;

    /**
     * Package-private, so code outside this package reads the list only through its getter, which
     * returns null before a reply.
     */
    @SerializedName("data")
    ArrayList<CityCategoryData> cityCategoryDataArrayList;

    public CityCategoryResponse(String city) {
        this.city = city;
    }

    public String getError() {
        return error;
    }

    public ArrayList<CityCategoryData> getCityCategoryDataArrayList() {
        return cityCategoryDataArrayList;
    }
}
