/*
 * Declares one parameterless call that requests the list of newspapers to display.
 */
package com.ralnerio.prakash.activity.presenter;

public interface NewspaperPresenter {

    void listOfNewspaper();

}
