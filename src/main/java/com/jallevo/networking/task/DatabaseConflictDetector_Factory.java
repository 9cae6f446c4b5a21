package com.jallevo.networking.task;

import unnamed.DatabaseOpenHelper;
import unnamed.ObjectFactory;
import unnamed.Provider;

public final class DatabaseConflictDetector_Factory implements ObjectFactory<DatabaseConflictDetector> {

  private final Provider<DatabaseOpenHelper> openHelperProvider;

  public DatabaseConflictDetector_Factory(Provider<DatabaseOpenHelper> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  public static DatabaseConflictDetector_Factory create(
      Provider<DatabaseOpenHelper> openHelperProvider) {
    return new DatabaseConflictDetector_Factory(openHelperProvider);
  }

  /**
   * Creates a new detector on each call.
   */
  public static DatabaseConflictDetector newInstance(DatabaseOpenHelper openHelper) {
    return new DatabaseConflictDetector(openHelper);
  }

  @Override
  public DatabaseConflictDetector get() {
    // Reads the open helper from the provider every time get is called.
    return newInstance(openHelperProvider.get());
  }
}
