/*
 * Declares two Dagger bindings for FileActionsController.Builder that differ only in the
 * controllers they plug in. The @Crypto-qualified one takes the crypto copy, move and rename
 * controllers, and the unqualified one takes the plain ones; both use the same delete and download
 * controller types. Each method starts a builder from the @Global Context and the AccountEntry and
 * chains the five controller setters. It returns the Builder itself rather than a finished
 * controller, so the injecting code decides what to do with it.
 */
package com.jallevo.actioncontrollers;

import android.content.Context;

import com.jallevo.account.AccountEntry;
import com.jallevo.graph.qualifier.Crypto;
import com.jallevo.graph.qualifier.Global;

import dagger.Module;
import dagger.Provides;

@Module
public abstract class ActionControllerModule {

    @Crypto
    @Provides
    static FileActionsController.Builder provideCryptoFileActionsControllerBuilder(@Global
                                                                                   Context context,
                                                                                   AccountEntry account,
                                                                                   CryptoCopyController copyController,
                                                                                   DeleteController deleteController,
                                                                                   DownloadController downloadController,
                                                                                   CryptoMoveController moveController,
                                                                                   CryptoRenameController renameController) {
        return new FileActionsController.Builder(context, account)
                .copyController(copyController)
                .deleteController(deleteController)
                .downloadController(downloadController)
                .moveController(moveController)
                .renameController(renameController);
    }


    /**
     * The setter chain matches the crypto binding exactly, so the two variants differ only in
     * which controller types Dagger passes in.
     */
    @Provides
    static FileActionsController.Builder provideFileActionsControllerBuilder(@Global Context context,
                                                                             AccountEntry account,
                                                                             CopyController copyController,
                                                                             DeleteController deleteController,
                                                                             DownloadController downloadController,
                                                                             MoveController moveController,
                                                                             RenameController renameController) {
        return new FileActionsController.Builder(context, account)
                .copyController(copyController)
                .deleteController(deleteController)
                .downloadController(downloadController)
                .moveController(moveController)
                .renameController(renameController);
    }
}
