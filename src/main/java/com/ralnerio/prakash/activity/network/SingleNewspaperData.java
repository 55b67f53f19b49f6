/*
 * One entry holding only the text of its "image" key.
 */
package com.ralnerio.prakash.activity.network;

import com.google.gson.annotations.SerializedName;

public class SingleNewspaperData {

    @SerializedName("image")
    public String image;

    public String getImage() {
        return image;
    }
}
