/*
 * Declares one call that requests the city list, passing a filter id as a string.
 */
package com.ralnerio.prakash.activity.presenter;

public interface CityPresenter {
    void listOfCity(String filterId);
}
