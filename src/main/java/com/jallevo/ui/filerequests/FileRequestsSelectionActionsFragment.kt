/*
 * Builds the menu shown while file requests are selected, and reports the current selection as the
 * targets of any action. Share is offered only for an enabled selection of exactly one request.
 * Delete is offered whenever a selection exists. Once an action reports a result, the selection is
 * cleared. The logged events carry no per-file metadata.
 */
package com.jallevo.ui.filerequests

import com.jallevo.links.model.FileRequest
import com.jallevo.menuactions.logFileAction
import com.jallevo.ui.links.FileRequestScreens
import com.jallevo.ui.menuactions.ActionResult
import com.jallevo.ui.menuactions.ActionTargetHolder
import com.jallevo.ui.menuactions.FileActionListener
import com.jallevo.ui.menuactions.GroupableContextualMenuBuilderScope
import com.jallevo.ui.menuactions.SelectionMenuFragment
import com.jallevo.ui.menuactions.clearSelectionAfterAction
import com.jallevo.ui.menuactions.shareMenuAction
import com.jallevo.ui.menuactions.deletefilerequest.deleteFileRequestMenuAction
import com.jallevo.ui.menuactions.startDeleteFileRequestAction
import com.jallevo.ui.selection.Selection
import com.jallevo.utils.AttachHelper

class FileRequestsSelectionActionsFragment :
    SelectionMenuFragment<Selection<FileRequest>>(), FileActionListener, ActionTargetHolder<FileRequest> {
    /**
     * A null action context or selection yields an empty collection instead of null.
     */
    override fun getActionTargets(): Collection<FileRequest> =
        actionContext?.selection ?: emptyList()

    override fun onActionResult(actionId: String?, result: ActionResult) {
        // Every action result goes through this call, so the selection is dropped after share or
        // delete completes.
        clearSelectionAfterAction(actionId, result)
    }

    override val menuActionsProvider: GroupableContextualMenuBuilderScope<Selection<FileRequest>>.() -> Unit =
        {
            shareMenuAction {
                isVisible {
                    // Example: with 2 requests selected, size is 2 and share is hidden. Delete
                    // stays visible, since its check is only non-null.
                    it != null && it.isEnabled && it.size == 1
                }

                onClickOrDefault {
                    // If the selection is empty or null, nothing is logged or opened, but the
                    // handler still returns true.
                    it?.firstOrNull()?.let { request ->
                        logFileAction(
                                name = "share_file_request",
                                host = AttachHelper.anyParentAs(this@FileRequestsSelectionActionsFragment, Any::class.java)
                        )
                        FileRequestScreens.INSTANCE.startFileRequestShare(this@FileRequestsSelectionActionsFragment, request)
                    }
                    true
                }
            }

            deleteFileRequestMenuAction {
                isVisible {
                    it != null
                }
                onClickOrDefault {
                    logFileAction(
                            name = "delete_file_request",
                            host = AttachHelper.anyParentAs(this@FileRequestsSelectionActionsFragment, Any::class.java)
                    )
                    // No request is passed here, unlike the single-target menu.
                    startDeleteFileRequestAction()
                    true
                }
            }
        }
}
