/*
 * Builds the contextual-menu actions for single cloud entries and for multi-entry selections. Each
 * action is an extension on ContextualMenuBuilderScope that wraps an aliased library action and
 * supplies a visibility predicate and a click listener built from the host Fragment. Single-entry
 * variants test flags on one CloudEntry, while Selection variants test aggregate properties such
 * as isPlaintext, isOnlyFiles, size and any/all checks over the entries. Every predicate rejects a
 * null context before reading any property. The move and invite actions also read crypto state and
 * crypto root folders through providers that resolve a CryptoViewModel from the host only when
 * first invoked.
 */
package com.jallevo.menuactions

import android.content.Context
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jallevo.crypto.CryptoState
import com.jallevo.file.CloudEntry
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.file.Favorable
import com.jallevo.file.OfflineAccessible
import com.jallevo.file.RemoteFile
import com.jallevo.file.RemoteFolder
import com.jallevo.file.ShareableCloudEntry
import com.jallevo.graph.getViewModelFactory
import com.jallevo.menuactions.addtohome.addToHomeMenuAction as addToHomeMenuActionLib
import com.jallevo.menuactions.addtoplaylist.addToPlaylistMenuAction as addToPlaylistMenuActionLib
import com.jallevo.menuactions.addtoqueue.addToQueueMenuAction as addToQueueMenuActionLib
import com.jallevo.menuactions.copy.copyMenuAction as copyMenuActionLib
import com.jallevo.menuactions.createfilerequest.fileRequestMenuAction as fileRequestMenuActionLib
import com.jallevo.menuactions.createpublink.createPublinkMenuAction as createPublinkMenuActionLib
import com.jallevo.menuactions.details.detailsMenuAction as detailsMenuActionLib
import com.jallevo.menuactions.externaluse.editMenuAction as editMenuActionLib
import com.jallevo.menuactions.externaluse.exportMenuAction as exportMenuActionLib
import com.jallevo.menuactions.externaluse.openWithMenuAction as openWithMenuActionLib
import com.jallevo.menuactions.invitetofolder.inviteToFolderMenuAction as inviteToFolderMenuActionLib
import com.jallevo.menuactions.move.moveMenuAction as moveMenuActionLib
import com.jallevo.menuactions.playaudio.playMenuAction as playMenuActionLib
import com.jallevo.menuactions.print.printMenuAction as printMenuActionLib
import com.jallevo.menuactions.rename.renameMenuAction as renameMenuActionLib
import com.jallevo.ui.encryption.CryptoViewModel
import com.jallevo.ui.menuactions.ActionMenuFlags
import com.jallevo.ui.menuactions.ContextualActionMenuState
import com.jallevo.ui.menuactions.ContextualMenuBuilderScope
import com.jallevo.ui.menuactions.MenuHeaderConfigurationScope
import com.jallevo.ui.menuactions.delete.deleteMenuAction as deleteMenuActionLib
import com.jallevo.ui.menuactions.download.downloadMenuAction as downloadMenuActionLib
import com.jallevo.ui.menuactions.favourites.addToFavouritesMenuAction as addToFavouritesMenuActionLib
import com.jallevo.ui.menuactions.favourites.removeFromFavouritesMenuAction as removeFromFavouritesMenuActionLib
import com.jallevo.ui.menuactions.offlineaccess.addOfflineAccessMenuAction as addOfflineAccessMenuActionLib
import com.jallevo.ui.menuactions.offlineaccess.removeOfflineAccessMenuAction as removeOfflineAccessMenuActionLib
import com.jallevo.ui.selection.BackupSelection
import com.jallevo.ui.selection.CloudEntrySelection
import com.jallevo.ui.selection.DetailedCloudEntrySelection
import com.jallevo.ui.selection.OfflineAccessSelection
import com.jallevo.ui.selection.Selection
import com.jallevo.ui.selection.ShareableCloudEntrySelection
import com.jallevo.utils.FileIcons

