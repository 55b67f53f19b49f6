/*
 * Declares the callbacks that report whether an upload succeeded or failed, with no data.
 */
package com.ralnerio.prakash.activity.view;

public interface UploadKDView {

    void onSuccessUpload();

    void onFailedUpload();
}
