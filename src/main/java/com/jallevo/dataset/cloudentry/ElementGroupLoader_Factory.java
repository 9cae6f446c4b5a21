package com.jallevo.dataset.cloudentry;

import unnamed.llc;
import unnamed.pi5;
import unnamed.udf;

/**
 * Supplies an ElementGroupLoader built from an open helper provider.
 */
public final class ElementGroupLoader_Factory implements pi5<ElementGroupLoader> {
   private final llc<udf> openHelperProvider;

   private ElementGroupLoader_Factory(llc<udf> openHelperProvider) {
      this.openHelperProvider = openHelperProvider;
   }

   public static ElementGroupLoader_Factory create(llc<udf> openHelperProvider) {
      return new ElementGroupLoader_Factory(openHelperProvider);
   }

   public static ElementGroupLoader newInstance(udf openHelper) {
      return new ElementGroupLoader(openHelper);
   }

   public ElementGroupLoader get() {
      // Each get() resolves the open helper again and returns a new loader.
      return newInstance((udf)this.openHelperProvider.get());
   }
}
