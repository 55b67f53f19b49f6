/*
 * Holds process-wide static state read and written from anywhere in the app: the base API and
 * image address prefixes, the preference file name and key names, three string lists, a selected
 * city id, a Firebase token, an exit flag and the last notification. As the Application subclass,
 * it runs its onCreate once per process before any activity.
 */
package com.ralnerio.prakash.activity.util;

import android.annotation.SuppressLint;
import android.app.Application;
import android.os.StrictMode;

import com.ralnerio.prakash.activity.network.NotificationData;

import java.util.ArrayList;

/**
 * Silences the lint warning raised when an Application subclass is not found registered in the
 * manifest.
 */
@SuppressLint("Registered")
public class GlobalVariable extends Application {

    public static String link = "http://203.0.113.10/api/v1/";
    public static String sharedName = "prakash";
    public static ArrayList<String> arrDate = new ArrayList<>();
    public static ArrayList<String> arrImage = new ArrayList<>();
    public static ArrayList<String> arrUniqueDate = new ArrayList<>();
    public static String globalCityID = "";

    public static String imageURL = "http://203.0.113.10/assets/public/";

    public static String sharedCityId = "sharedCityId";
    public static String isUserLoggedin = "userLoggedIn";
    public static String fromNotify = "0";
    public static String globalFirebaseToken="";
    public static NotificationData notificationData;


    public static String strExit = "";


    @Override
    public void onCreate() {
        super.onCreate();
        // A VmPolicy builder with no detect calls builds a policy that checks nothing, replacing
        // any previous VM policy.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
    }
}
