/*
 * One channel entry from newschannel/allnewschannel, giving an image and a url, both kept as plain
 * text.
 */
package com.ralnerio.prakash.activity.network;

import com.google.gson.annotations.SerializedName;

public class LiveTVData {

    @SerializedName("image")
    public String image;

    @SerializedName("url")
    public String url;

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
