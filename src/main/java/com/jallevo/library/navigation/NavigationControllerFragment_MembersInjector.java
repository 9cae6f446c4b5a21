/*
 * Implements Dagger's MembersInjector for NavigationControllerFragment: the constructor or
 * create() takes one Provider per dependency, and injectMembers then fills the fragment's fields
 * from them. Five fields get an instance from calling get() at injection time. The two
 * data-provider fields get the Provider objects themselves, so the fragment decides when, and how
 * often, to obtain those instances. Each static inject method sets one field in the same way and
 * needs no injector instance.
 */
package com.jallevo.library.navigation;

import com.jallevo.library.actioncontrollers.DownloadController;
import com.jallevo.actioncontrollers.UploadController;
import com.jallevo.clients.EventDriver;
import com.jallevo.library.crypto.CryptoDbDataProvider;
import com.jallevo.database.DBHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationControllerFragment_MembersInjector implements MembersInjector<NavigationControllerFragment> {
  private final Provider<NavigationPresenterFactory> presenterFactoryProvider;

  private final Provider<EventDriver> eventDriverProvider;

  private final Provider<DBHelper> dbHelperProvider;

  /**
   * Handed to the fragment unresolved; get() is never called on this provider here.
   */
  private final Provider<CryptoDbDataProvider> cryptoDataProvider;

  private final Provider<DBDataProvider> dataProvider;

  private final Provider<UploadController> uploadControllerProvider;

  private final Provider<DownloadController> downloadControllerProvider;

  /**
   * The asserts only run when the JVM has assertions enabled. With them off, a null provider is
   * stored and fails only when it is used: at get() for the resolved fields, or inside the
   * fragment for the two stored providers.
   */
  public NavigationControllerFragment_MembersInjector(
      Provider<NavigationPresenterFactory> presenterFactoryProvider,
      Provider<EventDriver> eventDriverProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<CryptoDbDataProvider> cryptoDataProvider,
      Provider<DBDataProvider> dataProvider,
      Provider<UploadController> uploadControllerProvider,
      Provider<DownloadController> downloadControllerProvider) { 
    assert presenterFactoryProvider != null;
    this.presenterFactoryProvider = presenterFactoryProvider;
    assert eventDriverProvider != null;
    this.eventDriverProvider = eventDriverProvider;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
    assert cryptoDataProvider != null;
    this.cryptoDataProvider = cryptoDataProvider;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert uploadControllerProvider != null;
    this.uploadControllerProvider = uploadControllerProvider;
    assert downloadControllerProvider != null;
    this.downloadControllerProvider = downloadControllerProvider;
  }

  /**
   * Only forwards to the constructor and returns the interface type, so callers depend on
   * MembersInjector rather than on this class.
   */
  public static MembersInjector<NavigationControllerFragment> create(
      Provider<NavigationPresenterFactory> presenterFactoryProvider,
      Provider<EventDriver> eventDriverProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<CryptoDbDataProvider> cryptoDataProvider,
      Provider<DBDataProvider> dataProvider,
      Provider<UploadController> uploadControllerProvider,
      Provider<DownloadController> downloadControllerProvider) {
    return new NavigationControllerFragment_MembersInjector(
        presenterFactoryProvider, 
        eventDriverProvider, 
        dbHelperProvider, 
        cryptoDataProvider, 
        dataProvider, 
        uploadControllerProvider, 
        downloadControllerProvider);
  }

  @Override
  public void injectMembers(NavigationControllerFragment instance) {
    // Checked before any field is written, so a null instance never leaves a fragment partly
    // injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs once per injection, so whether two injected fragments share an instance
    // depends on how the provider's binding is scoped.
    instance.presenterFactory = presenterFactoryProvider.get();
    instance.eventDriver = eventDriverProvider.get();
    instance.dbHelper = dbHelperProvider.get();
    // Unlike the resolved fields, these two receive the Provider itself, and every later get()
    // made by the fragment goes back to that binding.
    instance.cryptoDataProviderProvider = cryptoDataProvider;
    instance.dataProviderProvider = dataProvider;
    instance.uploadController = uploadControllerProvider.get();
    instance.downloadController = downloadControllerProvider.get();
  }

  /**
   * Resolves the provider immediately and writes one field, the same as the matching line in
   * injectMembers.
   */
  public static void injectPresenterFactory(
      NavigationControllerFragment instance, Provider<NavigationPresenterFactory> presenterFactoryProvider) {
    instance.presenterFactory = presenterFactoryProvider.get();
  }

  public static void injectEventDriver(
      NavigationControllerFragment instance, Provider<EventDriver> eventDriverProvider) {
    instance.eventDriver = eventDriverProvider.get();
  }

  public static void injectDbHelper(
      NavigationControllerFragment instance, Provider<DBHelper> dbHelperProvider) {
    instance.dbHelper = dbHelperProvider.get();
  }

  /**
   * Stores the provider itself rather than a resolved instance, matching how injectMembers treats
   * this field.
   */
  public static void injectCryptoDataProviderProvider(
      NavigationControllerFragment instance, Provider<CryptoDbDataProvider> cryptoDataProviderProvider) {
    instance.cryptoDataProviderProvider = cryptoDataProviderProvider;
  }

  public static void injectDataProviderProvider(
      NavigationControllerFragment instance, Provider<DBDataProvider> dataProviderProvider) {
    instance.dataProviderProvider = dataProviderProvider;
  }

  public static void injectUploadController(
      NavigationControllerFragment instance, Provider<UploadController> uploadControllerProvider) {
    instance.uploadController = uploadControllerProvider.get();
  }

  public static void injectDownloadController(
      NavigationControllerFragment instance, Provider<DownloadController> downloadControllerProvider) {
    instance.downloadController = downloadControllerProvider.get();
  }
}
