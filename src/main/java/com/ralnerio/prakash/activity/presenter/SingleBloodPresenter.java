/*
 * Declares one call that requests donors for a city id and blood category id.
 */
package com.ralnerio.prakash.activity.presenter;

public interface SingleBloodPresenter {

    void listCityBloodDonor(String cityId, String bloodcatId);

}
