/*
 * Declares the callbacks that report whether adding a directory entry succeeded or failed.
 */
package com.ralnerio.prakash.activity.view;

public interface AddDirectoryView {

    void onSuccessAddDir();

    void onFailedAddDir();

}
