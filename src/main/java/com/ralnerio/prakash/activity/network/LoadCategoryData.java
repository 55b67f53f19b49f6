/*
 * One category from category/getallcategory, with "_id" mapped to catId and "name" mapped to
 * catName, the same keys CityCategoryData uses.
 */
package com.ralnerio.prakash.activity.network;

import com.google.gson.annotations.SerializedName;

public class LoadCategoryData {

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
