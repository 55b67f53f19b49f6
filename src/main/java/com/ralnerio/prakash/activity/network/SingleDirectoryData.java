/*
 * Gson maps the name, number and address keys of each reply object onto these fields; a missing
 * key leaves its field null.
 */
package com.ralnerio.prakash.activity.network;

import com.google.gson.annotations.SerializedName;

/**
 * One directory entry of the reply: name, number and address.
 */
public class SingleDirectoryData {

    @SerializedName("name")
    public String name;

    @SerializedName("number")
    public String number;

    @SerializedName("address")
    public String address;

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getAddress() {
        return address;
    }
}
