/*
 * Declares one parameterless call that requests the list of live TV channels.
 */
package com.ralnerio.prakash.activity.presenter;

public interface LiveTVPresenter {
    void listOfLiveTV();
}
