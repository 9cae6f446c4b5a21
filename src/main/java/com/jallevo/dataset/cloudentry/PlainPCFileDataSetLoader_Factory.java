/*
 * Builds PlainPCFileDataSetLoader instances from the SupportSQLiteOpenHelper that the graph
 * supplies.
 */
package com.jallevo.dataset.cloudentry;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlainPCFileDataSetLoader_Factory implements Factory<PlainPCFileDataSetLoader> {
  private final Provider<SupportSQLiteOpenHelper> helperProvider;

  public PlainPCFileDataSetLoader_Factory(Provider<SupportSQLiteOpenHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public PlainPCFileDataSetLoader get() {
    // The helper is fetched from its provider on every call and a new loader is built around it.
    // This factory keeps no loader instance.
    return newInstance(helperProvider.get());
  }

  public static PlainPCFileDataSetLoader_Factory create(
      Provider<SupportSQLiteOpenHelper> helperProvider) {
    return new PlainPCFileDataSetLoader_Factory(helperProvider);
  }

  public static PlainPCFileDataSetLoader newInstance(SupportSQLiteOpenHelper helper) {
    return new PlainPCFileDataSetLoader(helper);
  }
}
