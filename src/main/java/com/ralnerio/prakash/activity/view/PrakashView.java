/*
 * Declares the callbacks for loading Prakash entries: the entry list, or a failure signal.
 */
package com.ralnerio.prakash.activity.view;

import com.ralnerio.prakash.activity.network.PrakashData;

import java.util.ArrayList;

public interface PrakashView {

    void onSuccess(ArrayList<PrakashData> dataList);

    void onFailed();
}
