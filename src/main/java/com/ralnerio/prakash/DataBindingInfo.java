/*
 * Empty class whose only role is to carry the @BindingBuildInfo annotation.
 */
package com.ralnerio.prakash;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {

    public DataBindingInfo() {
    }
}
