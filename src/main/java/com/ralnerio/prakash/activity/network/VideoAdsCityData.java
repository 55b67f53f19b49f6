/*
 * City nested inside a video ad, holding only the city name from its "name" key.
 */
package com.ralnerio.prakash.activity.network;

import com.google.gson.annotations.SerializedName;

public class VideoAdsCityData {

    @SerializedName("name")
    public String cityName;

    public String getCityName() {
        return cityName;
    }
}
