package com.jallevo.dataset.cloudentry;

import unnamed.llc;
import unnamed.pi5;
import unnamed.udf;

/**
 * Supplies a CloudEntryIdsLoader built from an open helper provider.
 */
public final class CloudEntryIdsLoader_Factory implements pi5<CloudEntryIdsLoader> {
   private final llc<udf> openHelperProvider;

   private CloudEntryIdsLoader_Factory(llc<udf> openHelperProvider) {
      this.openHelperProvider = openHelperProvider;
   }

   public static CloudEntryIdsLoader_Factory create(llc<udf> openHelperProvider) {
      return new CloudEntryIdsLoader_Factory(openHelperProvider);
   }

   public static CloudEntryIdsLoader newInstance(udf openHelper) {
      return new CloudEntryIdsLoader(openHelper);
   }

   public CloudEntryIdsLoader get() {
      // The open helper is fetched again on each get(), which returns a new loader every time.
      return newInstance((udf)this.openHelperProvider.get());
   }
}
