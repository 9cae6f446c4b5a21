/*
 * Builds CloudEntryDetailsViewModel instances for Dagger from a CloudEntryLoader of CloudEntry and
 * a ContactLoader. get() resolves both providers and passes the results to newInstance, which
 * calls the view model's constructor, and create wraps the two providers in a new factory.
 */
package com.jallevo.file.details;

import com.jallevo.contacts.ContactLoader;
import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryLoader;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CloudEntryDetailsViewModel_Factory implements Factory<CloudEntryDetailsViewModel> {
  private final Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider;

  private final Provider<ContactLoader> contactLoaderProvider;

  public CloudEntryDetailsViewModel_Factory(
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider,
      Provider<ContactLoader> contactLoaderProvider) {
    this.cloudEntryLoaderProvider = cloudEntryLoaderProvider;
    this.contactLoaderProvider = contactLoaderProvider;
  }

  @Override
  public CloudEntryDetailsViewModel get() {
    // Both providers are queried on every get(), so each view model gets whatever instances their
    // bindings supply at that moment.
    return newInstance(cloudEntryLoaderProvider.get(), contactLoaderProvider.get());
  }

  public static CloudEntryDetailsViewModel_Factory create(
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider,
      Provider<ContactLoader> contactLoaderProvider) {
    return new CloudEntryDetailsViewModel_Factory(cloudEntryLoaderProvider, contactLoaderProvider);
  }

  public static CloudEntryDetailsViewModel newInstance(
      CloudEntryLoader<CloudEntry> cloudEntryLoader, ContactLoader contactLoader) {
    return new CloudEntryDetailsViewModel(cloudEntryLoader, contactLoader);
  }
}
