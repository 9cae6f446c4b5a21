/*
 * Dependency-injection factory that builds an InAppBillingInteractor from a Context by calling the
 * companion provider method of PaymentsModelModule. The Context is read from its Provider on every
 * get call and nothing is cached here, so each call returns whatever the module method produces at
 * that moment. The static helpers let generated components create the factory or call the provider
 * method directly without an instance.
 */
package com.jallevo.payments.model;

import android.content.Context;

import com.jallevo.payments.inappbilling.InAppBillingInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes",
  "KotlinInternal",
  "KotlinInternalInJava",
  "cast"
})
public final class PaymentsModelModule_Companion_ProvideInAppBillingInteractor$pcloud_googleplay_pCloudReleaseFactory implements Factory<InAppBillingInteractor> {
  private final Provider<Context> contextProvider;

  public PaymentsModelModule_Companion_ProvideInAppBillingInteractor$pcloud_googleplay_pCloudReleaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InAppBillingInteractor get() {
    return provideInAppBillingInteractor$pcloud_googleplay_pCloudRelease(contextProvider.get());
  }

  // Static creator equivalent to the constructor, used in place of new by component code.
  public static PaymentsModelModule_Companion_ProvideInAppBillingInteractor$pcloud_googleplay_pCloudReleaseFactory create(
      Provider<Context> contextProvider) {
    return new PaymentsModelModule_Companion_ProvideInAppBillingInteractor$pcloud_googleplay_pCloudReleaseFactory(contextProvider);
  }

  public static InAppBillingInteractor provideInAppBillingInteractor$pcloud_googleplay_pCloudRelease(
      Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(PaymentsModelModule.Companion.provideInAppBillingInteractor$pcloud_googleplay_pCloudRelease(context));
  }
}
