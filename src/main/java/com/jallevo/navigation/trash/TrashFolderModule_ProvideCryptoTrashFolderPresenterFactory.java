/*
 * Supplies the TrashFolderPresenter built by TrashFolderModule.provideCryptoTrashFolderPresenter.
 * Each get() resolves the trash folder client and user manager providers. It then calls the proxy
 * method, which runs the module method and rejects a null result.
 */
package com.jallevo.navigation.trash;

import com.jallevo.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrashFolderModule_ProvideCryptoTrashFolderPresenterFactory implements Factory<TrashFolderPresenter> {
  /**
   * Resolved once per presenter, so each presenter gets whatever client instance this provider
   * returns at that moment.
   */
  private final Provider<TrashFolderClient> trashFolderClientProvider;

  private final Provider<UserManager> userManagerProvider;

  public TrashFolderModule_ProvideCryptoTrashFolderPresenterFactory(
      Provider<TrashFolderClient> trashFolderClientProvider,
      Provider<UserManager> userManagerProvider) {
    this.trashFolderClientProvider = trashFolderClientProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public TrashFolderPresenter get() {
    return provideInstance(trashFolderClientProvider, userManagerProvider);
  }

  public static TrashFolderPresenter provideInstance(
      Provider<TrashFolderClient> trashFolderClientProvider,
      Provider<UserManager> userManagerProvider) {
    return proxyProvideCryptoTrashFolderPresenter(trashFolderClientProvider.get(), userManagerProvider.get());
  }

  public static TrashFolderModule_ProvideCryptoTrashFolderPresenterFactory create(
      Provider<TrashFolderClient> trashFolderClientProvider,
      Provider<UserManager> userManagerProvider) {
    return new TrashFolderModule_ProvideCryptoTrashFolderPresenterFactory(trashFolderClientProvider, userManagerProvider);
  }

  public static TrashFolderPresenter proxyProvideCryptoTrashFolderPresenter(
      TrashFolderClient trashFolderClient, UserManager userManager) {
    // A null from the module method fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(TrashFolderModule.provideCryptoTrashFolderPresenter(trashFolderClient, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
