/*
 * One slider entry holding a link url, the "pagetype" value as pageType, a city, a category and
 * the "sliderimage" value as sliderImage, all kept as text. Each getter returns its field as read,
 * or null where the reply left the key out.
 */
package com.ralnerio.prakash.activity.network;

import com.google.gson.annotations.SerializedName;

public class SliderData {

    @SerializedName("url")
    public String url;

    @SerializedName("pagetype")
    public String pageType;

    @SerializedName("city")
    public String city;

    @SerializedName("category")
    public String category;

    @SerializedName("sliderimage")
    public String sliderImage;

    public String getUrl() {
        return url;
    }

    public String getPageType() {
        return pageType;
    }

    public String getCategory() {
        return category;
    }

    public String getCity() {
        return city;
    }

    public String getSliderImage() {
        return sliderImage;
    }
}
