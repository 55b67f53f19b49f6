/*
 * Checks that a layout from the image picker library, inflated through DataBindingUtil in the
 * app's context, yields that library's generated binding class.
 */
package com.ralnerio.prakash;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import gun0912.tedimagepicker.databinding.LayoutDoneButtonBinding;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void thePickersLayoutsBindThroughTheAppsMapper() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // Null is not an instance of any class, so a layout the binding mapper cannot bind fails
        // the check below.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, gun0912.tedimagepicker.R.layout.layout_done_button, null, false);
        assertTrue(binding instanceof LayoutDoneButtonBinding);
    }
}
