/*
 * Declares one parameterless call that requests the list of links to show.
 */
package com.ralnerio.prakash.activity.presenter;

public interface LinkPresenter {
    void listOfLinks();
}
