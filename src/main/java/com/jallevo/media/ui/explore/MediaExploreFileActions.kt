/*
 * Builds the selection menu for the media explore screen as one fixed, ordered list of fourteen
 * actions, each constructed with the calling fragment and the same selection provider. The
 * provider function itself is handed to every action rather than a selection value, so all of them
 * draw on one shared source for the current selection. The function keeps no state of its own and
 * builds a new list with new action objects on each call.
 */
package com.jallevo.media.ui.explore

import androidx.fragment.app.Fragment
import com.jallevo.menuactions.AddToHomeSelectionMenuAction
import com.jallevo.menuactions.CopySelectionMenuAction
import com.jallevo.menuactions.DeleteSelectionMenuAction
import com.jallevo.menuactions.DetailsSelectionMenuAction
import com.jallevo.menuactions.DownloadSelectionMenuAction
import com.jallevo.menuactions.EditSelectionMenuAction
import com.jallevo.menuactions.ExportSelectionMenuAction
import com.jallevo.menuactions.FileRequestSelectionMenuAction
import com.jallevo.menuactions.InviteToFolderSelectionMenuAction
import com.jallevo.menuactions.MoveSelectionMenuAction
import com.jallevo.menuactions.OpenWithSelectionMenuAction
import com.jallevo.menuactions.PrintSelectionMenuAction
import com.jallevo.menuactions.RenameSelectionMenuAction
import com.jallevo.menuactions.SharedLinkSelectionMenuAction
import com.jallevo.ui.menuactions.MenuAction
import com.jallevo.ui.menuactions.SingleMenuAction
import com.jallevo.ui.selection.DetailedCloudEntrySelection
import kotlin.jvm.functions.Function0

/**
 * Creates and returns the file selection actions for the media explore screen.
 */
fun Fragment.createMediaExploreFileSelectionActions(selectionProvider: Function0<out DetailedCloudEntrySelection<*>>): List<MenuAction> {
    // Every argument is a constructor call and so never null, meaning all fourteen actions are
    // kept, in the order written, from invite-to-folder first to delete last.
    return listOfNotNull<SingleMenuAction>(
        InviteToFolderSelectionMenuAction(this, selectionProvider),
        SharedLinkSelectionMenuAction(this, selectionProvider),
        FileRequestSelectionMenuAction(this, selectionProvider),
        OpenWithSelectionMenuAction(this, selectionProvider),
        EditSelectionMenuAction(this, selectionProvider),
        ExportSelectionMenuAction(this, selectionProvider),
        RenameSelectionMenuAction(this, selectionProvider),
        CopySelectionMenuAction(this, selectionProvider),
        MoveSelectionMenuAction(this, selectionProvider),
        DownloadSelectionMenuAction(this, selectionProvider),
        PrintSelectionMenuAction(this, selectionProvider),
        AddToHomeSelectionMenuAction(this, selectionProvider),
        DetailsSelectionMenuAction(this, selectionProvider),
        DeleteSelectionMenuAction(this, selectionProvider),
    )
}
