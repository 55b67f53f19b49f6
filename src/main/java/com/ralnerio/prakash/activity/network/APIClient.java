package com.ralnerio.prakash.activity.network;

import android.os.Handler;
import android.os.Looper;

import com.ralnerio.prakash.activity.util.GlobalVariable;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit for GlobalVariable.link. Callbacks are posted to the main thread, as Retrofit
 * does on a device, so the views can update widgets from them.
 */
public class APIClient {

    public static Retrofit getClient() {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(GlobalVariable.link)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
    }
}
