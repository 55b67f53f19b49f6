/*
 * Body for newspaper/getall: the constructor sets the agency to query, and the reply fills error
 * as text and a list of SingleNewspaperData, each holding one image.
 */
package com.ralnerio.prakash.activity.network;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SingleNewsPaperResponse {

    @SerializedName("error")
    public String error;

    @SerializedName("data")
    public ArrayList<SingleNewspaperData> singleNewspaperData;

    @SerializedName("agency")
    public String agency;

    public SingleNewsPaperResponse(String agency) {
        this.agency = agency;
    }

    public String getError() {
        return error;
    }

    public ArrayList<SingleNewspaperData> getSingleNewspaperData() {
        return singleNewspaperData;
    }
}
