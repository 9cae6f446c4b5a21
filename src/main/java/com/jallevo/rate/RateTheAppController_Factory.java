/*
 * Builds a RateTheAppController from five Dagger providers given at construction: context, user,
 * database helper, executor and user settings. The static create method only wraps the
 * constructor.
 */
package com.jallevo.rate;

import android.content.Context;

import com.jallevo.database.DBHelper;
import com.jallevo.model.PCUser;
import com.jallevo.library.settings.UserSettings;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class RateTheAppController_Factory implements Factory<RateTheAppController> {
  private final Provider<Context> contextProvider;

  private final Provider<PCUser> userProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<Executor> executorProvider;

  private final Provider<UserSettings> userSettingsProvider;

  public RateTheAppController_Factory(Provider<Context> contextProvider, Provider<PCUser> userProvider, Provider<DBHelper> dbHelperProvider, Provider<Executor> executorProvider, Provider<UserSettings> userSettingsProvider) {  
    // These null checks run only when JVM assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert userProvider != null;
    this.userProvider = userProvider;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert userSettingsProvider != null;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public RateTheAppController get() {  
    // Nothing is cached: each call asks every provider again and returns a new controller, passing
    // the values in constructor argument order.
    return new RateTheAppController(contextProvider.get(), userProvider.get(), dbHelperProvider.get(), executorProvider.get(), userSettingsProvider.get());
  }

  public static Factory<RateTheAppController> create(Provider<Context> contextProvider, Provider<PCUser> userProvider, Provider<DBHelper> dbHelperProvider, Provider<Executor> executorProvider, Provider<UserSettings> userSettingsProvider) {  
    return new RateTheAppController_Factory(contextProvider, userProvider, dbHelperProvider, executorProvider, userSettingsProvider);
  }
}
