/*
 * Builds the contextual menu for a single trash entry. The header shows the entry's name and icon.
 * Restore and delete appear only when an entry is present, and each click logs the action before
 * starting it. When no action is visible, the entry's details screen opens instead.
 */
package com.jallevo.ui.files.trash

import com.jallevo.file.DetailedCloudEntry
import com.jallevo.menuactions.startDeleteFromTrashAction
import com.jallevo.menuactions.startRestoreFromTrashAction
import com.jallevo.menuactions.logFileAction
import com.jallevo.menuactions.restore.restoreMenuAction
import com.jallevo.ui.files.FileNavigationContract
import com.jallevo.ui.menuactions.ActionTargetHolder
import com.jallevo.ui.menuactions.GroupableContextualMenuBuilderScope
import com.jallevo.ui.menuactions.MenuActionsControllerFragment
import com.jallevo.ui.menuactions.MenuHeaderConfigurationScope
import com.jallevo.ui.menuactions.delete.deleteMenuAction
import com.jallevo.utils.getFileIconDrawable

internal class TrashFolderMenuActionsControllerFragment :
    MenuActionsControllerFragment<DetailedCloudEntry>(),
    ActionTargetHolder<String> {
    /**
     * The target set holds the current action context's id, or is empty when no context is set.
     */
    override fun getActionTargets(): Set<String> =
        actionContext?.let { setOf(it.id) } ?: emptySet()

    override val noVisibleActionsHandler: (DetailedCloudEntry) -> Unit = {
        startActivity(FileNavigationContract.createIntent(requireContext(), FileNavigationContract.Request.OpenEntryDetails(it.id, it.isEncrypted)))
    }

    /**
     * With no entry, the header is disabled and its title and icon are cleared to null.
     */
    override val menuConfigurator: MenuHeaderConfigurationScope.(DetailedCloudEntry?) -> Unit = {
        enabled = it != null
        title = it?.name
        icon = it?.let { entry -> getFileIconDrawable(entry, requireContext()) }
    }

    override val menuActionsProvider: GroupableContextualMenuBuilderScope<DetailedCloudEntry>.() -> Unit = {
        restoreMenuAction {
            isVisible { entry -> entry != null }
            // The log records the fragment's current action context rather than the lambda's
            // entry, then the restore starts; the lambda returns true.
            onClickOrDefault { entry ->
                logFileAction(
                    "restore_trash",
                    entry = this@TrashFolderMenuActionsControllerFragment.actionContext,
                    host = this@TrashFolderMenuActionsControllerFragment
                )
                startRestoreFromTrashAction()
                true
            }
        }
        deleteMenuAction {
            isVisible { entry -> entry != null }
            // Unlike restore, the delete log passes no entry and records only the action name and
            // host.
            onClickOrDefault { entry ->
                logFileAction("clear_trash", host = this@TrashFolderMenuActionsControllerFragment)
                startDeleteFromTrashAction()
                true
            }
        }
    }
}
