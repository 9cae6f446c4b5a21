/*
 * Fills MenuDelegateFolderFragment's injected fields from two providers. The adapter factory is
 * handed to PCFileFolderFragment's injector method, and dbHelper is then set from a freshly
 * resolved provider value. Each injectMembers call resolves dbHelper again.
 */
package com.jallevo.navigation;

import com.jallevo.adapters.ShareablePCFileAdapter;
import com.jallevo.database.DBHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuDelegateFolderFragment_MembersInjector implements MembersInjector<MenuDelegateFolderFragment> {
  private final Provider<ShareablePCFileAdapter> adapterFactoryProvider;

  private final Provider<DBHelper> dbHelperProvider;

  public MenuDelegateFolderFragment_MembersInjector(
      Provider<ShareablePCFileAdapter> adapterFactoryProvider,
      Provider<DBHelper> dbHelperProvider) {
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  public static MembersInjector<MenuDelegateFolderFragment> create(
      Provider<ShareablePCFileAdapter> adapterFactoryProvider,
      Provider<DBHelper> dbHelperProvider) {
    return new MenuDelegateFolderFragment_MembersInjector(adapterFactoryProvider, dbHelperProvider);
  }

  @Override
  public void injectMembers(MenuDelegateFolderFragment instance) {
    // The inherited field is filled through the parent class's injector before this class's own
    // field.
    PCFileFolderFragment_MembersInjector.injectAdapterFactory(instance, adapterFactoryProvider);
    injectDbHelper(instance, dbHelperProvider.get());
  }

  public static void injectDbHelper(MenuDelegateFolderFragment instance, DBHelper dbHelper) {
    // dbHelper is package-private in the fragment, so this class in the same package can assign it
    // directly.
    instance.dbHelper = dbHelper;
  }
}
