/*
 * Builds the contextual menu for one shared link: menuConfigurator fills the header and
 * menuActionsProvider adds share, open-content and delete actions. With a null link the header is
 * disabled, has no title or icon, and every action is hidden. Each click logs an event with the
 * link's metadata before opening the matching screen or starting deletion.
 */
package com.jallevo.ui.links

import com.jallevo.links.model.SharedLink
import com.jallevo.menuactions.logFileAction
import com.jallevo.ui.files.FileNavigationContract
import com.jallevo.ui.menuactions.GroupableContextualMenuBuilderScope
import com.jallevo.ui.menuactions.MenuActionsControllerFragment
import com.jallevo.ui.menuactions.MenuHeaderConfigurationScope
import com.jallevo.ui.menuactions.openLinkContentAction
import com.jallevo.ui.menuactions.shareMenuAction
import com.jallevo.ui.menuactions.deletepublink.deleteSharedLinkMenuAction
import com.jallevo.ui.menuactions.startDeleteSharedLinkAction
import com.jallevo.utils.AttachHelper
import androidx.appcompat.content.res.AppCompatResources

/**
 * [MenuActionsControllerFragment] that shows the available actions on a [SharedLink].
 */
class SharedLinksActionControllerFragment : MenuActionsControllerFragment<SharedLink>() {

    // Opens the link details when none of the menu actions is visible.
    override val noVisibleActionsHandler: (SharedLink) -> Unit = ::showLinkDetails

    /**
     * Safe calls let this run with a null link, leaving title and icon null.
     */
    override val menuConfigurator:
            MenuHeaderConfigurationScope.(SharedLink?) -> Unit = { link: SharedLink? ->

        enabled = link != null

        title = link?.metadata?.name
        icon = link?.let { SharedLinksActionControllerFragmentKt.resolveShareLinkMenuIcon(requireContext(), it) }

        if (link != null) {
            // The non-null assertion throws if the info drawable cannot be resolved; the button
            // exists only when a link is known, so its click never sees null.
            headerAction(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_info)!!) {
                showLinkDetails(link)
            }
        }
    }

    override val menuActionsProvider: GroupableContextualMenuBuilderScope<SharedLink>.() -> Unit = {
        shareMenuAction {
            // Hides the action for a null link; the other two actions use the same rule.
            isVisible { link ->
                link != null
            }
            onClickOrDefault { link ->
                link?.let {
                    logFileAction(
                        "share_link",
                        fileEntry = link.metadata,
                        host = AttachHelper.anyParentAs(this@SharedLinksActionControllerFragment, Any::class.java)
                    )
                    // with brings the SharedLinkScreens extensions into scope so they can be
                    // called on this fragment.
                    with(SharedLinkScreens) { this@SharedLinksActionControllerFragment.startLinkShare(link) }
                }
                // Yields true even when the link was null and nothing ran.
                true
            }
        }
        openLinkContentAction {
            isVisible { link ->
                link != null
            }
            onClickOrDefault { link ->
                link?.let {
                    logFileAction(
                        "open_link_content",
                        fileEntry = link.metadata,
                        host = AttachHelper.anyParentAs(this@SharedLinksActionControllerFragment, Any::class.java)
                    )
                    with(SharedLinkScreens) {
                        this@SharedLinksActionControllerFragment.displaySharedLinkContents(link)
                    }
                }
                true
            }
        }
        deleteSharedLinkMenuAction {
            isVisible { link ->
                link != null
            }
            onClickOrDefault { link ->
                link?.let {
                    logFileAction(
                        "delete_shared_link",
                        fileEntry = link.metadata,
                        host = AttachHelper.anyParentAs(this@SharedLinksActionControllerFragment, Any::class.java)
                    )
                    // Deletion goes through a fragment extension instead of SharedLinkScreens.
                    this@SharedLinksActionControllerFragment.startDeleteSharedLinkAction(it)
                }
                true
            }
        }
    }

    /**
     * The intent carries only the link id; requireContext throws if the fragment is detached.
     */
    internal fun showLinkDetails(link: SharedLink) {
        startActivity(
            FileNavigationContract.createIntent(
                requireContext(),
                FileNavigationContract.Request.OpenLinkDetails(link.id)
            )
        )
    }
}
