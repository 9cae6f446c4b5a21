/*
 * Supplies seven dependencies to a FolderPickerControllerFragment by passing each stored Provider
 * to the matching static method of NavigationControllerFragment_MembersInjector, so every value
 * goes through the base navigation controller's injector. The providers are captured once, at
 * construction through create, and are reused on every injectMembers call. The injector holds no
 * other state.
 */
package com.jallevo.library.folderpicker;

import com.jallevo.library.actioncontrollers.DownloadController;
import com.jallevo.actioncontrollers.UploadController;
import com.jallevo.clients.EventDriver;
import com.jallevo.library.crypto.CryptoDbDataProvider;
import com.jallevo.database.DBHelper;
import com.jallevo.navigation.DBDataProvider;
import com.jallevo.library.navigation.NavigationControllerFragment_MembersInjector;
import com.jallevo.navigation.NavigationPresenterFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FolderPickerControllerFragment_MembersInjector implements MembersInjector<FolderPickerControllerFragment> {
  private final Provider<NavigationPresenterFactory> presenterFactoryProvider;

  private final Provider<EventDriver> eventDriverProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<CryptoDbDataProvider> cryptoDataProvider;

  private final Provider<DBDataProvider> dataProvider;

  private final Provider<UploadController> uploadControllerProvider;

  private final Provider<DownloadController> downloadControllerProvider;

  /**
   * The null checks use assert, so they run only when Java assertions are enabled; with assertions
   * off, a null provider is stored as is.
   */
  public FolderPickerControllerFragment_MembersInjector(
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
   * Static factory whose parameter order matches the constructor exactly.
   */
  public static MembersInjector<FolderPickerControllerFragment> create(
      Provider<NavigationPresenterFactory> presenterFactoryProvider, 
      Provider<EventDriver> eventDriverProvider, 
      Provider<DBHelper> dbHelperProvider, 
      Provider<CryptoDbDataProvider> cryptoDataProvider, 
      Provider<DBDataProvider> dataProvider, 
      Provider<UploadController> uploadControllerProvider, 
      Provider<DownloadController> downloadControllerProvider) {
    return new FolderPickerControllerFragment_MembersInjector(presenterFactoryProvider, eventDriverProvider, dbHelperProvider, cryptoDataProvider, dataProvider, uploadControllerProvider, downloadControllerProvider);
  }

  @Override
  public void injectMembers(FolderPickerControllerFragment instance) {
    // Unlike the constructor's assertions, this null check always runs and fails fast with
    // NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The calls follow the constructor's parameter order, and each passes the provider itself
    // rather than a resolved value.
    NavigationControllerFragment_MembersInjector.injectPresenterFactory(instance, presenterFactoryProvider);
    NavigationControllerFragment_MembersInjector.injectEventDriver(instance, eventDriverProvider);
    NavigationControllerFragment_MembersInjector.injectDbHelper(instance, dbHelperProvider);
    // cryptoDataProvider and dataProvider go to base methods whose names end in ProviderProvider;
    // they are the same providers under different names.
    NavigationControllerFragment_MembersInjector.injectCryptoDataProviderProvider(instance, cryptoDataProvider);
    NavigationControllerFragment_MembersInjector.injectDataProviderProvider(instance, dataProvider);
    NavigationControllerFragment_MembersInjector.injectUploadController(instance, uploadControllerProvider);
    NavigationControllerFragment_MembersInjector.injectDownloadController(instance, downloadControllerProvider);
  }
}
