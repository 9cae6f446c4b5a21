/*
 * Gives Dagger an OfflineAccessStore built from a SupportSQLiteOpenHelper. get() takes the helper
 * from its provider and passes it to OfflineAccessStoreModule.provideOfflineAccessStore.
 */
package com.jallevo.file;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class OfflineAccessStoreModule_ProvideOfflineAccessStoreFactory implements Factory<OfflineAccessStore>{
  private final Provider<SupportSQLiteOpenHelper> openHelperProvider;
  
  public OfflineAccessStoreModule_ProvideOfflineAccessStoreFactory(Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }
  
  @Override
  public OfflineAccessStore get() {
    return provideOfflineAccessStore(openHelperProvider.get());
  }
  
  public static OfflineAccessStore provideOfflineAccessStore(SupportSQLiteOpenHelper openHelper) {
    // checkNotNullFromProvides throws when the module method returns null, so injected code never
    // receives a null store.
    return Preconditions.checkNotNullFromProvides(OfflineAccessStoreModule.provideOfflineAccessStore(openHelper));
  }
  
  public static OfflineAccessStoreModule_ProvideOfflineAccessStoreFactory create(
      Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    return new OfflineAccessStoreModule_ProvideOfflineAccessStoreFactory(openHelperProvider);
  }
}