@JvmField internal val PrimaryActionFlags: Set<ActionMenuFlags.Primary> = setOf(ActionMenuFlags.Primary)

/**
 * The two bounds on T let the predicate read CloudEntry's isEncrypted and OfflineAccessible's
 * availableOffline on the same value; the action shows only for an unencrypted entry not yet
 * available offline.
 */
fun <T> ContextualMenuBuilderScope<T>.addOfflineAccessMenuAction(host: Fragment) where T : CloudEntry, T : OfflineAccessible {
    addOfflineAccessMenuActionLib {
        isVisible { it != null && !it.isEncrypted && !it.availableOffline }
        onClickOrDefault(addOfflineAccessClickListener(host))
    }
}

fun ContextualMenuBuilderScope<out OfflineAccessSelection<*>>.addOfflineAccessSelectionMenuAction(
    host: Fragment
) {
    addOfflineAccessMenuActionLib {
        // Mirror image of removeOfflineAccessSelectionMenuAction: a plaintext selection shows
        // exactly one of the two, depending on isOfflineAccessible.
        isVisible { it != null && it.isPlaintext && !it.isOfflineAccessible }
        onClickOrDefault(addOfflineAccessSelectionClickListener(host))
    }
}


fun ContextualMenuBuilderScope<DetailedCloudEntry>.addToFavouritesMenuAction(host: Fragment) {
    addToFavouritesMenuActionLib {
        // Favourites apply only to files; isFavourite yields false for entries that don't
        // implement Favorable, so such files offer "add" and never "remove".
        isVisible { it != null && it.isFile && !it.isEncrypted && !it.isFavourite }
        onClickOrDefault(addToFavouritesClickListener(host))
    }
}

fun ContextualMenuBuilderScope<out CloudEntrySelection<*>>.addToFavouritesSelectionMenuAction(
    host: Fragment
) {
    addToFavouritesMenuActionLib {
        isVisible {
            // Shown when at least one file is not yet a favourite, e.g. three files with two
            // favourites still show it; the isEmpty check keeps an empty selection from passing.
            it != null && it.isPlaintext && it.isOnlyFiles && !it.isEmpty() && it.any { entry -> !entry.isFavourite }
        }
        onClickOrDefault(addToFavouritesSelectionClickListener(host))
    }
}


fun ContextualMenuBuilderScope<out CloudEntry>.addToHomeMenuAction(host: Fragment) {
    addToHomeMenuActionLib {
        // Shortcut support is queried once, when the builder block runs, not on each visibility
        // check; requireContext throws IllegalStateException if the host is not attached at that
        // moment.
        val supported = ShortcutManagerCompat.isRequestPinShortcutSupported(host.requireContext())
        isVisible { supported && it != null && !it.isEncrypted }
        onClickOrDefault(addToHomeClickListener(host))
    }
}

fun ContextualMenuBuilderScope<out CloudEntrySelection<*>>.addToHomeSelectionMenuAction(
    host: Fragment
) {
    addToHomeMenuActionLib {
        val supported = ShortcutManagerCompat.isRequestPinShortcutSupported(host.requireContext())
        isVisible {
            // Only one plaintext entry that is a file or folder qualifies; size is tested before
            // first(), so first() never runs on an empty selection.
            supported && it != null && it.isPlaintext && it.size == 1 && it.first().run { isFile || isFolder }
        }
        onClickOrDefault(addToHomeSelectionClickListener(host))
    }
}

fun ContextualMenuBuilderScope<DetailedCloudEntry>.addToPlaylistMenuAction(host: Fragment) {
    addToPlaylistMenuActionLib {
        isVisible {
            // Same predicate as addToQueueMenuAction and playMenuAction, each copy kept
            // separately; the smart cast from `it is RemoteFile` is what makes category readable.
            it != null && !it.isEncrypted && it.isFile && it.canRead && it is RemoteFile && it.category == 3
        }
        onClickOrDefault(addToPlaylistClickListener(host))
    }
}

