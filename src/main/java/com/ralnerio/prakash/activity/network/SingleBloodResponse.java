/*
 * Body for blood/getall: the constructor sets the city and blood type to query, and the reply
 * fills error as text and a list of SingleBloodData.
 */
package com.ralnerio.prakash.activity.network;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SingleBloodResponse {

    @SerializedName("city")
    public String city;

    @SerializedName("type")
    public String type;

    @SerializedName("error")
    public String error;

    @SerializedName("data")
    public ArrayList<SingleBloodData> singleBloodData;

    /**
     * The arguments come in the order city, then type.
     */
    public SingleBloodResponse(String city, String type) {
        this.city = city;
        this.type = type;
    }

    public String getError() {
        return error;
    }

    public ArrayList<SingleBloodData> getSingleBloodData() {
        return singleBloodData;
    }
}
