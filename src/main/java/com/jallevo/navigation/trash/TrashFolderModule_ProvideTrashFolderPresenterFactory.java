/*
 * Builds a TrashFolderPresenter from a TrashFolderClient and a UserManager through
 * TrashFolderModule.provideTrashFolderPresenter. Each get() resolves both providers and calls the
 * module method again; this factory caches nothing.
 */
package com.jallevo.navigation.trash;

import com.jallevo.user.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrashFolderModule_ProvideTrashFolderPresenterFactory implements Factory<TrashFolderPresenter> {
  private final Provider<TrashFolderClient> trashFolderClientProvider;

  private final Provider<UserManager> userManagerProvider;

  public TrashFolderModule_ProvideTrashFolderPresenterFactory(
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
    // Both dependencies are resolved here, at call time, not when the factory is created.
    return proxyProvideTrashFolderPresenter(trashFolderClientProvider.get(), userManagerProvider.get());
  }

  public static TrashFolderModule_ProvideTrashFolderPresenterFactory create(
      Provider<TrashFolderClient> trashFolderClientProvider,
      Provider<UserManager> userManagerProvider) {
    return new TrashFolderModule_ProvideTrashFolderPresenterFactory(trashFolderClientProvider, userManagerProvider);
  }

  public static TrashFolderPresenter proxyProvideTrashFolderPresenter(
      TrashFolderClient trashFolderClient, UserManager userManager) {
    // A null presenter from the module method fails here with a NullPointerException and this
    // message.
    return Preconditions.checkNotNull(TrashFolderModule.provideTrashFolderPresenter(trashFolderClient, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