fun ContextualMenuBuilderScope<out CloudEntrySelection<*>>.addToPlaylistSelectionMenuAction(
    host: Fragment
) {
    addToPlaylistMenuActionLib {
        isVisible { selection ->
            selection != null && selection.isPlaintext && selection.isOnlyFiles && !selection.isEmpty()
                    && selection.any { it is ShareableCloudEntry && it.canRead } && selection.all { it is RemoteFile && it.category == 3 }
        }
        onClickOrDefault(addToPlaylistSelectionClickListener(host))
    }
}


fun ContextualMenuBuilderScope<DetailedCloudEntry>.addToQueueMenuAction(host: Fragment) {
    addToQueueMenuActionLib {
        isVisible {
            it != null && !it.isEncrypted && it.isFile && it.canRead && it is RemoteFile && it.category == 3
        }
        onClickOrDefault(addToQueueClickListener(host))
    }
}

fun ContextualMenuBuilderScope<out CloudEntrySelection<*>>.addToQueueSelectionMenuAction(
    host: Fragment
) {
    addToQueueMenuActionLib {
        isVisible {
            // Here the category test is delegated to isFromCategory and no readability flag is
            // read, unlike the playlist and play selection variants.
            it != null && it.isPlaintext && it.isOnlyFiles && it.isFromCategory(3)
        }
        onClickOrDefault(addToQueueSelectionClickListener(host))
    }
}

/**
 * Returns a header lambda instead of applying it, so the header is recomputed for each menu state;
 * context is captured only for resolving icon drawables.
 */
fun <T : CloudEntry> cloudEntryMenuConfigurator(context: Context): MenuHeaderConfigurationScope.(ContextualActionMenuState<T>?) -> Unit {
    return { state ->
        val cloudEntry = state?.actionContext
        // A null state or null action context disables the header and sets title and icon to null,
        // replacing whatever a previous state set.
        enabled = cloudEntry != null
        title = cloudEntry?.name
        // A null iconId skips the FileIcons lookup and leaves icon null.
        icon = cloudEntry?.iconId?.let { FileIcons.getIconDrawable(context, it) }
    }
}

fun ContextualMenuBuilderScope<out ShareableCloudEntry>.copyMenuAction(host: Fragment) {
    copyMenuActionLib {
        // Copy needs read permission on an unencrypted entry; folders qualify as well as files.
        isVisible { it != null && !it.isEncrypted && it.canRead }
        onClickOrDefault(copyClickListener(host))
    }
}

fun ContextualMenuBuilderScope<out ShareableCloudEntrySelection<*>>.copySelectionMenuAction(
    host: Fragment
) {
    copyMenuActionLib {
        // The aggregate read rule lives in the selection's canRead() method, not in per-entry
        // checks here.
        isVisible { it != null && it.isPlaintext && it.canRead() }
        onClickOrDefault(copySelectionClickListener(host))
    }
}

fun ContextualMenuBuilderScope<out CloudEntry>.createPublinkMenuAction(
    host: Fragment,
    flags: Set<Any> = emptySet()
) {
    createPublinkMenuActionLib(flags = flags) {
        // Backup and public restrictions apply only to DetailedCloudEntry; any other non-null
        // unencrypted CloudEntry passes, while a DetailedCloudEntry with isPublic true is hidden.
        isVisible { it != null && !it.isEncrypted && (it !is DetailedCloudEntry || (!it.isBackup && !it.isPublic)) }
        onClickOrDefault(createPublinkClickListener(host))
    }
}


fun <T> ContextualMenuBuilderScope<T>.createPublinkSelectionMenuAction(
    host: Fragment,
    flags: Set<Any> = emptySet()
) where T : CloudEntrySelection<*>, T : BackupSelection<*> {
    createPublinkMenuActionLib(flags = flags) {
        // The T bound joining CloudEntrySelection and BackupSelection is what exposes both
        // isPlaintext and hasBackupEntries; the selection must be non-empty, plaintext, free of
        // backups and not public-only.
        isVisible { it != null && !it.isEmpty() && it.isPlaintext && (!it.hasBackupEntries() && !it.isPublicOnly) }
        onClickOrDefault(createPublinkSelectionClickListener(host))
    }
}

