/*
 * Reply for agency/getall, reading error as text and the data array as a list of NewspaperData;
 * requests go out with no fields set.
 */
package com.ralnerio.prakash.activity.network;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NewspaperResponse {

    @SerializedName("error")
    public String error;

    @SerializedName("data")
    public ArrayList<NewspaperData> newspaperData;

    public String getError() {
        return error;
    }

    public ArrayList<NewspaperData> getNewspaperData() {
        return newspaperData;
    }
}
