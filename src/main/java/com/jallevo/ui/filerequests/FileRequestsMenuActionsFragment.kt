/*
 * Builds the contextual menu for a single, possibly null, file request: a share entry, a delete
 * entry and a header. Both actions are shown only when a request is present. Their click handlers
 * log an analytics event and then either open the share screen or start the delete flow.
 */
package com.jallevo.ui.filerequests

import com.jallevo.links.model.FileRequest
import com.jallevo.menuactions.logFileAction
import com.jallevo.ui.links.FileRequestScreens
import com.jallevo.ui.menuactions.GroupableContextualMenuBuilderScope
import com.jallevo.ui.menuactions.MenuActionsControllerFragment
import com.jallevo.ui.menuactions.MenuHeaderConfigurationScope
import com.jallevo.ui.menuactions.shareMenuAction
import com.jallevo.ui.menuactions.deletefilerequest.deleteFileRequestMenuAction
import com.jallevo.ui.menuactions.startDeleteFileRequestAction
import com.jallevo.utils.AttachHelper
import com.jallevo.utils.FileIcons

class FileRequestsMenuActionsFragment : MenuActionsControllerFragment<FileRequest>() {
    /**
     * Runs inside the menu builder scope, where each action is set up through its visibility
     * predicate and its click handler.
     */
    override val menuActionsProvider: GroupableContextualMenuBuilderScope<FileRequest>.() -> Unit =
        {
            shareMenuAction {
                // Hiding the entry for a null target is what lets the click handler below
                // dereference `it` with `!!`.
                isVisible {
                    it != null
                }

                // The event is logged before the share screen opens. It is tagged with the
                // request's metadata and with a parent looked up through AttachHelper.
                onClickOrDefault {
                    logFileAction(
                            name = "share_file_request",
                            fileEntry = it!!.metadata,
                            host = AttachHelper.anyParentAs(this@FileRequestsMenuActionsFragment, Any::class.java)
                    )
                    FileRequestScreens.INSTANCE.startFileRequestShare(this@FileRequestsMenuActionsFragment, it)
                    true
                }
            }

            deleteFileRequestMenuAction {
                isVisible {
                    it != null
                }
                // This mirrors the share handler, including the non-null precondition set by the
                // isVisible check above.
                onClickOrDefault {
                    logFileAction(
                            name = "delete_file_request",
                            fileEntry = it!!.metadata,
                            host = AttachHelper.anyParentAs(this@FileRequestsMenuActionsFragment, Any::class.java)
                    )
                    // The delete flow receives the request itself.
                    startDeleteFileRequestAction(it)
                    true
                }
            }
        }

    /**
     * With no request, the header is disabled and both its title and its icon are null. Otherwise
     * it shows the metadata name and the icon resolved from the metadata iconId. requireContext()
     * is called only in that second case, so the fragment must be attached.
     */
    override val menuConfigurator: MenuHeaderConfigurationScope.(FileRequest?) -> Unit =
        {
            enabled = it != null
            title = it?.metadata?.name
            icon = it?.let { request -> FileIcons.getIconDrawable(requireContext(), request.metadata.iconId) }
        }

}
