/*
 * Supplies the in-app review objects for Dagger injection. The companion builds
 * InAppReviewProperties from a String-keyed SharedPreferences resource provider. It then builds an
 * InAppReviewController from those properties plus a config read from runtime properties. The
 * abstract contribute method names InAppReviewControllerProvider as a type that Android injection
 * can fill. Properties must be provided before the controller, since the controller method takes
 * them as input.
 */
package com.jallevo.rate;

import android.content.SharedPreferences;

import com.jallevo.account.ResourceProvider;
import com.jallevo.features.PropertyProvider;
import com.jallevo.features.RuntimeProperties;
import com.jallevo.review.DisplayInAppReviewPrompt;
import com.jallevo.review.InAppReviewConfig;
import com.jallevo.review.InAppReviewController;
import com.jallevo.review.InAppReviewPromptCooldown;
import com.jallevo.review.InAppReviewProperties;
import com.jallevo.review.InAppReviewsEnabled;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class InAppReviewModule {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion();

    /**
     * Has no body; it only declares InAppReviewControllerProvider as an injection target.
     */
    public abstract InAppReviewControllerProvider contributeInAppReviewControllerProvider();

    public static final class Companion {
        /**
         * Overload taking Kotlin's DefaultConstructorMarker; it only delegates to the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final InAppReviewProperties provideInAppReviewProperties(
                ResourceProvider<String, SharedPreferences> sharedPrefsProvider) {
            Intrinsics.checkNotNullParameter(sharedPrefsProvider, "sharedPrefsProvider");
            return new InAppReviewProperties(sharedPrefsProvider);
        }

        public final InAppReviewController provideInAppReviewController(
                InAppReviewProperties inAppReviewProperties) {
            Intrinsics.checkNotNullParameter(inAppReviewProperties, "inAppReviewProperties");
            // All three config values are read from RuntimeProperties when the controller is made:
            // InAppReviewsEnabled and DisplayInAppReviewPrompt as booleans, and
            // InAppReviewPromptCooldown as a long. The cooldown is cast to Number, so a
            // non-numeric value throws ClassCastException. The trailing false is passed to the
            // controller factory unchanged.
            return InAppReviewController.Companion.invoke(inAppReviewProperties,
                    new InAppReviewConfig(PropertyProvider.Companion.get(RuntimeProperties.INSTANCE, InAppReviewsEnabled.INSTANCE).booleanValue(),
                            PropertyProvider.Companion.get(RuntimeProperties.INSTANCE, DisplayInAppReviewPrompt.INSTANCE).booleanValue(),
                            ((Number) PropertyProvider.Companion.get(RuntimeProperties.INSTANCE, InAppReviewPromptCooldown.INSTANCE)).longValue()), false);
        }
    }
}
