package com.ralnerio.prakash.activity.network;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply for category/getallcategory with a boolean error flag and a list of LoadCategoryData; the
 * class has no constructor, so the request carries no values.
 */
public class LoadCategoryResponse {

    @SerializedName("error")
    public boolean error;

    @SerializedName("data")
    public ArrayList<LoadCategoryData> loadCategoryData;

    public ArrayList<LoadCategoryData> getLoadCategoryData() {
        return loadCategoryData;
    }

    public boolean isError() {
        return error;
    }
}
