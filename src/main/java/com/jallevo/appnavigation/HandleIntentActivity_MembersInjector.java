/*
 * Dagger-style member injector for HandleIntentActivity: it holds a DBHelper provider and writes a
 * value from it into the activity's database field on each injection.
 */
package com.jallevo.appnavigation;

import com.jallevo.database.DBHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HandleIntentActivity_MembersInjector implements MembersInjector<HandleIntentActivity> {
  private final Provider<DBHelper> databaseProvider;

  public HandleIntentActivity_MembersInjector(Provider<DBHelper> databaseProvider) {
    // The assert runs only with JVM assertions enabled; otherwise a null provider fails later at
    // get().
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public void injectMembers(HandleIntentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() per injection, so whether instances are shared depends on the provider's scope.
    instance.database = databaseProvider.get();
  }

  public static MembersInjector<HandleIntentActivity> create(Provider<DBHelper> databaseProvider) {
    return new HandleIntentActivity_MembersInjector(databaseProvider);
  }

  /**
   * Static variant that needs no injector instance and does no null check on instance.
   */
  public static void injectDatabase(HandleIntentActivity instance, Provider<DBHelper> databaseProvider) {
    instance.database = databaseProvider.get();
  }
}
