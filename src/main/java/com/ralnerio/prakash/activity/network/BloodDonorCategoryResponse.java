/*
 * Reply for blood/getallgroupwithoutcity, read as a text error value plus a list of
 * BloodDonorCategoryData. The class has no constructor, so the request object is built with every
 * field null.
 */
package com.ralnerio.prakash.activity.network;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BloodDonorCategoryResponse {

    @SerializedName("error")
    public String error;

    @SerializedName("data")
    public ArrayList<BloodDonorCategoryData> bloodDonorCategoryData;

    public String getError() {
        return error;
    }

    public ArrayList<BloodDonorCategoryData> getBloodDonorCategoryData() {
        return bloodDonorCategoryData;
    }
}
