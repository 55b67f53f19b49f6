/*
 * Declares one call that requests directory entries for a city id and category id.
 */
package com.ralnerio.prakash.activity.presenter;

public interface SingleDirectoryPresenter {

    void listOfDirectory(String cityId, String categoryID);

}
