/*
 * Builds the context-menu actions for cloud entries, pairing each action lambda with a
 * VisibilityCondition built from predicates combined through allOf, anyOf, not and noneOf. There
 * are two families: one for a selection of entries and one for a single entry. Both get their
 * target through a provider lambda, so the actions call it again when they run and the conditions
 * are handed the provider rather than a fixed value. Media actions turn their targets into a
 * FileDataSetRule with four filters. Move actions use crypto state, looked up lazily, to choose
 * between a plaintext and an encrypted move. A generic select-all action and two private
 * CryptoViewModel providers complete the set.
 */
package com.jallevo.navigation.actions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.jallevo.ui.selection.DetailedCloudEntrySelection
import com.jallevo.ui.selection.Selection
import com.jallevo.crypto.CryptoState
import com.jallevo.dataset.DataSetSource
import com.jallevo.dataset.DataSetSource.Companion.dataSet
import com.jallevo.dataset.IndexBasedDataSet
import com.jallevo.dataset.cloudentry.FileCategoryFilter
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FilesOnly
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly
import com.jallevo.dataset.cloudentry.WithId
import com.jallevo.encryption.CryptoViewModel
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.file.RemoteFolder
import com.jallevo.file.details.CloudEntryDetailsActivity
import com.jallevo.file.details.CryptoCloudEntryDetailsActivity
import com.jallevo.file.externaluse.ExternalUseAction
import com.jallevo.graph.getViewModelFactory
import com.jallevo.navigation.actions.menuactions.AddOfflineAccessMenuAction
import com.jallevo.navigation.actions.menuactions.AddToHomeMenuAction
import com.jallevo.navigation.actions.menuactions.AddToPlaylistMenuAction
import com.jallevo.navigation.actions.menuactions.AddToQueueMenuAction
import com.jallevo.navigation.actions.menuactions.CopyMenuAction
import com.jallevo.navigation.actions.menuactions.DeleteMenuAction
import com.jallevo.navigation.actions.menuactions.DetailsMenuAction
import com.jallevo.navigation.actions.menuactions.DownloadMenuAction
import com.jallevo.navigation.actions.menuactions.EditMenuAction
import com.jallevo.navigation.actions.menuactions.ExportMenuAction
import com.jallevo.navigation.actions.menuactions.InviteToFolderMenuAction
import com.jallevo.navigation.actions.menuactions.MenuAction
import com.jallevo.navigation.actions.menuactions.MoveMenuAction
import com.jallevo.navigation.actions.menuactions.OpenWithMenuAction
import com.jallevo.navigation.actions.menuactions.PinnedShortcutActionVisibilityCondition
import com.jallevo.navigation.actions.menuactions.PlayMenuAction
import com.jallevo.navigation.actions.menuactions.PrintMenuAction
import com.jallevo.navigation.actions.menuactions.RemoveOfflineAccessMenuAction
import com.jallevo.navigation.actions.menuactions.RenameMenuAction
import com.jallevo.navigation.actions.menuactions.SelectAllMenuAction
import com.jallevo.navigation.actions.menuactions.ShareLinkMenuAction
import com.jallevo.navigation.actions.menuactions.UploadLinkMenuAction
import com.jallevo.navigation.actions.menuactions.VisibilityCondition
import com.jallevo.navigation.actions.menuactions.VisibilityCondition.Companion.allOf
import com.jallevo.navigation.actions.menuactions.VisibilityCondition.Companion.anyOf
import com.jallevo.navigation.actions.menuactions.VisibilityCondition.Companion.noneOf
import com.jallevo.navigation.actions.menuactions.VisibilityCondition.Companion.not
import com.jallevo.navigation.actions.menuactions.availableOffline
import com.jallevo.navigation.actions.menuactions.canDelete
import com.jallevo.navigation.actions.menuactions.canManage
import com.jallevo.navigation.actions.menuactions.canModify
import com.jallevo.navigation.actions.menuactions.canRead
import com.jallevo.navigation.actions.menuactions.containing
import com.jallevo.navigation.actions.menuactions.filesOnly
import com.jallevo.navigation.actions.menuactions.hasBackupEntries
import com.jallevo.navigation.actions.menuactions.hasMounts
import com.jallevo.navigation.actions.menuactions.isBackupEntry
import com.jallevo.navigation.actions.menuactions.isBackupFolder
import com.jallevo.navigation.actions.menuactions.isBackupRootFoldersOnly
import com.jallevo.navigation.actions.menuactions.isEncrypted
import com.jallevo.navigation.actions.menuactions.isFile
import com.jallevo.navigation.actions.menuactions.isFolder
import com.jallevo.navigation.actions.menuactions.isMine
import com.jallevo.navigation.actions.menuactions.isMount
import com.jallevo.navigation.actions.menuactions.isMountsOnly
import com.jallevo.navigation.actions.menuactions.isPlaintext
import com.jallevo.navigation.actions.menuactions.isPublicEntriesOnly
import com.jallevo.navigation.actions.menuactions.isPublicEntry
import com.jallevo.navigation.actions.menuactions.isPublicRoot
import com.jallevo.navigation.actions.menuactions.notEmpty
import com.jallevo.navigation.actions.menuactions.notEncrypted
import com.jallevo.navigation.actions.menuactions.notNull
import com.jallevo.navigation.actions.menuactions.offlineAccessibleOnly
import com.jallevo.navigation.actions.menuactions.ofCategory
import com.jallevo.navigation.actions.menuactions.singleFile
import com.jallevo.navigation.actions.menuactions.singleFolder

