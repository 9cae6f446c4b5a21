/*
 * Supplies ExifSubscriptionHandler instances for Dagger. get() takes a database open helper from
 * its provider on each call and passes it to the constructor. create() wraps a provider, and
 * newExifSubscriptionHandler builds from a helper directly without a provider.
 */
package com.jallevo.subscriptions.handlers;

import dagger.internal.Factory;

import io.requery.android.database.sqlite.SQLiteOpenHelper;

import javax.inject.Provider;

public final class ExifSubscriptionHandler_Factory implements Factory<ExifSubscriptionHandler> {
  private final Provider<SQLiteOpenHelper> sqLiteOpenHelperProvider;

  public ExifSubscriptionHandler_Factory(Provider<SQLiteOpenHelper> sqLiteOpenHelperProvider) {
    this.sqLiteOpenHelperProvider = sqLiteOpenHelperProvider;
  }

  @Override
  public ExifSubscriptionHandler get() {
    return new ExifSubscriptionHandler(sqLiteOpenHelperProvider.get());
  }

  public static ExifSubscriptionHandler_Factory create(
      Provider<SQLiteOpenHelper> sqLiteOpenHelperProvider) {
    return new ExifSubscriptionHandler_Factory(sqLiteOpenHelperProvider);
  }

  public static ExifSubscriptionHandler newExifSubscriptionHandler(SQLiteOpenHelper sqLiteOpenHelper) {
    return new ExifSubscriptionHandler(sqLiteOpenHelper);
  }
}
