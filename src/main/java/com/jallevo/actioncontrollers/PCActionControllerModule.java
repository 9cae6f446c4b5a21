/*
 * Supplies a PCFileActionsController.Builder that already holds the global context, the account
 * entry and seven action controllers: copy, delete, download, move, rename, links and favorite.
 * The module also brings in ActionControllerModule's bindings through includes. Each controller
 * comes from injection, so none is built here.
 */
package com.jallevo.actioncontrollers;

import android.content.Context;

import com.jallevo.account.AccountEntry;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.navigation.PCFileActionsController;

import dagger.Module;
import dagger.Provides;

@Module(
        includes = ActionControllerModule.class
)
public abstract class PCActionControllerModule {

    @Provides
    static PCFileActionsController.Builder provideFileActionsControllerBuilder(@Global Context context,
                                                                               AccountEntry accountEntry,
                                                                               CopyController copyController,
                                                                               DeleteController deleteController,
                                                                               DownloadController downloadController,
                                                                               MoveController moveController,
                                                                               RenameController renameController,
                                                                               LinksController linksController,
                                                                               FavoriteController favoriteController) {

        // The builder itself is returned rather than a finished controller, so whoever injects it
        // completes the build.
        return new PCFileActionsController.Builder(context, accountEntry)
                .copyController(copyController)
                .deleteController(deleteController)
                .downloadController(downloadController)
                .moveController(moveController)
                .renameController(renameController)
                .linksController(linksController)
                .favoriteController(favoriteController);
    }

}