/**
 * Returns the actions offered for a selection, in the order they are listed. Each action calls
 * selection() again inside its lambda, so it works on what is selected when it runs, not when the
 * list was built. cryptoState and cryptoRoots default to providers that put off the
 * CryptoViewModel lookup until the move action first calls them; callers may pass their own
 * lambdas instead.
 */
public fun Fragment.createDetailedCloudEntrySelectionActions(
    selection: () -> DetailedCloudEntrySelection<out DetailedCloudEntry>,
    cryptoState: () -> CryptoState = cryptoStateProvider(),
    cryptoRoots: () -> Set<RemoteFolder> = cryptoRootsProvider()
): List<MenuAction> {
    // The three media actions pass the selection's toDataSetRule() to playAudioFiles,
    // addToPlaylist and addToMediaQueue. Play also passes the first selected id as
    // currentlyPlayingFileId, which is null for an empty selection. Offline changes are recursive
    // whenever isOnlyFiles is false. Rename calls first(), which throws on an empty selection, and
    // is offered under containing(selection, 1). Delete shows the undo prompt only for plaintext
    // selections and bypasses the trash when hasBackupEntries() is true.
    return listOf(
        InviteToFolderMenuAction(
            action = {
                inviteToFolder()
            },
            visibilityCondition = allOf(
                singleFolder(selection),
                isPlaintext(selection),
                not(hasBackupEntries(selection)),
                not(isPublicEntriesOnly(selection)),
                anyOf(canManage(selection), isMine(selection))
            )
        ),
        ShareLinkMenuAction(
            action = {
                shareLink()
            },
            visibilityCondition = allOf(
                notEmpty(selection),
                isPlaintext(selection),
                canRead(selection),
                not(hasBackupEntries(selection)),
                not(isPublicEntriesOnly(selection))
            )
        ),
        UploadLinkMenuAction(
            action = {
                fileUpload()
            },
            visibilityCondition = allOf(
                singleFolder(selection),
                isPlaintext(selection),
                isMine(selection),
                not(hasBackupEntries(selection)),
                not(isPublicEntriesOnly(selection))
            )
        ),
        AddOfflineAccessMenuAction(
            action = {
                changeOfflineState(
                    available = true,
                    recursive = !selection().isOnlyFiles
                )
            },
            visibilityCondition = allOf(
                isPlaintext(selection),
                not(offlineAccessibleOnly(selection))
            )
        ),
        RemoveOfflineAccessMenuAction(
            action = {
                changeOfflineState(
                    available = false,
                    recursive = !selection().isOnlyFiles
                )
            },
            visibilityCondition = allOf(
                isPlaintext(selection),
                offlineAccessibleOnly(selection)
            )
        ),
        PlayMenuAction(
            action = {
                val selection = selection()
                val dataSetRule = selection.toDataSetRule()
                playAudioFiles(
                    dataSetRule = dataSetRule,
                    currentlyPlayingFileId = selection.firstOrNull()?.id,
                    shouldPlay = true
                )
            },
            visibilityCondition = allOf(
                isPlaintext(selection),
                filesOnly(selection),
                canRead(selection),
                ofCategory(3, selection)
            )
        ),
        AddToPlaylistMenuAction(
            action = {
                addToPlaylist(
                    dataSetRule = selection().toDataSetRule()
                )
            },
            visibilityCondition = allOf(
                isPlaintext(selection),
                filesOnly(selection),
                canRead(selection),
                ofCategory(3, selection)
            )
        ),
        AddToQueueMenuAction(
            action = {
                addToMediaQueue(
                    dataSetRule = selection().toDataSetRule()
                )
            },
            visibilityCondition = allOf(
                isPlaintext(selection),
                filesOnly(selection),
                canRead(selection),
                ofCategory(3, selection)
            )
        ),
        OpenWithMenuAction(
            action = {
                externalUse(ExternalUseAction.VIEW_WITH)
            },
            visibilityCondition = singleFile(selection)
        ),
        EditMenuAction(
            action = {
                externalUse(ExternalUseAction.EDIT)
            },
            visibilityCondition = allOf(
                singleFile(selection),
                canModify(selection)
            )
        ),
        ExportMenuAction(
            action = {
                externalUse(ExternalUseAction.SEND)
            },

            visibilityCondition = singleFile(selection)
        ),
        RenameMenuAction(
            action = {
                rename(
                    name = selection().first().name
                )
            },
            visibilityCondition = allOf(
                containing(selection, 1),
                anyOf(
                    canModify(selection),
                    isMountsOnly(selection)
                )
            )
        ),
        CopyMenuAction(
            action = {
                copy()
            },
            visibilityCondition = allOf(
                isPlaintext(selection),
                canRead(selection)
            )
        ),
        MoveMenuAction(
            action = {
                val selection = selection()
                if (!selection.isEncrypted || selection.hasMounts()) {
                    // This branch is taken when the selection is not encrypted or contains mounts.
                    // That test is the negation of the single-entry test (isEncrypted &&
                    // !isMount), so both variants call moveEncrypted only for encrypted content
                    // without mounts. For example, an encrypted selection that includes a mount
                    // still moves as plaintext.
                    movePlaintext()
                } else {
                    // With a single allowed crypto root, the move target is limited to it.
                    val state = cryptoState()
                    // cryptoState() is only read on this branch, so for plaintext moves the lazy
                    // CryptoViewModel lookup behind the default provider never happens.
                    val singleRootFolder = if (!state.multipleRootsAllowed) {
                        // If the roots set is empty, firstOrNull gives null, and moveEncrypted
                        // then gets a null cryptoFolderId, the same as in the multiple-roots case.
                        // Which root counts as first depends on the set's iteration order.
                        cryptoRoots().firstOrNull()
                    } else {
                        // When several roots are allowed, no target is fixed, so cryptoFolderId is
                        // null.
                        null
                    }
                    moveEncrypted(
                        cryptoFolderId = singleRootFolder?.folderId
                    )
                }
            },
            visibilityCondition = allOf(
                anyOf(
                    canModify(selection),
                    isMountsOnly(selection)
                ),
                not(isBackupRootFoldersOnly(selection)),
                not(isPublicRoot(selection))
            )
        ),
        DownloadMenuAction(
            action = {
                download()
            },
            visibilityCondition = filesOnly(selection)
        ),
        PrintMenuAction(
            action = {
                printAction()
            },
            visibilityCondition = allOf(
                anyOf(
                    ofCategory(1, selection),
                    ofCategory(4, selection)
                ),
                singleFile(selection),
                canRead(selection)
            )
        ),
        AddToHomeMenuAction(
            action = {
                addToHome()
            },
            visibilityCondition = allOf(
                PinnedShortcutActionVisibilityCondition(requireContext()),
                anyOf(
                    singleFile(selection),
                    singleFolder(selection)
                )
            )
        ),
        DeleteMenuAction(
            action = {
                val selection = selection()
                delete(
                    showUndoPrompt = selection.isPlaintext,
                    bypassTrash = selection.hasBackupEntries()
                )
            },
            visibilityCondition = allOf(
                canDelete(selection),
                not(hasMounts(selection))
            )
        )
    )
}

