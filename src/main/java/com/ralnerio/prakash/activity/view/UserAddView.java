/*
 * Declares the callbacks for adding a user; only a failure carries a message string.
 */
package com.ralnerio.prakash.activity.view;

public interface UserAddView {

    void onSuccess();

    void onFailed(String message);
}
