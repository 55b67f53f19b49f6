/*
 * Declares one call that requests the categories belonging to the given city id.
 */
package com.ralnerio.prakash.activity.presenter;

public interface CityCategoryPresenter {

    void displayListofCategories(String cityId);
}
