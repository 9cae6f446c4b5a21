/*
 * Builds CloudEntryViewModel instances for dependency injection, taking the loader from a
 * provider. get asks the provider for a loader on every call and passes it to newInstance, which
 * calls the constructor directly.
 */
package com.jallevo.file;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CloudEntryViewModel_Factory implements Factory<CloudEntryViewModel> {
   private final Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider;

   public CloudEntryViewModel_Factory(Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider) {
      this.cloudEntryLoaderProvider = cloudEntryLoaderProvider;
   }

   public static CloudEntryViewModel_Factory create(Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider) {
      return new CloudEntryViewModel_Factory(cloudEntryLoaderProvider);
   }

   /**
    * Can also be called with a loader obtained without the provider.
    */
   public static CloudEntryViewModel newInstance(CloudEntryLoader<CloudEntry> cloudEntryLoader) {
      return new CloudEntryViewModel(cloudEntryLoader);
   }

   @Override
   public CloudEntryViewModel get() {
      return newInstance(this.cloudEntryLoaderProvider.get());
   }
}
