/*
 * Request and reply body for the object form of pressnote/add: the constructor fills up to three
 * image values plus title, desc, type, name and number, and the reply sets a boolean error read
 * through getError.
 */
package com.ralnerio.prakash.activity.network;

import com.google.gson.annotations.SerializedName;

public class UploadKDResponse {

    @SerializedName("error")
    public boolean error;

    /**
     * Sent under the key "image1" even though the field is named image.
     */
    @SerializedName("image1")
    public String image;

    @SerializedName("image2")
    public String image2;

    @SerializedName("image3")
    public String image3;

    @SerializedName("desc")
    public String desc;

    @SerializedName("title")
    public String title;

    @SerializedName("type")
    public String type;

    @SerializedName("name")
    public String name;

    @SerializedName("number")
    public String number;

    /**
     * The image2 and image3 arguments come last, after number, not next to the first image.
     */
    public UploadKDResponse(String image, String title, String desc, String type, String name, String number, String image2, String image3) {
        this.image2 = image2;
        this.image3 = image3;
        this.image = image;
        this.desc = desc;
        this.title = title;
        this.type = type;
        this.name = name;
        this.number = number;
    }

    public boolean getError() {
        return error;
    }

}
