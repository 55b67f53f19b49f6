/*
 * Request and reply body for blood/adddevice, sending a donor's city, blood type, name, number and
 * status and receiving the server's error flag.
 */
package com.ralnerio.prakash.activity.network;

import com.google.gson.annotations.SerializedName;

public class AddDonorResponse {

    @SerializedName("error")
    public boolean error;

    @SerializedName("city")
    public String city;

    @SerializedName("name")
    public String name;

    @SerializedName("number")
    public String number;

    @SerializedName("type")
    public String type;

    @SerializedName("status")
    public String status;

    /**
     * The arguments come in the order city, type, name, number, status, which differs from the
     * field order, so callers must pass type second.
     */
    public AddDonorResponse(String city, String type, String name, String number, String status) {
        this.city = city;
        this.name = name;
        this.number = number;
        this.type = type;
        this.status = status;
    }

    public boolean isError() {
        return error;
    }
}
