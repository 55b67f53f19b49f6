/*
 * One city from city/getall, with the server's "_id" mapped to cityId and "name" mapped to
 * cityName.
 */
package com.ralnerio.prakash.activity.network;

import com.google.gson.annotations.SerializedName;

public class CityData {

    @SerializedName("_id")
    public String cityId;

    @SerializedName("name")
    public String cityName;

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }
}
