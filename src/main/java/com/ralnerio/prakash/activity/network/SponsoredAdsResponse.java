/*
 * Reply for sponsoredads/getall with a boolean error flag and a list of SponsoredAdsData.
 */
package com.ralnerio.prakash.activity.network;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SponsoredAdsResponse {


    @SerializedName("error")
    public boolean error;

    /**
     * Package-private; code in other packages reads it through getSponsoredAdsData.
     */
    @SerializedName("data")
    ArrayList<SponsoredAdsData> sponsoredAdsData;

    public ArrayList<SponsoredAdsData> getSponsoredAdsData() {
        return sponsoredAdsData;
    }

    public boolean isError() {
        return error;
    }
}
