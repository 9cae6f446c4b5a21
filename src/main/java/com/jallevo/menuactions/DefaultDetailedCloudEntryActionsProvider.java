/*
 * Builds the default context menu for a single cloud entry by registering actions on a builder
 * scope in a fixed order. The order is: a local group, a sharing group, a standalone download
 * action, a media group, a file-operations group, and then print, add-to-home, details and delete
 * outside any group. The CryptoViewModel is resolved lazily from the host fragment, so it is
 * created only when an action reads the crypto state or the crypto root folders. The untyped
 * invoke unpacks its arguments and returns Unit, so the singleton can be passed wherever a
 * two-argument menu function is expected.
 */
package com.jallevo.menuactions;

import androidx.fragment.app.Fragment;

import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.ui.encryption.CryptoViewModel;
import com.jallevo.crypto.CryptoState;
import com.jallevo.ui.menuactions.GroupableContextualMenuBuilderScope;

import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.SetsKt;

public final class DefaultDetailedCloudEntryActionsProvider implements Function2 {
    public static final int $stable = 0;
    public static final DefaultDetailedCloudEntryActionsProvider INSTANCE = new DefaultDetailedCloudEntryActionsProvider();

    private DefaultDetailedCloudEntryActionsProvider() {
    }

    @Override
    public Object invoke(Object scope, Object host) {
        // Casts without checks; arguments of other types fail with ClassCastException.
        invoke((GroupableContextualMenuBuilderScope<DetailedCloudEntry>) scope, (Fragment) host);
        return Unit.INSTANCE;
    }

    public void invoke(GroupableContextualMenuBuilderScope<DetailedCloudEntry> scope, final Fragment host) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(host, "host");
        // NONE mode skips locking, so the delegate should be read from one thread only; the host
        // is both factory host and owner, and the null key selects the unkeyed instance.
        final Lazy<CryptoViewModel> crypto$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new CryptoViewModelProvider(null, host, host));
        // Reads the crypto state when the action calls it, not when the menu is built; a null
        // state makes checkNotNull throw a NullPointerException.
        Function0<CryptoState> cryptoStateProvider = () -> {
            CryptoState value = invoke$lambda$0(crypto$delegate).getCryptoState().getValue();
            Intrinsics.checkNotNull(value);
            return value;
        };
        // Applies the same deferred read to the crypto root folders, which only the move action
        // receives; a null value also throws.
        Function0 cryptoRootFoldersProvider = () -> {
            Object value = invoke$lambda$0(crypto$delegate).getCryptoRootFolders().getValue();
            Intrinsics.checkNotNull(value);
            return (Set<?>) value;
        };
        // Groups are opened and closed in strict pairs, and the actions registered in between sit
        // inside the named group.
        scope.beginGroup("local", null, null, SetsKt.emptySet());
        CloudEntryMenuActionsKt.addToFavouritesMenuAction(scope, host);
        CloudEntryMenuActionsKt.removeFromFavouritesMenuAction(scope, host);
        CloudEntryMenuActionsKt.addOfflineAccessMenuAction(scope, host);
        CloudEntryMenuActionsKt.removeOfflineAccessMenuAction(scope, host);
        CloudEntryMenuActionsKt.openWithMenuAction(scope, host);
        scope.endGroup();
        scope.beginGroup("sharing", null, null, SetsKt.emptySet());
        // The sharing actions pass PrimaryActionFlags; invite-to-folder also gets the crypto state
        // provider.
        CloudEntryMenuActionsKt.createPublinkMenuAction(scope, host, CloudEntryMenuActionsKt.PrimaryActionFlags);
        CloudEntryMenuActionsKt.exportMenuAction(scope, host, CloudEntryMenuActionsKt.PrimaryActionFlags);
        CloudEntryMenuActionsKt.inviteToFolderMenuAction(scope, host, CloudEntryMenuActionsKt.PrimaryActionFlags, cryptoStateProvider);
        CloudEntryMenuActionsKt.fileRequestMenuAction(scope, host, CloudEntryMenuActionsKt.PrimaryActionFlags);
        scope.endGroup();
        // Added between two groups, so download belongs to neither of them.
        CloudEntryMenuActionsKt.downloadMenuAction(scope, host, CloudEntryMenuActionsKt.PrimaryActionFlags);
        scope.beginGroup("media", null, null, SetsKt.emptySet());
        CloudEntryMenuActionsKt.playMenuAction(scope, host);
        CloudEntryMenuActionsKt.addToPlaylistMenuAction(scope, host);
        CloudEntryMenuActionsKt.addToQueueMenuAction(scope, host);
        scope.endGroup();
        scope.beginGroup("file_ops", null, null, SetsKt.emptySet());
        CloudEntryMenuActionsKt.editMenuAction(scope, host);
        CloudEntryMenuActionsKt.renameMenuAction(scope, host);
        CloudEntryMenuActionsKt.copyMenuAction(scope, host);
        CloudEntryMenuActionsKt.moveMenuAction(scope, host, cryptoStateProvider, cryptoRootFoldersProvider);
        scope.endGroup();
        // These four actions follow the file-operations group and sit outside any group.
        CloudEntryMenuActionsKt.printMenuAction(scope, host);
        CloudEntryMenuActionsKt.addToHomeMenuAction(scope, host);
        CloudEntryMenuActionsKt.detailsMenuAction(scope, host);
        CloudEntryMenuActionsKt.deleteMenuAction(scope, host);
    }

    /**
     * Forces the lazy delegate: the first call builds the view model through
     * CryptoViewModelProvider, and later calls reuse it.
     */
    private static final CryptoViewModel invoke$lambda$0(Lazy<CryptoViewModel> $crypto$delegate) {
        return $crypto$delegate.getValue();
    }
}
