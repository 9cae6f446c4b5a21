/*
 * Supplies the in-app review dependencies: review properties built over a shared-preferences
 * provider, and a controller built from those properties plus a config from three runtime property
 * lookups. The controller factory takes the properties as a parameter, so the properties must be
 * provided before the controller can be built.
 */
package com.jallevo.navigation.rate

import android.content.SharedPreferences
import com.jallevo.account.ResourceProvider
import com.jallevo.features.PropertyProvider
import com.jallevo.features.RuntimeProperties
import com.jallevo.review.DisplayInAppReviewPrompt
import com.jallevo.review.InAppReviewConfig
import com.jallevo.review.InAppReviewController
import com.jallevo.review.InAppReviewPromptCooldown
import com.jallevo.review.InAppReviewProperties
import com.jallevo.review.InAppReviewsEnabled

abstract class InAppReviewModule {

    companion object {

        fun provideInAppReviewProperties(sharedPrefsProvider: ResourceProvider<String, SharedPreferences>): InAppReviewProperties {
            return InAppReviewProperties(sharedPrefsProvider)
        }

        fun provideInAppReviewController(inAppReviewProperties: InAppReviewProperties): InAppReviewController {
            // The enabled flag, the prompt display flag and the cooldown are read from
            // RuntimeProperties each time this method runs, in the order the InAppReviewConfig
            // constructor takes them.
            val config = InAppReviewConfig(
                PropertyProvider.get(RuntimeProperties, InAppReviewsEnabled),
                PropertyProvider.get(RuntimeProperties, DisplayInAppReviewPrompt),
                PropertyProvider.get(RuntimeProperties, InAppReviewPromptCooldown)
            )
            return InAppReviewController(inAppReviewProperties, config)
        }
    }


    internal abstract fun contributeInAppReviewControllerProvider(): InAppReviewControllerProvider

}