/**
 * Returns the actions for one entry, built by the single-entry factory functions below, which
 * share their names with the action types. The entry provider is passed to each of them without
 * being called, so a null entry only matters once a condition or an action calls it. Unlike the
 * selection list, this list includes DetailsMenuAction. AddToHomeMenuAction takes no entry because
 * its condition is built from requireContext() alone.
 */
public fun Fragment.createDetailedCloudEntryMenuActions(
    entry: () -> DetailedCloudEntry?,
): List<MenuAction> {
    return listOf(
        InviteToFolderMenuAction(entry),
        ShareLinkMenuAction(entry),
        UploadLinkMenuAction(entry),
        AddOfflineAccessMenuAction(entry),
        RemoveOfflineAccessMenuAction(entry),
        PlayMenuAction(entry),
        AddToPlaylistMenuAction(entry),
        AddToQueueMenuAction(entry),
        OpenWithMenuAction(entry),
        EditMenuAction(entry),
        ExportMenuAction(entry),
        RenameMenuAction(entry),
        CopyMenuAction(entry),
        MoveMenuAction(entry),
        DownloadMenuAction(entry),
        PrintMenuAction(entry),
        DetailsMenuAction(entry),
        AddToHomeMenuAction(),
        DeleteMenuAction(entry)
    )
}

