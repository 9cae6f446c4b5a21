/*
 * Fills the service's two public fields from a pair of Providers using Dagger's MembersInjector
 * contract. injectMembers asks each provider for a value at call time, setting the client first
 * and then the disposable. The static inject methods let a caller set one field directly. The
 * fields must not be private, because they are assigned from this class.
 */
package com.jallevo.autoupload;

import com.jallevo.utils.CompositeDisposable;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MediaStoreObserverService_MembersInjector 
    implements MembersInjector<MediaStoreObserverService> {
  private final Provider<AutoUploadClient> autoUploadClientProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public MediaStoreObserverService_MembersInjector(
      Provider<AutoUploadClient> autoUploadClientProvider, 
      Provider<CompositeDisposable> disposableProvider) {
    this.autoUploadClientProvider = autoUploadClientProvider;
    this.disposableProvider = disposableProvider;
  }

  public static MembersInjector<MediaStoreObserverService> create(
      Provider<AutoUploadClient> autoUploadClientProvider, 
      Provider<CompositeDisposable> disposableProvider) {
    return new MediaStoreObserverService_MembersInjector(autoUploadClientProvider, disposableProvider);
  }

  @Override
  public void injectMembers(MediaStoreObserverService instance) {
    // A new get call is made on every injection, so whether instances are shared depends on how
    // the providers are scoped.
    injectAutoUploadClient(instance, autoUploadClientProvider.get());
    injectDisposable(instance, disposableProvider.get());
  }

  public static void injectAutoUploadClient(
      MediaStoreObserverService instance, AutoUploadClient autoUploadClient) {
    instance.autoUploadClient = autoUploadClient;
  }

  /**
   * Writes the field directly, with no null check.
   */
  public static void injectDisposable(
      MediaStoreObserverService instance, CompositeDisposable disposable) {
    instance.disposable = disposable;
  }
}
