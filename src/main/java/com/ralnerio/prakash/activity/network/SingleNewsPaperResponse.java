package com.ralnerio.prakash.activity.network;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SingleNewsPaperResponse {

    @SerializedName("error")
    public String error;

    @SerializedName("data")
    public ArrayList<SingleNewspaperData> singleNewspaperData;

    /**
     * Sent under the key "agency", so the constructor argument goes out as agency, not as a user
     * id field.
     */
    @SerializedName("agency")
    public String userId;

    public SingleNewsPaperResponse(String userId) {
        this.userId = userId;
    }

    public String getError() {
        return error;
    }

    public ArrayList<SingleNewspaperData> getSingleNewspaperData() {
        return singleNewspaperData;
    }
}