fun <T> ContextualMenuBuilderScope<T>.deleteMenuAction(host: Fragment) where T : CloudEntry, T : ShareableCloudEntry {
    deleteMenuActionLib {
        // Mounts are excluded even when canDelete is true.
        isVisible { it != null && it.canDelete && !it.isMount }
        onClickOrDefault(deleteClickListener(host))
    }
}

fun <T> ContextualMenuBuilderScope<out T>.deleteSelectionMenuAction(
    host: Fragment
) where T : ShareableCloudEntrySelection<*>, T : BackupSelection<*> {
    deleteMenuActionLib {
        // One mount anywhere in the selection hides delete, whatever canDelete() returns.
        isVisible { it != null && it.canDelete() && !it.hasMounts() }
        onClickOrDefault(deleteSelectionClickListener(host))
    }
}

fun ContextualMenuBuilderScope<out CloudEntry>.detailsMenuAction(host: Fragment) {
    detailsMenuActionLib {
        // Shown for any non-null entry, folders included, whereas detailsSelectionMenuAction
        // requires exactly one file.
        isVisible { it != null }
        onClickOrDefault(detailsClickListener(host))
    }
}

fun ContextualMenuBuilderScope<out Selection<out CloudEntry>>.detailsSelectionMenuAction(host: Fragment) {
    detailsMenuActionLib {
        // size == 1 is tested first, so first() never runs on an empty selection, where it would
        // throw NoSuchElementException.
        isVisible { it != null && it.size == 1 && it.first().isFile }
        onClickOrDefault(detailsSelectionClickListener(host))
    }
}

fun ContextualMenuBuilderScope<out CloudEntry>.downloadMenuAction(
    host: Fragment,
    flags: Set<Any> = emptySet()
) {
    downloadMenuActionLib(flags = flags) {
        // flags goes unchanged to the library action; visibility asks only that the entry is a
        // file.
        isVisible { it != null && it.isFile }
        onClickOrDefault(downloadClickListener(host))
    }
}

fun ContextualMenuBuilderScope<out CloudEntrySelection<*>>.downloadSelectionMenuAction(
    host: Fragment,
    flags: Set<Any> = emptySet()
) {
    downloadMenuActionLib(flags = flags) {
        // The selection form asks only for isOnlyFiles; unlike most selection actions, no
        // plaintext check is made.
        isVisible { it != null && it.isOnlyFiles }
        onClickOrDefault(downloadSelectionClickListener(host))
    }
}

fun ContextualMenuBuilderScope<out CloudEntry>.editMenuAction(
    host: Fragment
) {
    editMenuActionLib {
        // The `is ShareableCloudEntry` check smart-casts so canModify can be read; entries of any
        // other type never show edit.
        isVisible { it != null && it.isFile && it is ShareableCloudEntry && it.canModify && !it.isEncrypted }
        onClickOrDefault(editClickListener(host))
    }
}

fun ContextualMenuBuilderScope<out CloudEntrySelection<*>>.editSelectionMenuAction(
    host: Fragment
) {
    editMenuActionLib {
        isVisible { selection ->
            selection != null && selection.size == 1 && selection.first().isFile
                    && !selection.isEmpty() && selection.any { it is ShareableCloudEntry && it.canModify } && selection.isPlaintext
        }
        onClickOrDefault(editSelectionClickListener(host))
    }
}

fun ContextualMenuBuilderScope<out CloudEntry>.exportMenuAction(
    host: Fragment,
    flags: Set<Any> = emptySet()
) {
    exportMenuActionLib(flags = flags) {
        isVisible { it != null && it.isFile }
        onClickOrDefault(exportClickListener(host))
    }
}

