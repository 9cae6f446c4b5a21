/*
 * Implements Dagger's MembersInjector for NotificationsFragment: it fills the fragment's three
 * package-private fields (imageLoader, viewModelFactory and shareEntryStore) from Providers. A
 * fresh value is requested from each provider every time injectMembers runs, in the order image
 * loader, view model factory, share entry store. Injection has to happen before the fragment's
 * onCreate, which reads viewModelFactory.
 */
package com.jallevo.ui.notifications;

import androidx.lifecycle.ViewModelProvider;

import com.jallevo.images.ImageLoader;
import com.jallevo.shares.store.ShareEntryStore;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ShareEntryStore> shareEntryStoreProvider;

  /**
   * Private, so instances come only from create.
   */
  private NotificationsFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ShareEntryStore> shareEntryStoreProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.shareEntryStoreProvider = shareEntryStoreProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ShareEntryStore> shareEntryStoreProvider) {
    return new NotificationsFragment_MembersInjector(imageLoaderProvider, viewModelFactoryProvider, shareEntryStoreProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    // Each get call happens at injection time, so scoping is left to the providers.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectShareEntryStore(instance, shareEntryStoreProvider.get());
  }

  /**
   * Static setters let a single field be assigned without building an injector. They write the
   * field directly, which works because both classes share a package.
   */
  public static void injectImageLoader(NotificationsFragment instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectViewModelFactory(NotificationsFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectShareEntryStore(NotificationsFragment instance,
      ShareEntryStore shareEntryStore) {
    instance.shareEntryStore = shareEntryStore;
  }
}