/**
 * Offered for folders the user can manage, excluding backup and public entries. The selection
 * variant also accepts isMine in place of canManage and requires plaintext; this variant checks
 * neither.
 */
public fun Fragment.InviteToFolderMenuAction(
    entry: () -> DetailedCloudEntry?
): InviteToFolderMenuAction {
    return InviteToFolderMenuAction(
        action = {
            inviteToFolder()
        },
        visibilityCondition = allOf(
            isFolder(entry),
            canManage(entry),
            not(isBackupEntry(entry)),
            not(isPublicEntry(entry))
        )
    )
}

/**
 * Offered when all four checks pass under allOf: the entry is readable, and it is not encrypted,
 * not a backup entry and not a public entry.
 */
public fun Fragment.ShareLinkMenuAction(
    entry: () -> DetailedCloudEntry?
): ShareLinkMenuAction {
    return ShareLinkMenuAction(
        action = {
            shareLink()
        },
        visibilityCondition = allOf(
            canRead(entry),
            not(isEncrypted(entry)),
            not(isBackupEntry(entry)),
            not(isPublicEntry(entry))
        )
    )
}

/**
 * Limited to folders that pass isMine, and excludes backup, public and encrypted entries.
 */
public fun Fragment.UploadLinkMenuAction(
    entry: () -> DetailedCloudEntry?
): UploadLinkMenuAction {
    return UploadLinkMenuAction(
        action = {
            fileUpload()
        },
        visibilityCondition = allOf(
            isFolder(entry),
            not(isBackupEntry(entry)),
            not(isPublicEntry(entry)),
            not(isEncrypted(entry)),
            isMine(entry)
        )
    )
}
/**
 * noneOf fails as soon as either predicate holds, so the action shows only when the entry is
 * neither encrypted nor already available offline. For example, a plaintext folder that is not yet
 * offline shows the action, and running it requests recursive offline access because isFolder is
 * true.
 */
public fun Fragment.AddOfflineAccessMenuAction(
    entry: () -> DetailedCloudEntry?
): AddOfflineAccessMenuAction {
    // The action needs a non-null entry when it runs, because entry()!! throws otherwise. Folders
    // are changed recursively; files are changed alone.
    return AddOfflineAccessMenuAction(
        action = {
            changeOfflineState(
                available = true,
                recursive = entry()!!.isFolder
            )
        },
        visibilityCondition = noneOf(
            isEncrypted(entry),
            availableOffline(entry)
        )
    )
}

/**
 * The mirror of the add action: shown for non-encrypted entries that are already available
 * offline, and again recursive only for folders.
 */
public fun Fragment.RemoveOfflineAccessMenuAction(
    entry: () -> DetailedCloudEntry?
): RemoveOfflineAccessMenuAction {
    return RemoveOfflineAccessMenuAction(
        action = {
            changeOfflineState(
                available = false,
                recursive = entry()!!.isFolder
            )
        },
        visibilityCondition = allOf(
            not(isEncrypted(entry)),
            availableOffline(entry)
        )
    )
}

/**
 * Plays a single file of category 3 by building a data set rule that narrows the file data set to
 * this entry's id alone.
 */
