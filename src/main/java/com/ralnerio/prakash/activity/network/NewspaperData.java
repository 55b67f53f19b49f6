package com.ralnerio.prakash.activity.network;

import com.google.gson.annotations.SerializedName;

/**
 * One newspaper agency; its id is what SingleNewsPaperResponse sends as "agency".
 */
public class NewspaperData {

    @SerializedName("_id")
    public String newsId;

    @SerializedName("name")
    public String newsName;

    public String getNewsId() {
        return newsId;
    }

    public String getNewsName() {
        return newsName;
    }
}
