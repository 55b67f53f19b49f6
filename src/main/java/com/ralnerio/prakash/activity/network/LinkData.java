/*
 * One news link entry with its image, name and file text, read from server keys of the same names.
 */
package com.ralnerio.prakash.activity.network;

import com.google.gson.annotations.SerializedName;

public class LinkData {

    @SerializedName("image")
    public String image;

    @SerializedName("name")
    public String name;

    @SerializedName("file")
    public String file;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getFile() {
        return file;
    }
}