public fun Fragment.PlayMenuAction(
    entry: () -> DetailedCloudEntry?
): PlayMenuAction {
    // Returning from the labelled lambda when entry() is null ends the action without any call.
    return PlayMenuAction(
        action = {
            val entry = entry() ?: return@PlayMenuAction

            val dataSetRule = FileDataSetRule.create()
                .apply {
                    // These filters repeat the visibility checks (files only, not encrypted,
                    // category 3) and add WithId, so the rule admits at most this one file.
                    // toDataSetRule uses the same four filters, with WithId holding every selected
                    // id.
                    filters += FilesOnly
                    filters += NonEncryptedFilesOnly
                    filters += FileCategoryFilter(3)
                    // The same entry.id is also passed as currentlyPlayingFileId, so the current
                    // file id matches the only id the rule admits.
                    filters += WithId(setOf(entry.id))
                }
                .build()
            playAudioFiles(
                dataSetRule = dataSetRule,
                currentlyPlayingFileId = entry.id,
                shouldPlay = true
            )
        },
        visibilityCondition = allOf(
            notEncrypted(entry),
            isFile(entry),
            canRead(entry),
            ofCategory(entry, 3)
        )
    )
}

/**
 * Builds the same rule as PlayMenuAction and passes it to addToPlaylist. A null entry ends the
 * action without a call.
 */
public fun Fragment.AddToPlaylistMenuAction(
    entry: () -> DetailedCloudEntry?
): AddToPlaylistMenuAction {
    return AddToPlaylistMenuAction(
        action = {
            val entry = entry() ?: return@AddToPlaylistMenuAction
            val ruleBuilder = FileDataSetRule.create()
                .apply {
                    // This filter set matches PlayMenuAction, AddToQueueMenuAction and
                    // toDataSetRule. Changing one of them without the others makes single-entry
                    // and selection behaviour differ.
                    filters += FilesOnly
                    filters += NonEncryptedFilesOnly
                    filters += FileCategoryFilter(3)
                    filters += WithId(setOf(entry.id))
                }

            addToPlaylist(
                dataSetRule = ruleBuilder.build()
            )
        },
        visibilityCondition = allOf(
            notEncrypted(entry),
            isFile(entry),
            canRead(entry),
            ofCategory(entry, 3)
        )
    )
}

/**
 * The queue variant: the same four-filter rule, built from the current entry and passed to
 * addToMediaQueue.
 */
public fun Fragment.AddToQueueMenuAction(
    entry: () -> DetailedCloudEntry?
): AddToQueueMenuAction {
    return AddToQueueMenuAction(
        action = {
            val entry = entry() ?: return@AddToQueueMenuAction
            val ruleBuilder = FileDataSetRule.create()
                .apply {
                    filters += FilesOnly
                    filters += NonEncryptedFilesOnly
                    filters += FileCategoryFilter(3)
                    filters += WithId(setOf(entry.id))
                }
            addToMediaQueue(
                dataSetRule = ruleBuilder.build()
            )
        },
        visibilityCondition = allOf(
            notEncrypted(entry),
            isFile(entry),
            canRead(entry),
            ofCategory(entry, 3)
        )
    )
}

/**
 * Passes the entry as a file to externalUse with VIEW_WITH. Because asFile() is reached through
 * ?., a null entry passes null instead of throwing. This variant requires isFile and canRead,
 * while the selection variant checks only singleFile.
 */
public fun Fragment.OpenWithMenuAction(
    entry: () -> DetailedCloudEntry?
): OpenWithMenuAction {
    return OpenWithMenuAction(
        action = {
            externalUse(
                ExternalUseAction.VIEW_WITH,
                entry()?.asFile()
            )
        },
        visibilityCondition = allOf(
            isFile(entry),
            canRead(entry)
        )
    )
}

/**
 * Same pattern as OpenWithMenuAction, but with EDIT, and it requires canModify instead of canRead.
 */
public fun Fragment.EditMenuAction(
    entry: () -> DetailedCloudEntry?
): EditMenuAction {
    return EditMenuAction(
        action = {
            externalUse(
                ExternalUseAction.EDIT,
                entry()?.asFile()
            )
        },
        visibilityCondition = allOf(
            isFile(entry),
            canModify(entry)
        )
    )
}

/**
 * The SEND variant of externalUse, gated on isFile and canRead. The entry is read once into
 * cloudEntry before the call.
 */
public fun Fragment.ExportMenuAction(
    entry: () -> DetailedCloudEntry?
): ExportMenuAction {
    return ExportMenuAction(
        action = {
            val cloudEntry = entry()
            externalUse(
                ExternalUseAction.SEND,
                cloudEntry?.asFile()
            )
        },
        visibilityCondition = allOf(isFile(entry), canRead(entry))
    )
}

