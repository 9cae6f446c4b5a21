/*
 * Dagger MembersInjector for HandleIntentActivity. It holds one Provider per dependency. Each
 * injectMembers call takes a fresh value from every provider and assigns it to the activity,
 * setting the error listener through BaseActivity's injector and the two activity fields through
 * the static helpers. Those helpers write the package-visible fields directly and can also be
 * called on their own.
 */
package com.jallevo;

import com.jallevo.database.DBHelper;
import com.jallevo.utils.ErrorListener;

import dagger.MembersInjector;

import java.io.File;

import javax.inject.Provider;

public final class HandleIntentActivity_MembersInjector implements MembersInjector<HandleIntentActivity> {
  private final Provider<ErrorListener> errorListenerProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<File> tempUploadDirectoryProvider;

  public HandleIntentActivity_MembersInjector(
      Provider<ErrorListener> errorListenerProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<File> tempUploadDirectoryProvider) {
    this.errorListenerProvider = errorListenerProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.tempUploadDirectoryProvider = tempUploadDirectoryProvider;
  }

  public static MembersInjector<HandleIntentActivity> create(
      Provider<ErrorListener> errorListenerProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<File> tempUploadDirectoryProvider) {
    return new HandleIntentActivity_MembersInjector(errorListenerProvider, dbHelperProvider, tempUploadDirectoryProvider);
  }

  @Override
  public void injectMembers(HandleIntentActivity instance) {
    // The inherited error listener is set through the base class injector, since that field
    // belongs to BaseActivity.
    BaseActivity_MembersInjector.injectErrorListener(instance, errorListenerProvider.get());
    injectDbHelper(instance, dbHelperProvider.get());
    injectTempUploadDirectory(instance, tempUploadDirectoryProvider.get());
  }

  public static void injectDbHelper(HandleIntentActivity instance, DBHelper dbHelper) {
    instance.dbHelper = dbHelper;
  }

  public static void injectTempUploadDirectory(HandleIntentActivity instance,
      File tempUploadDirectory) {
    instance.tempUploadDirectory = tempUploadDirectory;
  }
}
