package com.jallevo.navigation.rate;

import android.content.SharedPreferences;

import com.jallevo.account.ResourceProvider;
import com.jallevo.review.InAppReviewProperties;

import unnamed.a32;
import unnamed.dz4;
import unnamed.pt4;

/**
 * Supplies InAppReviewProperties built by the module's companion from a string-keyed
 * SharedPreferences resource provider.
 */
public final class InAppReviewModule_Companion_ProvideInAppReviewPropertiesFactory implements a32<InAppReviewProperties> {
  private final dz4<ResourceProvider<String, SharedPreferences>> sharedPrefsProvider;

  public InAppReviewModule_Companion_ProvideInAppReviewPropertiesFactory(
      dz4<ResourceProvider<String, SharedPreferences>> sharedPrefsProvider) {
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public InAppReviewProperties get() {
    return provideInAppReviewProperties(sharedPrefsProvider.get());
  }

  public static InAppReviewModule_Companion_ProvideInAppReviewPropertiesFactory create(
      dz4<ResourceProvider<String, SharedPreferences>> sharedPrefsProvider) {
    return new InAppReviewModule_Companion_ProvideInAppReviewPropertiesFactory(sharedPrefsProvider);
  }

  /**
   * Shared by get and by direct callers; the resource provider goes straight to the companion and
   * its result goes through pt4.e.
   */
  public static InAppReviewProperties provideInAppReviewProperties(
      ResourceProvider<String, SharedPreferences> sharedPrefs) {
    return pt4.e(InAppReviewModule.Companion_2.provideInAppReviewProperties(sharedPrefs));
  }
}
