/*
 * Supplies PCFileActionsController.Builder for injection. get() pulls a value from each of nine
 * providers and passes them to proxyProvideFileActionsControllerBuilder. That method calls the
 * module's static provide method and turns a null result into a NullPointerException carrying a
 * fixed message. Each get() makes a fresh builder and asks every controller provider again, so
 * whether controllers are shared depends on those providers. create builds the factory from
 * providers, and the proxy can also be called directly with ready values.
 */
package com.jallevo.actioncontrollers;

import android.content.Context;

import com.jallevo.account.AccountEntry;
import com.jallevo.navigation.PCFileActionsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PCActionControllerModule_ProvideFileActionsControllerBuilderFactory implements Factory<PCFileActionsController.Builder> {
  /**
   * Feeds the context parameter, which the module marks with the Global qualifier.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AccountEntry> accountEntryProvider;

  private final Provider<CopyController> copyControllerProvider;

  private final Provider<DeleteController> deleteControllerProvider;

  private final Provider<DownloadController> downloadControllerProvider;

  private final Provider<MoveController> moveControllerProvider;

  private final Provider<RenameController> renameControllerProvider;

  private final Provider<LinksController> linksControllerProvider;

  /**
   * Named with "favourites" but typed for FavoriteController, and passed into the builder's
   * favoriteController setting.
   */
  private final Provider<FavoriteController> favouritesControllerProvider;

  public PCActionControllerModule_ProvideFileActionsControllerBuilderFactory(
      Provider<Context> contextProvider,
      Provider<AccountEntry> accountEntryProvider,
      Provider<CopyController> copyControllerProvider,
      Provider<DeleteController> deleteControllerProvider,
      Provider<DownloadController> downloadControllerProvider,
      Provider<MoveController> moveControllerProvider,
      Provider<RenameController> renameControllerProvider,
      Provider<LinksController> linksControllerProvider,
      Provider<FavoriteController> favouritesControllerProvider) {
    this.contextProvider = contextProvider;
    this.accountEntryProvider = accountEntryProvider;
    this.copyControllerProvider = copyControllerProvider;
    this.deleteControllerProvider = deleteControllerProvider;
    this.downloadControllerProvider = downloadControllerProvider;
    this.moveControllerProvider = moveControllerProvider;
    this.renameControllerProvider = renameControllerProvider;
    this.linksControllerProvider = linksControllerProvider;
    this.favouritesControllerProvider = favouritesControllerProvider;
  }

  @Override
  public PCFileActionsController.Builder get() {
    // Delegates to the static provideInstance so that get() and the static path build the same
    // way.
    return provideInstance(
        contextProvider,
        accountEntryProvider,
        copyControllerProvider,
        deleteControllerProvider,
        downloadControllerProvider,
        moveControllerProvider,
        renameControllerProvider,
        linksControllerProvider,
        favouritesControllerProvider);
  }

  public static PCFileActionsController.Builder provideInstance(
      Provider<Context> contextProvider,
      Provider<AccountEntry> accountEntryProvider,
      Provider<CopyController> copyControllerProvider,
      Provider<DeleteController> deleteControllerProvider,
      Provider<DownloadController> downloadControllerProvider,
      Provider<MoveController> moveControllerProvider,
      Provider<RenameController> renameControllerProvider,
      Provider<LinksController> linksControllerProvider,
      Provider<FavoriteController> favouritesControllerProvider) {
    // The nine providers are read in the module method's parameter order. Each read may build a
    // new controller, depending on the provider.
    return proxyProvideFileActionsControllerBuilder(
        contextProvider.get(),
        accountEntryProvider.get(),
        copyControllerProvider.get(),
        deleteControllerProvider.get(),
        downloadControllerProvider.get(),
        moveControllerProvider.get(),
        renameControllerProvider.get(),
        linksControllerProvider.get(),
        favouritesControllerProvider.get());
  }

  public static PCActionControllerModule_ProvideFileActionsControllerBuilderFactory create(
      Provider<Context> contextProvider,
      Provider<AccountEntry> accountEntryProvider,
      Provider<CopyController> copyControllerProvider,
      Provider<DeleteController> deleteControllerProvider,
      Provider<DownloadController> downloadControllerProvider,
      Provider<MoveController> moveControllerProvider,
      Provider<RenameController> renameControllerProvider,
      Provider<LinksController> linksControllerProvider,
      Provider<FavoriteController> favouritesControllerProvider) {
    // Only stores the providers; nothing is read from them until get() runs.
    return new PCActionControllerModule_ProvideFileActionsControllerBuilderFactory(
        contextProvider,
        accountEntryProvider,
        copyControllerProvider,
        deleteControllerProvider,
        downloadControllerProvider,
        moveControllerProvider,
        renameControllerProvider,
        linksControllerProvider,
        favouritesControllerProvider);
  }

  public static PCFileActionsController.Builder proxyProvideFileActionsControllerBuilder(
      Context context,
      AccountEntry accountEntry,
      CopyController copyController,
      DeleteController deleteController,
      DownloadController downloadController,
      MoveController moveController,
      RenameController renameController,
      LinksController linksController,
      FavoriteController favoriteController) {
    // A null builder from the module fails here with the message below instead of reaching the
    // injection site.
    return Preconditions.checkNotNull(
        PCActionControllerModule.provideFileActionsControllerBuilder(
            context,
            accountEntry,
            copyController,
            deleteController,
            downloadController,
            moveController,
            renameController,
            linksController,
            favoriteController),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
