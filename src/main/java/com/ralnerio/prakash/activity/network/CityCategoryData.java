/*
 * One category from the category list, with the server's "_id" key stored as catId and its "name"
 * key as catName.
 */
package com.ralnerio.prakash.activity.network;

import com.google.gson.annotations.SerializedName;

public class CityCategoryData {

    @SerializedName("_id")
    public String catId;

    @SerializedName("name")
    public String catName;

    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }
}
