/*
 * Dagger factory for InAppReviewProperties: get takes the String-keyed SharedPreferences resource
 * provider from its Provider and hands it to the module companion. The companion wraps it in a new
 * InAppReviewProperties. The static provide method rejects a null result through Dagger's not-null
 * check. create is the only way to obtain the factory, as its constructor is private.
 */
package com.jallevo.rate;

import android.content.SharedPreferences;

import com.jallevo.account.ResourceProvider;
import com.jallevo.review.InAppReviewProperties;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InAppReviewModule_Companion_ProvideInAppReviewPropertiesFactory implements Factory<InAppReviewProperties> {
    private final Provider<ResourceProvider<String, SharedPreferences>> sharedPrefsProvider;

    @Override
    public InAppReviewProperties get() {
        // No caching here, so each call yields a new properties object over whatever resource
        // provider the Provider returns.
        return provideInAppReviewProperties(sharedPrefsProvider.get());
    }

    private InAppReviewModule_Companion_ProvideInAppReviewPropertiesFactory(
            Provider<ResourceProvider<String, SharedPreferences>> sharedPrefsProvider) {
        this.sharedPrefsProvider = sharedPrefsProvider;
    }

    public static InAppReviewModule_Companion_ProvideInAppReviewPropertiesFactory create(
            Provider<ResourceProvider<String, SharedPreferences>> sharedPrefsProvider) {
        return new InAppReviewModule_Companion_ProvideInAppReviewPropertiesFactory(sharedPrefsProvider);
    }

    public static InAppReviewProperties provideInAppReviewProperties(
            ResourceProvider<String, SharedPreferences> sharedPrefsProvider) {
        return Preconditions.checkNotNullFromProvides(InAppReviewModule.Companion.provideInAppReviewProperties(sharedPrefsProvider));
    }
}
