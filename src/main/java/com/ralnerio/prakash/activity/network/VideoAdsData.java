/*
 * One video ad with its name, website url, and a "city" value read as a nested VideoAdsCityData
 * object rather than text; that getter returns null when the key is absent.
 */
package com.ralnerio.prakash.activity.network;

import com.google.gson.annotations.SerializedName;

public class VideoAdsData {

    @SerializedName("name")
    public String adName;

    @SerializedName("url")
    public String websiteURL;

    @SerializedName("city")
    public VideoAdsCityData videoAdsCityData;

    public String getAdName() {
        return adName;
    }

    public String getWebsiteURL() {
        return websiteURL;
    }

    public VideoAdsCityData getVideoAdsCityData() {
        return videoAdsCityData;
    }
}
