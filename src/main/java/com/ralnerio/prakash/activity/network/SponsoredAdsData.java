/*
 * One sponsored ad, with the "url" key mapped to adsUrl and "image" mapped to adsImage, both kept
 * as text.
 */
package com.ralnerio.prakash.activity.network;

import com.google.gson.annotations.SerializedName;

public class SponsoredAdsData {

    @SerializedName("url")
    public String adsUrl;

    @SerializedName("image")
    public String adsImage;

    public String getAdsImage() {
        return adsImage;
    }

    public String getAdsUrl() {
        return adsUrl;
    }
}
