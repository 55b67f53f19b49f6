/*
 * Declares one call that requests a single newspaper's content by its id string.
 */
package com.ralnerio.prakash.activity.presenter;

public interface SingleNewspaperPresenter {

    void loadSingleNewspaper(String id);
}
