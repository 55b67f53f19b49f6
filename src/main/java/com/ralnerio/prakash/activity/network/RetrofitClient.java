/*
 * Declares two multipart uploads to pressnote/add, each returning the raw reply as a Gson
 * JsonObject rather than a typed class.
 */
package com.ralnerio.prakash.activity.network;

import com.google.gson.JsonObject;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface RetrofitClient {

    /**
     * Sends the image as a file part the caller builds, followed by title, desc, name, number,
     * type and id as named text parts.
     */
    @Multipart
    @POST("pressnote/add")
    Call<JsonObject> uploadImage(
            @Part MultipartBody.Part image,
            @Part("title") String title,
            @Part("desc") String desc,
            @Part("name") String name,
            @Part("number") String number,
            @Part("type") String type,
            @Part("id") String id
    );

    /**
     * Sends the image as a plain text part named "image" instead of a file part; the other parts
     * match uploadImage.
     */
    @Multipart
    @POST("pressnote/add")
    Call<JsonObject> uploadImageSecond(
            @Part("image") String image,
            @Part("title") String title,
            @Part("desc") String desc,
            @Part("name") String name,
            @Part("number") String number,
            @Part("type") String type,
            @Part("id") String id
    );

}
