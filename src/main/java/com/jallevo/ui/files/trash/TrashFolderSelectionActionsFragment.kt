/*
 * Supplies restore and delete actions for a multi-selection of trash entries, shown only while the
 * selection is non-null and non-empty. Each click logs the action against the selection's first
 * entry, with a parent found by AttachHelper as the host, then starts the matching trash action.
 */
package com.jallevo.ui.files.trash

import com.jallevo.file.DetailedCloudEntry
import com.jallevo.menuactions.CloudEntrySelectionFragment
import com.jallevo.menuactions.logFileAction
import com.jallevo.menuactions.startDeleteFromTrashAction
import com.jallevo.menuactions.startRestoreFromTrashAction
import com.jallevo.menuactions.restore.restoreMenuAction
import com.jallevo.ui.menuactions.GroupableContextualMenuBuilderScope
import com.jallevo.ui.menuactions.delete.deleteMenuAction
import com.jallevo.ui.selection.DetailedCloudEntrySelection
import com.jallevo.utils.AttachHelper

internal class TrashFolderSelectionActionsFragment : CloudEntrySelectionFragment(){
    override val menuActionsProvider: GroupableContextualMenuBuilderScope<DetailedCloudEntrySelection<DetailedCloudEntry>>.() -> Unit = {
        restoreMenuAction {
            // A null selection and an empty selection both hide the action.
            isVisible { selection -> selection != null && !selection.isEmpty }
            // Only the first selected entry is logged, however many are selected; the ?. call
            // yields null for a null selection.
            onClickOrDefault { selection ->
                logFileAction(
                    "restore_trash",
                    entry = selection?.first(),
                    host = AttachHelper.anyParentAs(this@TrashFolderSelectionActionsFragment, Any::class.java)
                )
                startRestoreFromTrashAction()
                true
            }
        }
        deleteMenuAction {
            // Uses the same visibility rule as restore; its log differs only in the "clear_trash"
            // name.
            isVisible { selection -> selection != null && !selection.isEmpty }
            onClickOrDefault { selection ->
                logFileAction(
                    "clear_trash",
                    entry = selection?.first(),
                    host = AttachHelper.anyParentAs(this@TrashFolderSelectionActionsFragment, Any::class.java)
                )
                startDeleteFromTrashAction()
                true
            }
        }
    }
}
