/*
 * Supplies the @Crypto FileActionsController.Builder. It holds one provider per parameter of
 * ActionControllerModule.provideCryptoFileActionsControllerBuilder. On get it resolves all seven
 * providers in parameter order, passes the values through the proxy method to the module, and
 * rejects a null result. Nothing is cached, so every get produces a new builder.
 */
package com.jallevo.actioncontrollers;

import android.content.Context;

import com.jallevo.account.AccountEntry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActionControllerModule_ProvideCryptoFileActionsControllerBuilderFactory implements Factory<FileActionsController.Builder> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountEntry> accountEntryProvider;

  /**
   * The copy, move and rename providers carry the crypto controller types, which is what separates
   * this factory from the plain one.
   */
  private final Provider<CryptoCopyController> copyControllerProvider;

  private final Provider<DeleteController> deleteControllerProvider;

  private final Provider<DownloadController> downloadControllerProvider;

  private final Provider<CryptoMoveController> moveControllerProvider;

  private final Provider<CryptoRenameController> renameControllerProvider;

  public ActionControllerModule_ProvideCryptoFileActionsControllerBuilderFactory(Provider<Context> contextProvider, Provider<AccountEntry> accountEntryProvider, Provider<CryptoCopyController> copyControllerProvider, Provider<DeleteController> deleteControllerProvider, Provider<DownloadController> downloadControllerProvider, Provider<CryptoMoveController> moveControllerProvider, Provider<CryptoRenameController> renameControllerProvider) {  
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
    return provideInstance(contextProvider, accountEntryProvider, copyControllerProvider, deleteControllerProvider, downloadControllerProvider, moveControllerProvider, renameControllerProvider);
  }

  public static FileActionsController.Builder provideInstance(Provider<Context> contextProvider, Provider<AccountEntry> accountEntryProvider, Provider<CryptoCopyController> copyControllerProvider, Provider<DeleteController> deleteControllerProvider, Provider<DownloadController> downloadControllerProvider, Provider<CryptoMoveController> moveControllerProvider, Provider<CryptoRenameController> renameControllerProvider) {  
    // Each provider's get runs here, in argument order; whatever scoping those providers apply
    // decides whether the controllers are new or shared.
    return proxyProvideCryptoFileActionsControllerBuilder(contextProvider.get(), accountEntryProvider.get(), copyControllerProvider.get(), deleteControllerProvider.get(), downloadControllerProvider.get(), moveControllerProvider.get(), renameControllerProvider.get());
  }

  /**
   * create only stores the providers; no dependency is resolved until get is called.
   */
  public static ActionControllerModule_ProvideCryptoFileActionsControllerBuilderFactory create(Provider<Context> contextProvider, Provider<AccountEntry> accountEntryProvider, Provider<CryptoCopyController> copyControllerProvider, Provider<DeleteController> deleteControllerProvider, Provider<DownloadController> downloadControllerProvider, Provider<CryptoMoveController> moveControllerProvider, Provider<CryptoRenameController> renameControllerProvider) {  
    return new ActionControllerModule_ProvideCryptoFileActionsControllerBuilderFactory(contextProvider, accountEntryProvider, copyControllerProvider, deleteControllerProvider, downloadControllerProvider, moveControllerProvider, renameControllerProvider);
  }

  /**
   * The three crypto controllers are typed as Object in this signature and cast back before the
   * module call, so passing an object of any other type raises a ClassCastException at run time.
   */
  public static FileActionsController.Builder proxyProvideCryptoFileActionsControllerBuilder(Context context, AccountEntry account, Object copyController, DeleteController deleteController, DownloadController downloadController, Object moveController, Object renameController) {  
    // checkNotNull throws with the given message if the module method returns null, so consumers
    // always receive a non-null builder.
    return Preconditions.checkNotNull(ActionControllerModule.provideCryptoFileActionsControllerBuilder(context, account, (CryptoCopyController) copyController, deleteController, downloadController, (CryptoMoveController) moveController, (CryptoRenameController) renameController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
