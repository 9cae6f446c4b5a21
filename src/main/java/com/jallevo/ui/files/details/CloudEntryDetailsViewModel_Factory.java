/*
 * Supplies CloudEntryDetailsViewModel instances through the injection framework's Factory
 * interface. It keeps providers for the entry loader and the contact loader. Each get() asks both
 * providers for a value and passes them to newInstance, which calls the view model's constructor.
 * Because the constructor is private, create is the only way to obtain a factory.
 */
package com.jallevo.ui.files.details;

import com.jallevo.contacts.model.ContactLoader;
import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryLoader;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CloudEntryDetailsViewModel_Factory implements Factory<CloudEntryDetailsViewModel> {
  private final Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider;

  private final Provider<ContactLoader> contactLoaderProvider;

  private CloudEntryDetailsViewModel_Factory(
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider,
      Provider<ContactLoader> contactLoaderProvider) {
    this.cloudEntryLoaderProvider = cloudEntryLoaderProvider;
    this.contactLoaderProvider = contactLoaderProvider;
  }

  /**
   * Nothing is cached: each call builds a new view model and queries both providers again, so the
   * providers' own scoping decides whether loaders are shared.
   */
  @Override
  public CloudEntryDetailsViewModel get() {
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
