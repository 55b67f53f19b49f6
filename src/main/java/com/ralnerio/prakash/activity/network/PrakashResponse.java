/*
 * Reply for homenews/allnews; the boolean field isError takes the "error" key and the isError
 * method returns it, alongside a list of PrakashData.
 */
package com.ralnerio.prakash.activity.network;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PrakashResponse {


    @SerializedName("error")
    public boolean isError;

    @SerializedName("data")
    public ArrayList<PrakashData> prakashDataArrayList;

    public ArrayList<PrakashData> getPrakashDataArrayList() {
        return prakashDataArrayList;
    }

    public boolean isError() {
        return isError;
    }
}