fun ContextualMenuBuilderScope<out CloudEntrySelection<*>>.exportSelectionMenuAction(
    host: Fragment,
    flags: Set<Any> = emptySet()
) {
    exportMenuActionLib(flags = flags) {
        // Same single-file rule as detailsSelectionMenuAction.
        isVisible { it != null && it.size == 1 && it.first().isFile }
        onClickOrDefault(exportSelectionClickListener(host))
    }
}

fun ContextualMenuBuilderScope<out ShareableCloudEntry>.fileRequestMenuAction(
    host: Fragment,
    flags: Set<Any> = emptySet()
) {
    fileRequestMenuActionLib(flags = flags) {
        // File requests target folders the user owns (isMine) that are neither backup, public nor
        // encrypted.
        isVisible { it != null && it.isFolder && !it.isBackup && !it.isPublic && !it.isEncrypted && it.isMine }
        onClickOrDefault(fileRequestClickListener(host))
    }
}

fun ContextualMenuBuilderScope<out Selection<out ShareableCloudEntry>>.fileRequestSelectionMenuAction(
    host: Fragment,
    flags: Set<Any> = emptySet()
) {
    fileRequestMenuActionLib(flags = flags) {
        // firstOrNull yields null for a null or empty selection, and `null is ShareableCloudEntry`
        // is false, so both cases hide the action; only the first entry is inspected.
        isVisible { it?.firstOrNull().let { it is ShareableCloudEntry && it.isFolder && !it.isBackup && !it.isEncrypted && it.isMine && !it.isPublic } }
        onClickOrDefault(fileRequestSelectionClickListener(host))
    }
}

/**
 * The default cryptoState provider is created from host at call time but touches the
 * CryptoViewModel only when invoked.
 */
fun ContextualMenuBuilderScope<out ShareableCloudEntry>.inviteToFolderMenuAction(
    host: Fragment,
    flags: Set<Any> = emptySet(),
    cryptoState: () -> CryptoState = host.cryptoStateProvider()
) {
    inviteToFolderMenuActionLib(flags = flags) {
        // Short-circuiting means cryptoState() is invoked only for encrypted folders; an
        // unencrypted managed folder shows the action without reading crypto state.
        isVisible { it != null && it.isFolder && it.canManage && !it.isBackup && !it.isPublic && (!it.isEncrypted || cryptoState().cryptoSharingEnabled) }
        onClickOrDefault(inviteToFolderClickListener(host))
    }
}

/**
 * cryptoState has no default here, so every caller supplies it.
 */
fun ContextualMenuBuilderScope<out DetailedCloudEntrySelection<*>>.inviteToFolderSelectionMenuAction(
    host: Fragment,
    flags: Set<Any> = emptySet(),
    cryptoState: () -> CryptoState
) {
    inviteToFolderMenuActionLib(flags = flags) {
        isVisible { selection ->
            if (selection?.size == 1 && selection.first().isFolder && !selection.hasBackupEntries() && !selection.isPublicOnly) {
                (selection.any { it.canManage } || selection.all { it.isMine })
                        && (selection.isPlaintext || cryptoState().cryptoSharingEnabled)
            } else {
                false
            }
        }
        onClickOrDefault(inviteToFolderSelectionClickListener(host))
    }
}

/**
 * The safe cast yields null for non-Favorable entries, and `== true` turns that null into false.
 */
internal val CloudEntry.isFavourite: Boolean
    get() = (this as? Favorable)?.isFavorite == true

fun ContextualMenuBuilderScope<out ShareableCloudEntry>.moveMenuAction(
    host: Fragment,
    cryptoState: () -> CryptoState = host.cryptoStateProvider(),
    cryptoRoots: () -> Set<RemoteFolder> = host.cryptoRootsProvider()
) {
    moveMenuActionLib {
        // Mounts may be moved without canModify, but backup or public entries never.
        isVisible { it != null && !it.isBackup && !it.isPublic && (it.canModify || it.isMount) }
        // The crypto providers are handed to the click listener; visibility does not use them.
        onClickOrDefault(moveClickListener(host, cryptoState, cryptoRoots))
    }
}

