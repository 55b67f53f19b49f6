/*
 * Declares one upload call taking three image strings with title, description, type, name and
 * number.
 */
package com.ralnerio.prakash.activity.presenter;

public interface UploadKDPresenter {


    void uploadKD(String image, String title, String desc, String type, String name, String number, String image2,
                  String image3);
}