/**
 * Visible when the entry can be modified or is a mount. The action passes the current name to
 * rename and needs a non-null entry, because entry()!! throws otherwise.
 */
public fun Fragment.RenameMenuAction(
    entry: () -> DetailedCloudEntry?
): RenameMenuAction {
    return RenameMenuAction(
        action = {
            rename(
                name = entry()!!.name
            )
        },
        visibilityCondition = anyOf(
            canModify(entry),
            isMount(entry)
        )
    )
}

/**
 * Gated on notEncrypted and canRead; the action itself never reads the entry.
 */
public fun Fragment.CopyMenuAction(
    entry: () -> DetailedCloudEntry?
): CopyMenuAction {
    return CopyMenuAction(
        action = {
            copy()
        },
        visibilityCondition = allOf(
            notEncrypted(entry),
            canRead(entry)
        )
    )
}

/**
 * Uses the same defaults as the selection factory: crypto state and roots come from
 * CryptoViewModel only when an encrypted move runs.
 */
public fun Fragment.MoveMenuAction(
    entry: () -> DetailedCloudEntry?,
    cryptoState: () -> CryptoState = cryptoStateProvider(),
    cryptoRoots: () -> Set<RemoteFolder> = cryptoRootsProvider()
): MoveMenuAction {
    // Hidden for backup folders and the public root. Otherwise it shows when the entry can be
    // modified or is a mount.
    return MoveMenuAction(
        action = {
            val entry = entry()!!
            if (entry.isEncrypted && !entry.isMount) {
                // With a single allowed crypto root, the move target is limited to it.
                val state = cryptoState()
                // For example, with multipleRootsAllowed false and roots {A}, A's folderId is
                // passed. With no roots, or with multiple roots allowed, cryptoFolderId is null.
                val singleRootFolder = if (!state.multipleRootsAllowed) {
                    cryptoRoots().firstOrNull()
                } else {
                    null
                }
                moveEncrypted(
                    cryptoFolderId = singleRootFolder?.folderId
                )
            } else {
                // Plaintext entries and mounts take this path, including encrypted mounts.
                movePlaintext()
            }
        },
        visibilityCondition = allOf(
            not(isBackupFolder(entry)),
            not(isPublicRoot(entry)),
            anyOf(
                canModify(entry),
                isMount(entry)
            )
        )
    )
}

/**
 * Limited to readable files; the action does not read the entry.
 */
public fun Fragment.DownloadMenuAction(
    entry: () -> DetailedCloudEntry?
): DownloadMenuAction {
    return DownloadMenuAction(
        action = {
            download()
        },
        visibilityCondition = allOf(
            isFile(entry),
            canRead(entry)
        )
    )
}
/**
 * Shown for readable entries of category 1 or 4. The entry id is passed to printAction, or null
 * when the provider yields no entry. Unlike the selection variant, this condition does not check
 * isFile.
 */
public fun Fragment.PrintMenuAction(
    entry: () -> DetailedCloudEntry?
): PrintMenuAction {
    return PrintMenuAction(
        action = {
            printAction(entry()?.id)
        },
        visibilityCondition = allOf(
            anyOf(ofCategory(entry, 1), ofCategory(entry, 4)),
            canRead(entry)
        )
    )
}

/**
 * Opens the details screen for the entry, choosing the activity by whether the entry is encrypted.
 * Visibility only requires a non-null entry.
 */
public fun Fragment.DetailsMenuAction(
    entry: () -> DetailedCloudEntry?
): DetailsMenuAction {
    return DetailsMenuAction(
        action = {
            val entry = entry()
            if (entry != null) {
                // Encrypted entries open CryptoCloudEntryDetailsActivity and others open
                // CloudEntryDetailsActivity; both intents carry only the entry id.
                // requireContext() throws IllegalStateException if the fragment is not attached.
                val intent = if (entry.isEncrypted) {
                    CryptoCloudEntryDetailsActivity.createIntent(
                        requireContext(),
                        entry.id
                    )
                } else {
                    CloudEntryDetailsActivity.createIntent(
                        requireContext(),
                        entry.id
                    )
                }
                // startActivity is only called inside the null check, so if the entry is gone by
                // the time the action runs, nothing opens.
                startActivity(intent)
            }
        }
    ) {
        // This trailing lambda is the visibility condition argument.
        notNull(entry)
    }
}