fun ContextualMenuBuilderScope<out DetailedCloudEntrySelection<*>>.moveSelectionMenuAction(
    host: Fragment,
    cryptoState: () -> CryptoState = host.cryptoStateProvider(),
    cryptoRoots: () -> Set<RemoteFolder> = host.cryptoRootsProvider()
) {
    moveMenuActionLib {
        isVisible { selection ->
            selection != null && (selection.any { it.canModify } || selection.all { it.isMount })
                    && (selection.isEmpty() || selection.none { it?.isBackup == true }) && !selection.isPublicRoot
        }
        onClickOrDefault(moveSelectionClickListener(host, cryptoState, cryptoRoots))
    }
}

fun ContextualMenuBuilderScope<out CloudEntry>.openWithMenuAction(host: Fragment) {
    openWithMenuActionLib {
        // Any file qualifies; no encryption or permission flag is read.
        isVisible { it != null && it.isFile }
        onClickOrDefault(openWithClickListener(host))
    }
}
fun ContextualMenuBuilderScope<out Selection<out CloudEntry>>.openWithSelectionMenuAction(host: Fragment) {
    openWithMenuActionLib {
        // Only the first entry is examined; a null or empty selection gives null, which fails the
        // `is CloudEntry` test.
        isVisible { it?.firstOrNull().let { it is CloudEntry && it.isFile } }
        onClickOrDefault(openWithSelectionClickListener(host))
    }
}

fun ContextualMenuBuilderScope<DetailedCloudEntry>.playMenuAction(host: Fragment) {
    playMenuActionLib {
        isVisible {
            // Same predicate as addToPlaylistMenuAction and addToQueueMenuAction.
            it != null && !it.isEncrypted && it.isFile && it.canRead && it is RemoteFile && it.category == 3
        }
        onClickOrDefault(playClickListener(host))
    }
}

fun ContextualMenuBuilderScope<out CloudEntrySelection<*>>.playSelectionMenuAction(
    host: Fragment
) {
    playMenuActionLib {
        // Identical to addToPlaylistSelectionMenuAction's predicate; changing one does not change
        // the other.
        isVisible { selection ->
            selection != null && selection.isPlaintext && selection.isOnlyFiles && !selection.isEmpty()
                    && selection.any { it is ShareableCloudEntry && it.canRead } && selection.all { it is RemoteFile && it.category == 3 }
        }
        onClickOrDefault(playSelectionClickListener(host))
    }
}

fun ContextualMenuBuilderScope<out CloudEntry>.printMenuAction(host: Fragment) {
    printMenuActionLib {
        // asFile() runs only after isFile passes because && short-circuits; categories 1 and 4 are
        // the only ones accepted.
        isVisible { it != null && it.isFile && it.asFile().let { file -> file.category == 1 || file.category == 4 } }
        onClickOrDefault(printClickListener(host))
    }
}

fun ContextualMenuBuilderScope<out Selection<out CloudEntry>>.printSelectionMenuAction(host: Fragment) {
    printMenuActionLib {
        // Same category rule applied to the first entry only; later entries are ignored.
        isVisible { it?.firstOrNull().let { it is CloudEntry && it.isFile && it.asFile().let { file -> file.category == 1 || file.category == 4 } } }
        onClickOrDefault(printSelectionClickListener(host))
    }
}

fun ContextualMenuBuilderScope<DetailedCloudEntry>.removeFromFavouritesMenuAction(host: Fragment) {
    removeFromFavouritesMenuActionLib {
        // Mirror of addToFavouritesMenuAction, so a plaintext file shows exactly one of the two.
        isVisible { it != null && it.isFile && !it.isEncrypted && it.isFavourite }
        onClickOrDefault(removeFromFavouritesClickListener(host))
    }
}

