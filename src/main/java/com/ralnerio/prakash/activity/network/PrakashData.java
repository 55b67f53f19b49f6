/*
 * One item from homenews/allnews: the image path, the agency name and the "createdAt" value, all
 * kept as the raw text the server sends, so the date is not parsed.
 */
package com.ralnerio.prakash.activity.network;

import com.google.gson.annotations.SerializedName;

public class PrakashData {

    @SerializedName("image")
    public String imagePath;

    @SerializedName("agency")
    public String agencyName;

    @SerializedName("createdAt")
    public String imageDate;

    public String getAgencyName() {
        return agencyName;
    }

    public String getImageDate() {
        return imageDate;
    }

    public String getImagePath() {
        return imagePath;
    }
}
