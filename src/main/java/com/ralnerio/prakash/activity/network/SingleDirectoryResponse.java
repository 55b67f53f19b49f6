/*
 * Body for directory/getall: the constructor sets the city and category to query, and the reply
 * brings error as text plus a list of SingleDirectoryData.
 */
package com.ralnerio.prakash.activity.network;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SingleDirectoryResponse {

    @SerializedName("city")
    public String city;

    /**
     * Package-private, so callers outside this package go through getSingleDirectoryData, which
     * returns null before a reply.
     */
    @SerializedName("data")
    ArrayList<SingleDirectoryData> singleDirectoryData;

    @SerializedName("category")
    public String category;

    @SerializedName("error")
    public String error;

    public SingleDirectoryResponse(String city, String category) {
        this.city = city;
        this.category = category;
    }

    public ArrayList<SingleDirectoryData> getSingleDirectoryData() {
        return singleDirectoryData;
    }

    public String getError() {
        return error;
    }
}
