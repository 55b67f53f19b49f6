/*
 * Declares one call that requests the city list for a given filter id string.
 */
package com.ralnerio.prakash.activity.presenter;

public interface BloodActivityFirstPresenter {

    void listOfFilteredCity(String filterId);

}
