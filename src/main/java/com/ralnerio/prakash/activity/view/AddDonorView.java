/*
 * Declares the callbacks that report whether adding a blood donor succeeded or failed.
 */
package com.ralnerio.prakash.activity.view;

public interface AddDonorView {

    void onSuccessDonorAdded();

    void onFailedDonorAdded();
}
