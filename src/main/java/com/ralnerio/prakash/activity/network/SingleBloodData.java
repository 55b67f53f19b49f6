/*
 * One donor from blood/getall, holding the donor's name and number as text taken from keys of the
 * same names.
 */
package com.ralnerio.prakash.activity.network;

import com.google.gson.annotations.SerializedName;

public class SingleBloodData {

    @SerializedName("number")
    public String number;

    @SerializedName("name")
    public String name;

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }
}
