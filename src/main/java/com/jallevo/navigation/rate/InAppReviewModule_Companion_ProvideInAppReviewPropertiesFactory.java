/*
 * Supplies InAppReviewProperties built by the companion of InAppReviewModule from a
 * ResourceProvider that maps String keys to SharedPreferences. get fetches that resource provider
 * and goes through the static provideInAppReviewProperties. As a result, construction and the null
 * check live in one place for both get and direct callers.
 */
package com.jallevo.navigation.rate;

import android.content.SharedPreferences;

import com.jallevo.account.ResourceProvider;
import com.jallevo.review.InAppReviewProperties;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class InAppReviewModule_Companion_ProvideInAppReviewPropertiesFactory implements Factory<InAppReviewProperties> {
  private final Provider<ResourceProvider<String, SharedPreferences>> sharedPrefsProvider;

  public InAppReviewModule_Companion_ProvideInAppReviewPropertiesFactory(
      Provider<ResourceProvider<String, SharedPreferences>> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public InAppReviewProperties get() {
    // The resource provider is fetched again on each get. If the companion returns null,
    // checkNotNullFromProvides throws a NullPointerException instead of passing null on.
    return provideInAppReviewProperties(sharedPrefsProvider.get());
  }

  public static InAppReviewModule_Companion_ProvideInAppReviewPropertiesFactory create(
      Provider<ResourceProvider<String, SharedPreferences>> sharedPrefsProvider) {
    return new InAppReviewModule_Companion_ProvideInAppReviewPropertiesFactory(sharedPrefsProvider);
  }

  /**
   * Shared by get and by direct callers; the resource provider goes straight to the companion and
   * its result goes through Preconditions.checkNotNullFromProvides.
   */
  public static InAppReviewProperties provideInAppReviewProperties(
      ResourceProvider<String, SharedPreferences> sharedPrefs) {
    return Preconditions.checkNotNullFromProvides(InAppReviewModule.Companion.provideInAppReviewProperties(sharedPrefs));
  }
}
