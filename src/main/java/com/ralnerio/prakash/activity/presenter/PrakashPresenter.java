/*
 * Declares one parameterless call that requests the list of Prakash entries.
 */
package com.ralnerio.prakash.activity.presenter;

public interface PrakashPresenter {

    void prakashList();
}