/**
 * Offered when canDelete holds and the entry is not a mount. Encrypted entries are deleted without
 * the undo prompt.
 */
public fun Fragment.DeleteMenuAction(
    entry: () -> DetailedCloudEntry?
): DeleteMenuAction {
    // In bypassTrash, && binds tighter than ||, so it reads isBackup || (isFolder &&
    // asFolder().isBackupEntry). Short-circuiting means asFolder() is only called for folders. For
    // example, a file with isBackup false gives false, and a folder whose isBackupEntry is true
    // gives true.
    return DeleteMenuAction(
        action = {
            val entry = entry()!!
            val bypassTrash = entry.isBackup || entry.isFolder && entry.asFolder().isBackupEntry
            delete(
                showUndoPrompt = !entry.isEncrypted,
                bypassTrash = bypassTrash
            )
        },
        visibilityCondition = allOf(
            canDelete(entry),
            not(isMount(entry))
        )
    )
}

/**
 * The condition is created once, when this factory runs, and it calls requireContext() at that
 * point, so the factory must run while the fragment is attached.
 */
public fun Fragment.AddToHomeMenuAction(): AddToHomeMenuAction {
    val pinnedShortcutCondition = PinnedShortcutActionVisibilityCondition(
        context = requireContext()
    )
    return AddToHomeMenuAction(
        action = {
            addToHome()
        },
        visibilityCondition = pinnedShortcutCondition
    )
}

/**
 * Selects every entry of the data set that source currently holds. It is not a Fragment extension,
 * so any caller with both providers can use it.
 */
public fun <T> SelectAllMenuAction(
    source: () -> DataSetSource<out IndexBasedDataSet<T, *>, *>,
    selection: () -> Selection<T>
): MenuAction {
    return SelectAllMenuAction(
        action = {
            val dataSet = source().dataSetState.value.value
            if (dataSet != null) {
                // Nothing is added while the data set is still null. Once it has loaded, all of
                // its entries() go to the selection in one addAll call.
                selection().addAll(dataSet.entries())
            }
        },
        visibilityCondition = VisibilityCondition {
            // Visible while fewer items are selected than totalItemCount. A missing data set
            // counts as 0 items, which hides the action. For example, 3 of 10 selected shows it,
            // and 10 of 10 hides it.
            selection().selectionCount() < (source().dataSet?.totalItemCount ?: 0)
        }
    )
}

/**
 * Turns a selection into a FileDataSetRule with the same files-only, non-encrypted and category 3
 * filters as the single-entry media actions, plus WithId for every selected id.
 */
public fun <T : Selection<out DetailedCloudEntry>> T.toDataSetRule(): FileDataSetRule {
    val ruleBuilder = FileDataSetRule.create()
        .apply {
            filters += FilesOnly
            filters += NonEncryptedFilesOnly
            filters += FileCategoryFilter(3)
            // The LinkedHashSet keeps the selection's iteration order and drops repeated ids; for
            // example, ids a, b, a become {a, b}.
            filters += WithId(mapTo(LinkedHashSet<String>()) { it.id })
        }
    return ruleBuilder.build()
}

/**
 * Returns a lambda that reads the current crypto state from CryptoViewModel. The lazy delegate
 * puts off the fragment-scoped ViewModelProvider lookup until the lambda is first called.
 * LazyThreadSafetyMode.NONE adds no locking, so calls are expected to come from a single thread.
 */
private fun Fragment.cryptoStateProvider(): () -> CryptoState {
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(CryptoViewModel::class.java)
    }
    return {
        // value!! requires the crypto state to be set before the lambda runs; a null value throws
        // NullPointerException.
        viewModel
            .cryptoState
            .value!!
    }
}

/**
 * Same pattern for the crypto root folders. Its lazy delegate is separate, but ViewModelProvider
 * on the same fragment and class returns the same CryptoViewModel instance that
 * cryptoStateProvider gets.
 */
private fun Fragment.cryptoRootsProvider(): () -> Set<RemoteFolder> {
    val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, getViewModelFactory()).get(CryptoViewModel::class.java)
    }
    return {
        // The root folders must be set when the move action calls this lambda; value!! throws on
        // null.
        viewModel
            .cryptoRootFolders
            .value!!
    }
}
