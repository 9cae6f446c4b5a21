/*
 * Dagger factory for ItemAtGroupPositionLoader. create stores the open-helper provider without
 * calling it. Each get asks that provider for a helper and builds a fresh loader through
 * newInstance, so this factory caches nothing.
 */
package com.jallevo.dataset.cloudentry;

import dagger.internal.Factory;
import javax.inject.Provider;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class ItemAtGroupPositionLoader_Factory implements Factory<ItemAtGroupPositionLoader> {
  private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

  private ItemAtGroupPositionLoader_Factory(
      Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public ItemAtGroupPositionLoader get() {
    return newInstance(openHelperProvider.get());
  }

  public static ItemAtGroupPositionLoader_Factory create(
      Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    return new ItemAtGroupPositionLoader_Factory(openHelperProvider);
  }

  /**
   * Static entry point for callers that already hold an open helper and have no provider.
   */
  public static ItemAtGroupPositionLoader newInstance(SupportSQLiteOpenHelper openHelper) {
    return new ItemAtGroupPositionLoader(openHelper);
  }
}
