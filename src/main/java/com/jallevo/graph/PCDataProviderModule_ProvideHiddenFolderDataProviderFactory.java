/*
 * Creates HiddenFolderDataProvider instances. get pulls one DBHelper from its provider and passes
 * it to the module's static provide method, producing a new object on every call.
 */
package com.jallevo.graph;

import com.jallevo.database.DBHelper;
import com.jallevo.navigation.HiddenFolderDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PCDataProviderModule_ProvideHiddenFolderDataProviderFactory
    implements Factory<HiddenFolderDataProvider> {
  private final Provider<DBHelper> dbHelperProvider;

  public PCDataProviderModule_ProvideHiddenFolderDataProviderFactory(
      Provider<DBHelper> dbHelperProvider) {
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public HiddenFolderDataProvider get() {
    return provideInstance(dbHelperProvider);
  }

  public static HiddenFolderDataProvider provideInstance(Provider<DBHelper> dbHelperProvider) {
    // The DBHelper is resolved here on each call, not when the factory is built.
    return proxyProvideHiddenFolderDataProvider(dbHelperProvider.get());
  }

  public static PCDataProviderModule_ProvideHiddenFolderDataProviderFactory create(
      Provider<DBHelper> dbHelperProvider) {
    return new PCDataProviderModule_ProvideHiddenFolderDataProviderFactory(dbHelperProvider);
  }

  public static HiddenFolderDataProvider proxyProvideHiddenFolderDataProvider(DBHelper dbHelper) {
    // A null result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(PCDataProviderModule.provideHiddenFolderDataProvider(dbHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