fun ContextualMenuBuilderScope<out CloudEntrySelection<*>>.removeFromFavouritesSelectionMenuAction(
    host: Fragment
) {
    removeFromFavouritesMenuActionLib {
        // Every entry must already be a favourite, while add needs just one that isn't, so for a
        // non-empty selection the two favourite predicates never both pass.
        isVisible { it != null && it.isPlaintext && it.isOnlyFiles && it.all { entry -> entry.isFavourite } }
        onClickOrDefault(removeFromFavouritesSelectionClickListener(host))
    }
}


fun <T> ContextualMenuBuilderScope<T>.removeOfflineAccessMenuAction(host: Fragment) where T : CloudEntry, T : OfflineAccessible {
    removeOfflineAccessMenuActionLib {
        // Mirror of addOfflineAccessMenuAction on availableOffline.
        isVisible { it != null && !it.isEncrypted && it.availableOffline }
        onClickOrDefault(removeOfflineAccessClickListener(host))
    }
}

fun ContextualMenuBuilderScope<out OfflineAccessSelection<*>>.removeOfflineAccessSelectionMenuAction(
    host: Fragment
) {
    removeOfflineAccessMenuActionLib {
        isVisible { it != null && it.isPlaintext && it.isOfflineAccessible }
        onClickOrDefault(removeOfflineAccessSelectionClickListener(host))
    }
}

fun ContextualMenuBuilderScope<out ShareableCloudEntry>.renameMenuAction(
    host: Fragment
) {
    renameMenuActionLib {
        // Same permission rule as move (modifiable or a mount) but without the backup and public
        // exclusions.
        isVisible { it != null && (it.canModify || it.isMount) }
        onClickOrDefault(renameClickListener(host))
    }
}

fun ContextualMenuBuilderScope<out DetailedCloudEntrySelection<*>>.renameSelectionMenuAction(
    host: Fragment
) {
    renameMenuActionLib {
        isVisible { selection ->
            selection != null && selection.size == 1 && (selection.any { it.canModify } || selection.all { it.isMount })
        }
        onClickOrDefault(renameSelectionClickListener(host))
    }
}

/**
 * Returns a lambda that resolves a CryptoViewModel scoped to this fragment through
 * getViewModelFactory on its first call, not when the provider is built, so it can be created as a
 * default argument. LazyThreadSafetyMode.NONE adds no locking, so concurrent first calls could
 * each run the initializer.
 */
private fun Fragment.cryptoStateProvider(): () -> CryptoState {
    val viewModelKey: String? = null
    val viewModel: CryptoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val factory = getViewModelFactory()
        val provider = ViewModelProvider(this, factory)
        if (viewModelKey != null) {
            provider[viewModelKey, CryptoViewModel::class.java]
        } else {
            // ViewModelProvider hands back the instance already held in this fragment's
            // ViewModelStore, so this provider and cryptoRootsProvider share one CryptoViewModel.
            provider[CryptoViewModel::class.java]
        }
    }
    // The current cryptoState value must be non-null whenever the lambda runs; otherwise `!!`
    // throws NullPointerException.
    return { viewModel.cryptoState.value!! }
}
/**
 * Same lazy lookup as cryptoStateProvider, returning the crypto root folders used by the move
 * click listeners.
 */
private fun Fragment.cryptoRootsProvider(): () -> Set<RemoteFolder> {
    val viewModelKey: String? = null
    val viewModel: CryptoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val factory = getViewModelFactory()
        val provider = ViewModelProvider(this, factory)
        if (viewModelKey != null) {
            provider[viewModelKey, CryptoViewModel::class.java]
        } else {
            provider[CryptoViewModel::class.java]
        }
    }
    // Same precondition: cryptoRootFolders must hold a value when invoked, or `!!` throws.
    return { viewModel.cryptoRootFolders.value!! }
}
