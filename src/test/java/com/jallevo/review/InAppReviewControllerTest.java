/*
 * Checks when an in-app review prompt may start, with the timestamp of the last prompt stored in
 * the application's SharedPreferences through the module's properties.
 */
package com.jallevo.review;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.jallevo.rate.InAppReviewModule;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InAppReviewControllerTest {

    /**
     * Each name given by the properties opens a private SharedPreferences file of the test
     * application.
     */
    private final InAppReviewProperties properties = InAppReviewModule.Companion.provideInAppReviewProperties(
            name -> RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE));

    @Test
    public void theModulesControllerPromptsNotWhileReviewsAreOffByDefault() {
        // The controller the module provides never allows a prompt.
        assertFalse(InAppReviewModule.Companion.provideInAppReviewController(properties).canStartInAppReviewFlow());
    }

    @Test
    public void aPromptWaitsForTheCooldownSinceTheLastOne() {
        InAppReviewController controller = InAppReviewController.Companion.invoke(
                properties, new InAppReviewConfig(true, true, 3600), false);
        // With no earlier prompt stored, a prompt can start.
        assertTrue(controller.canStartInAppReviewFlow());

        // Timestamps are in seconds, so the current time is converted from milliseconds.
        long now = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        properties.setLastRatePromptTimestamp(now - 60);
        // 60 seconds is under the 3600-second cooldown.
        assertFalse(controller.canStartInAppReviewFlow());
        properties.setLastRatePromptTimestamp(now - 3600);
        // By now at least 3600 seconds have passed, which meets the cooldown.
        assertTrue(controller.canStartInAppReviewFlow());
    }
}
