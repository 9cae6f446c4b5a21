/*
 * Builds the menu action lists for a single media file and for a selection of files. Each action
 * receives the fragment and a provider lambda rather than a value, so the file or selection is
 * read when the action runs, not when the list is built. Both lists end with a delete action
 * defined here that logs the action before it starts the deletion.
 */
package com.jallevo.media.ui.gallery

import androidx.fragment.app.Fragment
import com.jallevo.media.model.MediaFile
import com.jallevo.menuactions.AddOfflineAccessMenuAction
import com.jallevo.menuactions.AddOfflineAccessSelectionMenuAction
import com.jallevo.menuactions.DetailsMenuAction
import com.jallevo.menuactions.DetailsSelectionMenuAction
import com.jallevo.menuactions.DownloadMenuAction
import com.jallevo.menuactions.DownloadSelectionMenuAction
import com.jallevo.menuactions.ExportMenuAction
import com.jallevo.menuactions.ExportSelectionMenuAction
import com.jallevo.menuactions.OpenWithMenuAction
import com.jallevo.menuactions.OpenWithSelectionMenuAction
import com.jallevo.menuactions.RemoveOfflineAccessMenuAction
import com.jallevo.menuactions.RemoveOfflineAccessSelectionMenuAction
import com.jallevo.menuactions.ShareLinkMenuAction
import com.jallevo.menuactions.createpublink.CreatePublinkMenuAction
import com.jallevo.menuactions.logFileAction
import com.jallevo.menuactions.startCreatePublinkAction
import com.jallevo.menuactions.startDeleteAction
import com.jallevo.ui.menuactions.MenuAction
import com.jallevo.ui.menuactions.SingleMenuAction
import com.jallevo.ui.menuactions.delete.DeleteMenuAction
import com.jallevo.ui.selection.OfflineAccessSelection
import com.jallevo.ui.selection.SelectionVisibilityConditions

/**
 * The provider is called twice, once for the log and once for the deletion. If it returns null,
 * the log still runs but no deletion starts.
 */
private fun MediaFileDeleteMenuAction(
    fragment: Fragment,
    entryProvider: () -> MediaFile?
): SingleMenuAction {
    return DeleteMenuAction({
        logFileAction("delete", file = entryProvider(), fragment = fragment)
        entryProvider()?.also {
            // The file's id and backup flag come from the provider's result, while plaintext is
            // always true for a single file.
            fragment.startDeleteAction(it.id, plaintext = true, isBackup = it.isBackup)
        }
    }, {})
}

/**
 * Only the selection's first element is logged. The deletion itself gets no id, only the
 * selection's plaintext flag, with isBackup fixed to false.
 */
private fun MediaFileSelectionsDeleteMenuAction(
    fragment: Fragment,
    selectionProvider: () -> OfflineAccessSelection<*>
): SingleMenuAction {
    return DeleteMenuAction({
        logFileAction("delete", file = selectionProvider().first(), fragment = fragment)
        fragment.startDeleteAction(
            plaintext = selectionProvider().isPlaintext,
            isBackup = false
        )
    }, {})
}

/**
 * All eight actions share one provider, so they act on whatever file it returns at the moment each
 * runs.
 */
fun Fragment.createMediaFileActions(
    entry: () -> MediaFile?
): List<MenuAction> = listOf(
    ShareLinkMenuAction(this, entry),
    AddOfflineAccessMenuAction(this, entry),
    RemoveOfflineAccessMenuAction(this, entry),
    OpenWithMenuAction(this, entry),
    ExportMenuAction(this, entry),
    DownloadMenuAction(this, entry),
    DetailsMenuAction(this, entry),
    MediaFileDeleteMenuAction(this, entry)
)

/**
 * This mirrors the single-file list, except that the public-link action is built inline instead of
 * taking the selection provider directly.
 */
fun Fragment.createMediaFileSelectionActions(
    selection: () -> OfflineAccessSelection<*>
): List<MenuAction> = listOf(
    CreatePublinkMenuAction(
        {
            logFileAction("share_link", fragment = this@createMediaFileSelectionActions)
            this@createMediaFileSelectionActions.startCreatePublinkAction()
        },
        { SelectionVisibilityConditions.notEmpty(selection).invoke(it) }
    ),
    AddOfflineAccessSelectionMenuAction(this, selection),
    RemoveOfflineAccessSelectionMenuAction(this, selection),
    OpenWithSelectionMenuAction(this, selection),
    ExportSelectionMenuAction(this, selection),
    DownloadSelectionMenuAction(this, selection),
    DetailsSelectionMenuAction(this, selection),
    MediaFileSelectionsDeleteMenuAction(this, selection)
)
