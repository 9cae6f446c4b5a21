/*
 * Registers the actions offered for a selection of detailed cloud entries by calling one
 * menu-action helper per action on the builder scope, each given the host fragment. Helpers called
 * between a beginGroup and its endGroup belong to that named group, while download, print, add to
 * home, details and delete are added outside any group. Actions are registered in the order of the
 * calls.
 */
package com.jallevo.ui.explore

import androidx.fragment.app.Fragment
import com.jallevo.file.DetailedCloudEntry
import com.jallevo.menuactions.addOfflineAccessSelectionMenuAction
import com.jallevo.menuactions.addToFavouritesSelectionMenuAction
import com.jallevo.menuactions.addToHomeSelectionMenuAction
import com.jallevo.menuactions.addToPlaylistSelectionMenuAction
import com.jallevo.menuactions.addToQueueSelectionMenuAction
import com.jallevo.menuactions.copySelectionMenuAction
import com.jallevo.menuactions.createPublinkSelectionMenuAction
import com.jallevo.menuactions.deleteSelectionMenuAction
import com.jallevo.menuactions.detailsSelectionMenuAction
import com.jallevo.menuactions.downloadSelectionMenuAction
import com.jallevo.menuactions.editSelectionMenuAction
import com.jallevo.menuactions.exportSelectionMenuAction
import com.jallevo.menuactions.fileRequestSelectionMenuAction
import com.jallevo.menuactions.moveSelectionMenuAction
import com.jallevo.menuactions.openWithSelectionMenuAction
import com.jallevo.menuactions.playSelectionMenuAction
import com.jallevo.menuactions.printSelectionMenuAction
import com.jallevo.menuactions.removeFromFavouritesSelectionMenuAction
import com.jallevo.menuactions.removeOfflineAccessSelectionMenuAction
import com.jallevo.menuactions.renameSelectionMenuAction
import com.jallevo.ui.menuactions.ActionMenuFlags
import com.jallevo.ui.menuactions.GroupableContextualMenuBuilderScope
import com.jallevo.ui.selection.DetailedCloudEntrySelection

/**
 * One shared flag set that marks an action as primary; passed to the three sharing actions and to
 * download.
 */
private val PrimaryActionFlags = setOf(ActionMenuFlags.Primary)

/**
 * Each beginGroup takes a name, null for its next two arguments and no flags, and is closed by
 * endGroup before the next opens, so groups never nest.
 */
internal fun GroupableContextualMenuBuilderScope<DetailedCloudEntrySelection<DetailedCloudEntry>>.createMediaExploreFileSelectionActions(
    host: Fragment
) {
    beginGroup("local", null, null, emptySet())
    addToFavouritesSelectionMenuAction(host)
    removeFromFavouritesSelectionMenuAction(host)
    addOfflineAccessSelectionMenuAction(host)
    removeOfflineAccessSelectionMenuAction(host)
    openWithSelectionMenuAction(host)
    endGroup()
    beginGroup("sharing", null, null, emptySet())
    createPublinkSelectionMenuAction(host, flags = PrimaryActionFlags)
    exportSelectionMenuAction(host, flags = PrimaryActionFlags)
    fileRequestSelectionMenuAction(host, flags = PrimaryActionFlags)
    endGroup()
    // Download sits between the sharing and media groups, inside neither.
    downloadSelectionMenuAction(host, flags = PrimaryActionFlags)
    beginGroup("media", null, null, emptySet())
    playSelectionMenuAction(host)
    addToPlaylistSelectionMenuAction(host)
    addToQueueSelectionMenuAction(host)
    endGroup()
    beginGroup("file_ops", null, null, emptySet())
    editSelectionMenuAction(host)
    renameSelectionMenuAction(host)
    copySelectionMenuAction(host)
    moveSelectionMenuAction(host)
    endGroup()
    printSelectionMenuAction(host)
    addToHomeSelectionMenuAction(host)
    detailsSelectionMenuAction(host)
    deleteSelectionMenuAction(host)
}
