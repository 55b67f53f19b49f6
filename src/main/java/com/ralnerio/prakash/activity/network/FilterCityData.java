/*
 * One city from the filtered blood list; unlike CityData, its keys are "id" and "city", not "_id"
 * and "name".
 */
package com.ralnerio.prakash.activity.network;

import com.google.gson.annotations.SerializedName;

public class FilterCityData {

    @SerializedName("id")
    public String cityId;

    @SerializedName("city")
    public String cityName;

    public String getCityName() {
        return cityName;
    }

    public String getCityId() {
        return cityId;
    }
}
