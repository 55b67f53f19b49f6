/*
 * One entry of the blood group list, holding only its type text.
 */
package com.ralnerio.prakash.activity.network;

import com.google.gson.annotations.SerializedName;

public class BloodDonorCategoryData {

    @SerializedName("type")
    public String type;

    public String getType() {
        return type;
    }
}
