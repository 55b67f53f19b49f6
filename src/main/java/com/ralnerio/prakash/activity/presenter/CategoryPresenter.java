/*
 * Declares one parameterless call that requests the category list for display.
 */
package com.ralnerio.prakash.activity.presenter;

public interface CategoryPresenter {

    void loadCategory();
}
