/*
 * Request and reply body for users/add: the constructor fills name, email, mobile number and city
 * and adds a token and a device type, while the reply sets error and message.
 */
package com.ralnerio.prakash.activity.network;

import com.ralnerio.prakash.activity.util.GlobalVariable;
import com.google.gson.annotations.SerializedName;

public class UserAddResponse {

    @SerializedName("name")
    public String userName;

    /**
     * The email value is sent under the key "patname".
     */
    @SerializedName("patname")
    public String email;

    @SerializedName("mobileno")
    public String mobileNumber;

    @SerializedName("message")
    public String message;

    @SerializedName("error")
    public boolean isError;

    @SerializedName("city")
    public String city;


    @SerializedName("fcmtoken")
    public String fcmToken;

    @SerializedName("deviceType")
    public String deviceType;

    public UserAddResponse(String userName, String email, String mobileNumber, String city) {
        this.city = city;
        this.mobileNumber = mobileNumber;
        this.email = email;
        this.userName = userName;
        // Reads GlobalVariable.globalFirebaseToken at construction time, so a token set later does
        // not reach this object.
        this.fcmToken = GlobalVariable.globalFirebaseToken;
        // The device type is always the literal "Android".
        this.deviceType = "Android";
    }

    public boolean isError() {
        return isError;
    }

    public String getMessage() {
        return message;
    }
}
