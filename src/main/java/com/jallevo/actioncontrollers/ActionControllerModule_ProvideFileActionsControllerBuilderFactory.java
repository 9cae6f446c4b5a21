/*
 * Supplies the unqualified FileActionsController.Builder binding. The constructor stores seven
 * providers, and get resolves each of them once. It forwards the values to
 * ActionControllerModule.provideFileActionsControllerBuilder and checks the result for null before
 * returning it. Every get builds a new builder from newly requested dependencies.
 */
package com.jallevo.actioncontrollers;

import android.content.Context;

import com.jallevo.account.AccountEntry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActionControllerModule_ProvideFileActionsControllerBuilderFactory implements Factory<FileActionsController.Builder> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountEntry> accountEntryProvider;

  /**
   * Copy, move and rename use the plain controller types here; otherwise the fields match the
   * crypto factory one for one.
   */
  private final Provider<CopyController> copyControllerProvider;

  private final Provider<DeleteController> deleteControllerProvider;

  private final Provider<DownloadController> downloadControllerProvider;

  private final Provider<MoveController> moveControllerProvider;

  private final Provider<RenameController> renameControllerProvider;

  public ActionControllerModule_ProvideFileActionsControllerBuilderFactory(Provider<Context> contextProvider, Provider<AccountEntry> accountEntryProvider, Provider<CopyController> copyControllerProvider, Provider<DeleteController> deleteControllerProvider, Provider<DownloadController> downloadControllerProvider, Provider<MoveController> moveControllerProvider, Provider<RenameController> renameControllerProvider) {  
    this.contextProvider = contextProvider;
    this.accountEntryProvider = accountEntryProvider;
    this.copyControllerProvider = copyControllerProvider;
    this.deleteControllerProvider = deleteControllerProvider;
    this.downloadControllerProvider = downloadControllerProvider;
    this.moveControllerProvider = moveControllerProvider;
    this.renameControllerProvider = renameControllerProvider;
  }

  @Override
  public FileActionsController.Builder get() {  
    // Passes the stored providers rather than their values, so resolution happens once per get
    // call.
    return provideInstance(contextProvider, accountEntryProvider, copyControllerProvider, deleteControllerProvider, downloadControllerProvider, moveControllerProvider, renameControllerProvider);
  }

  /**
   * Static, so other code can build the value from providers without an instance of this factory;
   * this is where the dependencies are actually obtained.
   */
  public static FileActionsController.Builder provideInstance(Provider<Context> contextProvider, Provider<AccountEntry> accountEntryProvider, Provider<CopyController> copyControllerProvider, Provider<DeleteController> deleteControllerProvider, Provider<DownloadController> downloadControllerProvider, Provider<MoveController> moveControllerProvider, Provider<RenameController> renameControllerProvider) {  
    return proxyProvideFileActionsControllerBuilder(contextProvider.get(), accountEntryProvider.get(), copyControllerProvider.get(), deleteControllerProvider.get(), downloadControllerProvider.get(), moveControllerProvider.get(), renameControllerProvider.get());
  }

  /**
   * Creating the factory is cheap, because no provider is called until get.
   */
  public static ActionControllerModule_ProvideFileActionsControllerBuilderFactory create(Provider<Context> contextProvider, Provider<AccountEntry> accountEntryProvider, Provider<CopyController> copyControllerProvider, Provider<DeleteController> deleteControllerProvider, Provider<DownloadController> downloadControllerProvider, Provider<MoveController> moveControllerProvider, Provider<RenameController> renameControllerProvider) {  
    return new ActionControllerModule_ProvideFileActionsControllerBuilderFactory(contextProvider, accountEntryProvider, copyControllerProvider, deleteControllerProvider, downloadControllerProvider, moveControllerProvider, renameControllerProvider);
  }

  /**
   * Unlike the crypto proxy, every parameter keeps its declared type, so no casts happen before
   * the module call.
   */
  public static FileActionsController.Builder proxyProvideFileActionsControllerBuilder(Context context, AccountEntry account, CopyController copyController, DeleteController deleteController, DownloadController downloadController, MoveController moveController, RenameController renameController) {  
    // A null from the module method becomes an exception carrying the message below, so this
    // binding never yields null.
    return Preconditions.checkNotNull(ActionControllerModule.provideFileActionsControllerBuilder(context, account, copyController, deleteController, downloadController, moveController, renameController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
