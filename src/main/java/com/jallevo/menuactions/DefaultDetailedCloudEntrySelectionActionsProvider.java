/*
 * Builds the contextual menu for a selection of detailed cloud entries from a grouped menu-builder
 * scope and the host fragment. It adds favourites, offline-access and open-with actions, then the
 * sharing actions, download, media and file-operation actions, and last print, add-to-home,
 * details and delete. One shared INSTANCE serves every call through the two-argument function
 * type. Crypto state and crypto root folders come from a CryptoViewModel that is looked up lazily,
 * and only when an action given one of the two provider lambdas reads a value.
 */
package com.jallevo.menuactions;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.crypto.CryptoState;
import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.graph.ViewModelUtilsKt;
import com.jallevo.ui.encryption.CryptoViewModel;
import com.jallevo.ui.menuactions.GroupableContextualMenuBuilderScope;
import com.jallevo.ui.selection.DetailedCloudEntrySelection;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.SetsKt;
import kotlin.Unit;

public final class DefaultDetailedCloudEntrySelectionActionsProvider implements Function2 {
    public static final int $stable = 0;
    public static final DefaultDetailedCloudEntrySelectionActionsProvider INSTANCE = new DefaultDetailedCloudEntrySelectionActionsProvider();

    public void invoke(GroupableContextualMenuBuilderScope<DetailedCloudEntrySelection<DetailedCloudEntry>> scope, Fragment host) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(host, "host");
        // The view model is resolved at most once, on first use; NONE skips synchronization, so
        // this lazy must not be first read from several threads at once.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<CryptoViewModel>() {
            final String key = null;

            @Override
            public final CryptoViewModel invoke() {
                // The factory comes from the host fragment and the provider is tied to that
                // fragment's store, so lookups on the same host return its existing
                // CryptoViewModel.
                ViewModelProvider.Factory viewModelFactory = ViewModelUtilsKt.getViewModelFactory(host);
                ViewModelProvider viewModelProvider = new ViewModelProvider(host, viewModelFactory);
                // key is null here, so the keyed lookup is passed over and the class-only get
                // below supplies the view model.
                String str = key;
                if (str != null) {
                    CryptoViewModel viewModel = viewModelProvider.get(str, CryptoViewModel.class);
                    if (viewModel != null) {
                        return viewModel;
                    }
                }
                return viewModelProvider.get(CryptoViewModel.class);
            }
        });
        // These lambdas defer the view-model lookup until an action reads them; only
        // invite-to-folder receives the state lambda alone, and move receives both.
        Function0 cryptoStateProvider = () -> cryptoState(lazy);
        Function0 cryptoRootFoldersProvider = () -> cryptoRootFolders(lazy);
        // Each beginGroup is closed by endGroup before the next opens; the four groups are named
        // local, sharing, media and file_ops and carry no flags.
        scope.beginGroup("local", null, null, SetsKt.emptySet());
        CloudEntryMenuActionsKt.addToFavouritesSelectionMenuAction(scope, host);
        CloudEntryMenuActionsKt.removeFromFavouritesSelectionMenuAction(scope, host);
        CloudEntryMenuActionsKt.addOfflineAccessSelectionMenuAction(scope, host);
        CloudEntryMenuActionsKt.removeOfflineAccessSelectionMenuAction(scope, host);
        CloudEntryMenuActionsKt.openWithSelectionMenuAction(scope, host);
        scope.endGroup();
        scope.beginGroup("sharing", null, null, SetsKt.emptySet());
        // The four sharing actions and download receive PrimaryActionFlags; the remaining actions
        // get no flags argument.
        CloudEntryMenuActionsKt.createPublinkSelectionMenuAction(scope, host, CloudEntryMenuActionsKt.PrimaryActionFlags);
        CloudEntryMenuActionsKt.exportSelectionMenuAction(scope, host, CloudEntryMenuActionsKt.PrimaryActionFlags);
        CloudEntryMenuActionsKt.inviteToFolderSelectionMenuAction(scope, host, CloudEntryMenuActionsKt.PrimaryActionFlags, cryptoStateProvider);
        CloudEntryMenuActionsKt.fileRequestSelectionMenuAction(scope, host, CloudEntryMenuActionsKt.PrimaryActionFlags);
        scope.endGroup();
        CloudEntryMenuActionsKt.downloadSelectionMenuAction(scope, host, CloudEntryMenuActionsKt.PrimaryActionFlags);
        scope.beginGroup("media", null, null, SetsKt.emptySet());
        CloudEntryMenuActionsKt.playSelectionMenuAction(scope, host);
        CloudEntryMenuActionsKt.addToPlaylistSelectionMenuAction(scope, host);
        CloudEntryMenuActionsKt.addToQueueSelectionMenuAction(scope, host);
        scope.endGroup();
        scope.beginGroup("file_ops", null, null, SetsKt.emptySet());
        CloudEntryMenuActionsKt.editSelectionMenuAction(scope, host);
        CloudEntryMenuActionsKt.renameSelectionMenuAction(scope, host);
        CloudEntryMenuActionsKt.copySelectionMenuAction(scope, host);
        CloudEntryMenuActionsKt.moveSelectionMenuAction(scope, host, cryptoStateProvider, cryptoRootFoldersProvider);
        scope.endGroup();
        CloudEntryMenuActionsKt.printSelectionMenuAction(scope, host);
        CloudEntryMenuActionsKt.addToHomeSelectionMenuAction(scope, host);
        CloudEntryMenuActionsKt.detailsSelectionMenuAction(scope, host);
        CloudEntryMenuActionsKt.deleteSelectionMenuAction(scope, host);
    }

    private DefaultDetailedCloudEntrySelectionActionsProvider() {
    }

    private static final CryptoViewModel cryptoViewModel(Lazy<CryptoViewModel> lazy) {
        return lazy.getValue();
    }

    private static final CryptoState cryptoState(Lazy lazy) {
        Object value = cryptoViewModel(lazy).getCryptoState().getValue();
        // Throws a NullPointerException if the current crypto state is null; the root-folder read
        // below behaves the same way.
        Intrinsics.checkNotNull(value);
        return (CryptoState) value;
    }

    private static final Set cryptoRootFolders(Lazy lazy) {
        Object value = cryptoViewModel(lazy).getCryptoRootFolders().getValue();
        Intrinsics.checkNotNull(value);
        return (Set) value;
    }

    /**
     * Untyped entry point for callers using the function type: both arguments are cast, so wrong
     * types fail with ClassCastException, and Unit is returned.
     */
    @Override
    public Object invoke(Object scope, Object host) {
        invoke((GroupableContextualMenuBuilderScope) scope, (Fragment) host);
        return Unit.INSTANCE;
    }
}
