/*
 * Builds a UserSessionSQLiteOpenHelper from a Context and a delegate SupportSQLiteOpenHelper, both
 * taken from providers supplied at creation.
 */
package com.jallevo.database;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class UserSessionSQLiteOpenHelper_Factory implements Factory<UserSessionSQLiteOpenHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<SupportSQLiteOpenHelper> delegateProvider;

  public UserSessionSQLiteOpenHelper_Factory(Provider<Context> contextProvider,
      Provider<SupportSQLiteOpenHelper> delegateProvider) {
    this.contextProvider = contextProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public UserSessionSQLiteOpenHelper get() {
    // Fetches fresh values from both providers on each call and always constructs a new helper.
    // The static newInstance lets callers pass both arguments directly without providers.
    return newInstance(contextProvider.get(), delegateProvider.get());
  }

  public static UserSessionSQLiteOpenHelper_Factory create(Provider<Context> contextProvider,
      Provider<SupportSQLiteOpenHelper> delegateProvider) {
    return new UserSessionSQLiteOpenHelper_Factory(contextProvider, delegateProvider);
  }

  public static UserSessionSQLiteOpenHelper newInstance(Context context,
      SupportSQLiteOpenHelper delegate) {
    return new UserSessionSQLiteOpenHelper(context, delegate);
  }
}
