/*
 * Declares the callbacks for loading live TV channels: the channel list, or a failure signal.
 */
package com.ralnerio.prakash.activity.view;

import com.ralnerio.prakash.activity.network.LiveTVData;

import java.util.ArrayList;

public interface LiveTVView {

    void onSuccessLiveTV(ArrayList<LiveTVData> arrTVChannels);

    void onFailedLiveTV();
}
