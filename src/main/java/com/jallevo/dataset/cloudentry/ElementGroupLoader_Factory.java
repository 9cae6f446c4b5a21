/*
 * Creates ElementGroupLoader instances for dependency injection. Each get call resolves a
 * SupportSQLiteOpenHelper from the stored provider and builds a new loader around it.
 */
package com.jallevo.dataset.cloudentry;

import javax.inject.Provider;
import dagger.internal.Factory;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class ElementGroupLoader_Factory implements Factory<ElementGroupLoader> {
   private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

   private ElementGroupLoader_Factory(Provider<SupportSQLiteOpenHelper> openHelperProvider) {
      this.openHelperProvider = openHelperProvider;
   }

   public static ElementGroupLoader_Factory create(Provider<SupportSQLiteOpenHelper> openHelperProvider) {
      return new ElementGroupLoader_Factory(openHelperProvider);
   }

   public static ElementGroupLoader newInstance(SupportSQLiteOpenHelper openHelper) {
      return new ElementGroupLoader(openHelper);
   }

   public ElementGroupLoader get() {
      return newInstance(this.openHelperProvider.get());
   }
}
