/*
 * Request and reply body for directory/add_directory: the constructor fills the entry's name,
 * phone, address, category and city and sets status to "0", while the server's reply sets the
 * error flag.
 */
package com.ralnerio.prakash.activity.network;

import com.google.gson.annotations.SerializedName;

public class AddDirResponse {

    @SerializedName("error")
    public boolean error;

    public boolean isError() {
        return error;
    }

    @SerializedName("name")
    public String name;

    /**
     * The phone value travels under the key "number", not "phone".
     */
    @SerializedName("number")
    public String phone;

    @SerializedName("address")
    public String address;

    @SerializedName("category")
    public String category;

    @SerializedName("city")
    public String city;

    @SerializedName("status")
    public String status;

    public AddDirResponse(String name, String phone, String address, String category, String city) {
        this.name = name;
        this.phone = phone;
        this.address = address;
        this.category = category;
        this.city = city;
        // Every entry built here is sent with status "0", and the constructor offers no way to
        // pass another.
        status = "0";
    }
}
