/*
 * Pairs the navigation route for the shared-links list with Fragment extension helpers that act on
 * one SharedLink. includeSharedLinkScreens registers a nested graph whose only destination is the
 * list fragment. The other helpers start activities from the calling fragment, so that fragment
 * must be attached, because requireActivity throws otherwise.
 */
package com.jallevo.ui.links

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.fragment
import androidx.navigation.navigation
import com.jallevo.links.model.SharedLink
import com.jallevo.menuactions.startOpenFileAction
import com.jallevo.ui.files.FileNavigationContract

internal object SharedLinkScreens {
    internal const val SharedLinks = "shared_links"

    internal const val SharedLinksScreen = "shared_links_screen"

    /**
     * The nested graph lives under the route shared_links and starts at shared_links_screen, so
     * navigating to the outer route opens SharedLinksFragment.
     */
    fun NavGraphBuilder.includeSharedLinkScreens() {
        navigation(
                startDestination = SharedLinksScreen,
                route = SharedLinks
        ) {
            fragment<SharedLinksFragment>(SharedLinksScreen)
        }
    }

    internal fun Fragment.displaySharedLinkDetails(linkId: Long) {
        startActivity(FileNavigationContract.createIntent(requireActivity(), FileNavigationContract.Request.OpenLinkDetails(linkId)))
    }

    internal fun Fragment.displaySharedLinkContents(link: SharedLink) {
        // A FILE link opens its metadata as a file through the open-file action. Every other type
        // opens the link's content by its id through the navigation contract.
        if (link.type == SharedLink.Type.FILE) {
            startOpenFileAction(link.metadata.asFile())
        } else {
            startActivity(FileNavigationContract.createIntent(requireActivity(), FileNavigationContract.Request.OpenLinkContent(link.id)))
        }
    }

    internal fun Fragment.startLinkShare(link: SharedLink){
        // The same link.link string is parsed into a Uri and also sent as the link extra, with the
        // metadata name as the file name.
        SharedLinkScreensKt.startShare(this,
                Uri.parse(link.link),
                SendSharedLinkActivity.createIntent(requireActivity(), link.link, link.metadata.name))
    }
}
