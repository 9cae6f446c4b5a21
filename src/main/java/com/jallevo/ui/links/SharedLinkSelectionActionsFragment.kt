/*
 * Supplies the contextual menu shown while shared links are selected and exposes that selection as
 * the targets of the actions it starts. Each entry logs an action name and then calls a
 * SharedLinkScreens helper or the delete action. Share and open-content appear only when exactly
 * one link is selected, and delete appears when at least one is selected. When an action reports
 * its result, onActionResult clears the selection.
 */
package com.jallevo.ui.links

import com.jallevo.links.model.SharedLink
import com.jallevo.menuactions.logFileAction
import com.jallevo.ui.links.SharedLinkScreens.displaySharedLinkContents
import com.jallevo.ui.links.SharedLinkScreens.startLinkShare
import com.jallevo.ui.menuactions.ActionResult
import com.jallevo.ui.menuactions.ActionTargetHolder
import com.jallevo.ui.menuactions.FileActionListener
import com.jallevo.ui.menuactions.GroupableContextualMenuBuilderScope
import com.jallevo.ui.menuactions.SelectionMenuFragment
import com.jallevo.ui.menuactions.clearSelectionAfterAction
import com.jallevo.ui.menuactions.deletepublink.deleteSharedLinkMenuAction
import com.jallevo.ui.menuactions.openLinkContentAction
import com.jallevo.ui.menuactions.shareMenuAction
import com.jallevo.ui.menuactions.startDeleteSharedLinkAction
import com.jallevo.ui.selection.Selection
import com.jallevo.utils.AttachHelper

internal class SharedLinkSelectionActionsFragment : SelectionMenuFragment<Selection<SharedLink>>(), FileActionListener, ActionTargetHolder<SharedLink> {

    /**
     * Every click handler here returns true, even when the selection is null or empty and nothing
     * is started.
     */
    override val menuActionsProvider: GroupableContextualMenuBuilderScope<Selection<SharedLink>>.() -> Unit = {
        shareMenuAction(definition = {
            isVisible { it != null && it.size == 1 }
            onClickOrDefault {
                // The visibility rule already limits this to one item, but firstOrNull still
                // covers a null or empty selection.
                val target = it?.firstOrNull()
                if (target != null) {
                    logFileAction("share_link", fileEntry = target.metadata, AttachHelper.anyParentAs(this@SharedLinkSelectionActionsFragment, Any::class.java))
                    this@SharedLinkSelectionActionsFragment.startLinkShare(target)
                }
                true
            }
        })
        openLinkContentAction(definition = {
            isVisible { it != null && it.size == 1 }
            onClickOrDefault {
                val target = it?.firstOrNull()
                if (target != null) {
                    logFileAction("open_link_content", fileEntry = target.metadata, AttachHelper.anyParentAs(this@SharedLinkSelectionActionsFragment, Any::class.java))
                    this@SharedLinkSelectionActionsFragment.displaySharedLinkContents(target)
                }
                true
            }
        })
        deleteSharedLinkMenuAction(definition = {
            isVisible { it != null && !it.isEmpty() }
            onClickOrDefault {
                // Unlike share and open, no link is passed here, and the log call carries only the
                // host and no file entry.
                logFileAction("delete_shared_link", host = AttachHelper.anyParentAs(this@SharedLinkSelectionActionsFragment, Any::class.java))
                this@SharedLinkSelectionActionsFragment.startDeleteSharedLinkAction()
                true
            }
        })
    }

    override fun getActionTargets(): Collection<SharedLink> {
        // With no action context this returns an empty list, so callers never receive null.
        return actionContext ?: emptyList()
    }

    override fun onActionResult(action: String?, result: ActionResult) {
        // The action name and result are passed on so that the selection is cleared according to
        // how the action ended.
        clearSelectionAfterAction(action = action, result = result)
    }

}
