/*
 * Checks that the app's resources load by reading its app_name string.
 */
package com.jallevo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void resourcesLoad() {
        assertEquals("Jallevo", RuntimeEnvironment.getApplication().getString(com.jallevo.pcloud.R.string.app_name));
    }
}
