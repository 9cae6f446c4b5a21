/*
 * Fills the injectable fields of a TrashFolderActivity. injectMembers first sets the error
 * listener through the base activity injector, resolving it once. It then stores both presenter
 * providers in the activity unresolved, so a presenter is obtained only when the activity calls
 * get() on one of them.
 */
package com.jallevo.navigation.trash;

import com.jallevo.BaseActivity_MembersInjector;
import com.jallevo.utils.ErrorListener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrashFolderActivity_MembersInjector implements MembersInjector<TrashFolderActivity> {
  private final Provider<ErrorListener> errorListenerProvider;

  /**
   * Both presenter providers share the type TrashFolderPresenter and are told apart only by
   * constructor position, so swapping the arguments to create would swap the presenters without
   * any error.
   */
  private final Provider<TrashFolderPresenter> cryptoPresenterProvider;

  private final Provider<TrashFolderPresenter> presenterProvider;

  public TrashFolderActivity_MembersInjector(Provider<ErrorListener> errorListenerProvider,
      Provider<TrashFolderPresenter> cryptoPresenterProvider,
      Provider<TrashFolderPresenter> presenterProvider) {
    this.errorListenerProvider = errorListenerProvider;
    this.cryptoPresenterProvider = cryptoPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TrashFolderActivity> create(
      Provider<ErrorListener> errorListenerProvider,
      Provider<TrashFolderPresenter> cryptoPresenterProvider,
      Provider<TrashFolderPresenter> presenterProvider) {
    return new TrashFolderActivity_MembersInjector(errorListenerProvider, cryptoPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TrashFolderActivity instance) {
    // Base class fields are filled first, before the activity's own fields.
    BaseActivity_MembersInjector.injectErrorListener(instance, errorListenerProvider.get());
    injectCryptoPresenterProvider(instance, cryptoPresenterProvider);
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectCryptoPresenterProvider(TrashFolderActivity instance,
      Provider<TrashFolderPresenter> cryptoPresenterProvider) {
    // Assigns the field directly, so the field must be accessible from this package.
    instance.cryptoPresenterProvider = cryptoPresenterProvider;
  }

  public static void injectPresenterProvider(TrashFolderActivity instance,
      Provider<TrashFolderPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
