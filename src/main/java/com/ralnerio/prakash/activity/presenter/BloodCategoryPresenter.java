/*
 * Declares one parameterless call that requests the list of blood donor categories.
 */
package com.ralnerio.prakash.activity.presenter;

public interface BloodCategoryPresenter {

    void listBloodCategory();

}
