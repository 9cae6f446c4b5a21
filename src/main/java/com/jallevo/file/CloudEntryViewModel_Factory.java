package com.jallevo.file;

import unnamed.a32;
import unnamed.dz4;

public final class CloudEntryViewModel_Factory implements a32<CloudEntryViewModel> {
   private final dz4<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider;

   public CloudEntryViewModel_Factory(dz4<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider) {
      this.cloudEntryLoaderProvider = cloudEntryLoaderProvider;
   }

   public static CloudEntryViewModel_Factory create(dz4<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider) {
      return new CloudEntryViewModel_Factory(cloudEntryLoaderProvider);
   }

   public static CloudEntryViewModel newInstance(CloudEntryLoader<CloudEntry> cloudEntryLoader) {
      return new CloudEntryViewModel(cloudEntryLoader);
   }

   @Override
   public CloudEntryViewModel get() {
      return newInstance(this.cloudEntryLoaderProvider.get());
   }
}
