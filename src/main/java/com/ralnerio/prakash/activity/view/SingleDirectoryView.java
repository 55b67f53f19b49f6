/*
 * Declares the callbacks for loading directory entries: the list of entries on success, or a
 * failure signal.
 */
package com.ralnerio.prakash.activity.view;

import com.ralnerio.prakash.activity.network.SingleDirectoryData;

import java.util.ArrayList;

public interface SingleDirectoryView {
    void onSuccessSingleDirectory(ArrayList<SingleDirectoryData> arr_SingleDirectoryData);

    void onFailedSingleDirectory();

}
