/*
 * Creates CloudEntryIdsLoader instances for dependency injection. Each get call resolves a
 * SupportSQLiteOpenHelper from the stored provider and builds a new loader around it.
 */
package com.jallevo.dataset.cloudentry;

import javax.inject.Provider;
import dagger.internal.Factory;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class CloudEntryIdsLoader_Factory implements Factory<CloudEntryIdsLoader> {
   private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

   private CloudEntryIdsLoader_Factory(Provider<SupportSQLiteOpenHelper> openHelperProvider) {
      this.openHelperProvider = openHelperProvider;
   }

   public static CloudEntryIdsLoader_Factory create(Provider<SupportSQLiteOpenHelper> openHelperProvider) {
      return new CloudEntryIdsLoader_Factory(openHelperProvider);
   }

   public static CloudEntryIdsLoader newInstance(SupportSQLiteOpenHelper openHelper) {
      return new CloudEntryIdsLoader(openHelper);
   }

   public CloudEntryIdsLoader get() {
      return newInstance(this.openHelperProvider.get());
   }
}
