package com.jallevo.account;

import unnamed.DoubleCheck;
import unnamed.DoubleCheckLazy;
import unnamed.Factory;
import unnamed.OpenHelper;
import unnamed.Provider;

public final class DatabaseSignInRequestStore_Factory implements Factory<DatabaseSignInRequestStore> {
  private final Provider<OpenHelper> openHelperProvider;

  private DatabaseSignInRequestStore_Factory(Provider<OpenHelper> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public DatabaseSignInRequestStore get() {
    // The open helper is handed over in a lazy holder, so building the store does not obtain it
    // yet.
    return newInstance(DoubleCheck.lazy(openHelperProvider));
  }

  public static DatabaseSignInRequestStore_Factory create(Provider<OpenHelper> openHelperProvider) {
    return new DatabaseSignInRequestStore_Factory(openHelperProvider);
  }

  /**
   * Accepts an already wrapped helper, for callers that build the store outside the provider
   * graph.
   */
  public static DatabaseSignInRequestStore newInstance(
      DoubleCheckLazy<OpenHelper> openHelper) {
    return new DatabaseSignInRequestStore(openHelper);
  }
}
