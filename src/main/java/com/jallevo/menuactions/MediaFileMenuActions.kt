/*
 * Builds SingleMenuAction objects for one media file and for a selection of files. A factory
 * stores the lambda it is given, not its value, and every single-file action hides while that
 * lambda returns null. Each visibility test becomes the action's prepare listener through
 * asOnPrepare, and each click passes the value the lambda gives at click time to a click handler.
 */
package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.file.CloudEntry
import com.jallevo.file.OfflineAccessState
import com.jallevo.media.model.MediaFile
import com.jallevo.R
import com.jallevo.ui.menuactions.SingleMenuAction
import com.jallevo.ui.menuactions.VisibilityCondition
import com.jallevo.ui.menuactions.download.DownloadMenuAction as DownloadAction
import com.jallevo.ui.menuactions.offlineaccess.AddOfflineAccessMenuAction as AddOfflineAccessAction
import com.jallevo.ui.menuactions.offlineaccess.RemoveOfflineAccessMenuAction as RemoveOfflineAccessAction
import com.jallevo.ui.selection.OfflineAccessSelection
import com.jallevo.ui.selection.SelectionVisibilityConditions

/*
 * Menu actions of the media gallery (media/ui/gallery/MediaFileActions.kt): one set for the file shown in the
 * preview, read through a provider when the action runs or the menu is prepared, and one set for the grid's
 * selection. They run the same handlers as the menus built with the ContextualMenuBuilderScope DSL.
 */

/** The condition as the prepare listener of a menu action: it sets the action's visibility. */
private fun VisibilityCondition.asOnPrepare(): (SingleMenuAction) -> Unit = { invoke(it) }

/**
 * Null is not accessible, and every state other than NOT_AVAILABLE is; for a non-null file exactly
 * one of the add and remove offline actions is then visible, and neither is for null.
 */
private fun MediaFile?.isOfflineAccessible(): Boolean =
    this != null && offlineState != OfflineAccessState.NOT_AVAILABLE

/** The logging form of the media actions: the entry and the fragment that hosts the action. */
internal fun logFileAction(name: String, file: CloudEntry? = null, fragment: Fragment) =
    logFileAction(name, entry = file, host = fragment)

/**
 * The click logs before the null check, so a click with no file is still logged with a null entry,
 * and the link action starts only for a file.
 */
fun ShareLinkMenuAction(fragment: Fragment, entry: () -> MediaFile?): SingleMenuAction =
    SingleMenuAction(R.menu.menu_action_share_link, R.id.action_share_link, {
        val file = entry()
        logFileAction("share_link", file = file, fragment = fragment)
        // The action is started by the file's id, not the file object.
        file?.let { fragment.startCreatePublinkAction(it.id) }
    }, VisibilityCondition { entry() != null }.asOnPrepare())

/**
 * The click calls the provider again instead of reusing the prepared file, so it may pass null if
 * the file went away after the menu was prepared.
 */
fun AddOfflineAccessMenuAction(fragment: Fragment, entry: () -> MediaFile?): SingleMenuAction =
    AddOfflineAccessAction({ GrantOfflineAccessOnClick(fragment).invoke(entry()) },
        VisibilityCondition { entry().let { it != null && !it.isOfflineAccessible() } }.asOnPrepare())

/**
 * No separate null check: isOfflineAccessible is an extension on the nullable type and returns
 * false for null.
 */
fun RemoveOfflineAccessMenuAction(fragment: Fragment, entry: () -> MediaFile?): SingleMenuAction =
    RemoveOfflineAccessAction({ RemoveOfflineAccessMenuActionOnClick(fragment).invoke(entry()) },
        VisibilityCondition { entry().isOfflineAccessible() }.asOnPrepare())

fun OpenWithMenuAction(fragment: Fragment, entry: () -> MediaFile?): SingleMenuAction =
    SingleMenuAction(R.menu.menu_action_open_with, R.id.action_open_with, { openWithClickListener(fragment).invoke(entry()) },
        VisibilityCondition { entry() != null }.asOnPrepare())

fun ExportMenuAction(fragment: Fragment, entry: () -> MediaFile?): SingleMenuAction =
    SingleMenuAction(R.menu.menu_action_export, R.id.action_export, { exportClickListener(fragment).invoke(entry()) },
        VisibilityCondition { entry() != null }.asOnPrepare())

/**
 * Only the click and the visibility are passed to the aliased DownloadAction here.
 */
fun DownloadMenuAction(fragment: Fragment, entry: () -> MediaFile?): SingleMenuAction =
    DownloadAction({ downloadClickListener(fragment).invoke(entry()) }, VisibilityCondition { entry() != null }.asOnPrepare())

/**
 * The single-file details action shows whenever a file is present, unlike the selection form,
 * which needs a count of exactly one.
 */
fun DetailsMenuAction(fragment: Fragment, entry: () -> MediaFile?): SingleMenuAction =
    SingleMenuAction(R.menu.menu_action_entry_details, R.id.action_entry_details, { detailsClickListener(fragment).invoke(entry()) },
        VisibilityCondition { entry() != null }.asOnPrepare())

/**
 * For a non-empty selection exactly one of this and the remove action is visible, decided by the
 * selection's isOfflineAccessible; an empty selection shows neither.
 */
fun AddOfflineAccessSelectionMenuAction(fragment: Fragment, selection: () -> OfflineAccessSelection<*>): SingleMenuAction =
    AddOfflineAccessAction({ GrantOfflineAccessSelectionOnClick(fragment).invoke(selection()) },
        VisibilityCondition { selection().let { !it.isEmpty() && !it.isOfflineAccessible } }.asOnPrepare())

fun RemoveOfflineAccessSelectionMenuAction(fragment: Fragment, selection: () -> OfflineAccessSelection<*>): SingleMenuAction =
    RemoveOfflineAccessAction({ RemoveOfflineAccessSelectionMenuActionOnClick(fragment).invoke(selection()) },
        VisibilityCondition { selection().let { !it.isEmpty() && it.isOfflineAccessible } }.asOnPrepare())

/** Opening with another app takes one file. */
fun OpenWithSelectionMenuAction(fragment: Fragment, selection: () -> OfflineAccessSelection<*>): SingleMenuAction =
    SingleMenuAction(R.menu.menu_action_open_with, R.id.action_open_with,
        { openWithSelectionClickListener(fragment).invoke(selection()) }, SelectionVisibilityConditions.singleFile(selection).asOnPrepare())

/**
 * Export and download take any non-empty selection, unlike open-with and details.
 */
fun ExportSelectionMenuAction(fragment: Fragment, selection: () -> OfflineAccessSelection<*>): SingleMenuAction =
    SingleMenuAction(R.menu.menu_action_export, R.id.action_export,
        { exportSelectionClickListener(fragment).invoke(selection()) }, SelectionVisibilityConditions.notEmpty(selection).asOnPrepare())

fun DownloadSelectionMenuAction(fragment: Fragment, selection: () -> OfflineAccessSelection<*>): SingleMenuAction =
    DownloadAction({ downloadSelectionClickListener(fragment).invoke(selection()) }, SelectionVisibilityConditions.notEmpty(selection).asOnPrepare())

/** Details are shown for one entry. */
fun DetailsSelectionMenuAction(fragment: Fragment, selection: () -> OfflineAccessSelection<*>): SingleMenuAction =
    SingleMenuAction(R.menu.menu_action_entry_details, R.id.action_entry_details,
        { detailsSelectionClickListener(fragment).invoke(selection()) },
        VisibilityCondition { selection().selectionCount() == 1 }.asOnPrepare())
