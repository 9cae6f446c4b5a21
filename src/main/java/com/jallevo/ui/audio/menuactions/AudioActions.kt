/*
 * Builds the contextual menu entries for a single audio file, plus the helpers those entries call.
 * Each menu extension registers an item whose visibility depends on the selected AudioRemoteFile.
 * Its click handler logs the action, turns the file id into a FileDataSetRule through
 * forAudioFile, passes that rule to a start function on the host fragment, and returns true. The
 * playlist start functions here clear any child fragment registered under a fixed tag, then add a
 * new action fragment to the host's child fragment manager. Logging goes through the private
 * logFileAction at the end, which forwards to the shared helper.
 */
package com.jallevo.ui.audio.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.dataset.cloudentry.FileCategoryFilter
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FilesOnly
import com.jallevo.dataset.cloudentry.InFileCollection
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly
import com.jallevo.dataset.cloudentry.WithId
import com.jallevo.file.AudioRemoteFile
import com.jallevo.menuactions.logFileAction
import com.jallevo.menuactions.startAddToMediaQueueAction
import com.jallevo.menuactions.startAddToPlaylistAction
import com.jallevo.menuactions.startChangeOfflineAccessAction
import com.jallevo.menuactions.startCreatePublinkAction
import com.jallevo.menuactions.startPlayAudioFilesAction
import com.jallevo.menuactions.startRemoveFromMediaQueueAction
import com.jallevo.menuactions.startSetMediaQueueAction
import com.jallevo.menuactions.addtoplaylist.addToPlaylistMenuAction as addToPlaylistMenuActionItem
import com.jallevo.menuactions.addtoqueue.addToQueueMenuAction as addToQueueMenuActionItem
import com.jallevo.menuactions.createpublink.createPublinkMenuAction as createPublinkMenuActionItem
import com.jallevo.menuactions.playaudio.playMenuAction as playMenuActionItem
import com.jallevo.ui.audio.menuactions.deleteplaylist.DeletePlaylistActionFragment
import com.jallevo.ui.audio.menuactions.removefromplaylist.RemoveFromPlaylistActionFragment
import com.jallevo.ui.audio.menuactions.removefromplaylist.removeFromPlaylistMenuAction as removeFromPlaylistMenuActionItem
import com.jallevo.ui.audio.menuactions.removefromplaylist.removeFromQueueMenuAction as removeFromQueueMenuActionItem
import com.jallevo.ui.audio.menuactions.renameplaylist.RenamePlaylistActionFragment
import com.jallevo.ui.menuactions.ContextualMenuBuilderScope
import com.jallevo.ui.menuactions.offlineaccess.addOfflineAccessMenuAction as addOfflineAccessMenuActionItem
import com.jallevo.ui.menuactions.offlineaccess.removeOfflineAccessMenuAction as removeOfflineAccessMenuActionItem
import com.jallevo.utils.FragmentUtils

fun ContextualMenuBuilderScope<AudioRemoteFile>.addOfflineAccessMenuAction(host: Fragment) {
    addOfflineAccessMenuActionItem {
        // Shown only for a selected file that is not yet available offline, so this item and the
        // remove item are never visible together for one file. Example: with availableOffline
        // false, this check gives true and the remove item's check gives false.
        isVisible { it != null && !it.availableOffline }
        onClickOrDefault {
            // Unlike most handlers here, this one passes the file itself to logging, so the event
            // carries its attributes.
            logFileAction("grant_offline_access", remoteFile = it, fragment = host)
            // Offline access is changed by entry id directly rather than through a data set rule.
            host.startChangeOfflineAccessAction(cloudEntryId = it.id, offline = true)
            // Every handler in this file returns true after starting its action.
            return@onClickOrDefault true
        }
    }
}

/**
 * Visible for any selected file; the click wraps that single file in a rule from forAudioFile and
 * hands it to the shared add-to-playlist flow.
 */
fun ContextualMenuBuilderScope<AudioRemoteFile>.addToPlaylistMenuAction(host: Fragment) {
    addToPlaylistMenuActionItem {
        isVisible { it != null }
        onClickOrDefault {
            logFileAction("add_to_playlist", fragment = host)
            host.startAddToPlaylistAction(FileDataSetRule.forAudioFile(it.id))
            return@onClickOrDefault true
        }
    }
}

fun ContextualMenuBuilderScope<AudioRemoteFile>.addToQueueMenuAction(host: Fragment) {
    addToQueueMenuActionItem {
        isVisible { it != null }
        onClickOrDefault {
            logFileAction("add_to_queue", fragment = host)
            host.startAddToMediaQueueAction(FileDataSetRule.forAudioFile(it.id))
            return@onClickOrDefault true
        }
    }
}

/**
 * Built with the remove-from-queue item builder; its click logs clear_media_queue and passes a
 * rule for the selected file to startSetMediaQueueAction.
 */
fun ContextualMenuBuilderScope<AudioRemoteFile>.clearQueueMenuAction(host: Fragment) {
    removeFromQueueMenuActionItem {
        isVisible { it != null }
        onClickOrDefault {
            logFileAction("clear_media_queue", fragment = host)
            host.startSetMediaQueueAction(FileDataSetRule.forAudioFile(it.id))
            return@onClickOrDefault true
        }
    }
}

fun ContextualMenuBuilderScope<AudioRemoteFile>.createPublinkMenuAction(host: Fragment) {
    createPublinkMenuActionItem {
        isVisible { it != null }
        onClickOrDefault {
            logFileAction("share_link", fragment = host)
            host.startCreatePublinkAction(rule = FileDataSetRule.forAudioFile(it.id))
            return@onClickOrDefault true
        }
    }
}

fun ContextualMenuBuilderScope<AudioRemoteFile>.playMenuAction(host: Fragment) {
    playMenuActionItem {
        isVisible { it != null }
        onClickOrDefault {
            logFileAction("play_media", fragment = host)
            // The rule limits the data set to this file, and the same id is also passed separately
            // as cloudEntryId.
            val dataSetRule = FileDataSetRule.forAudioFile(it.id)
            host.startPlayAudioFilesAction(
                    rule = dataSetRule,
                    cloudEntryId = it.id
            )
            return@onClickOrDefault true
        }
    }
}

/**
 * collectionId names the playlist and is added to the rule as an InFileCollection filter, on top
 * of the single-file filters.
 */
fun ContextualMenuBuilderScope<AudioRemoteFile>.removeFromPlaylistMenuAction(host: Fragment, collectionId: Long) {
    removeFromPlaylistMenuActionItem {
        isVisible { it != null }
        onClickOrDefault {
            logFileAction("remove_from_playlist", fragment = host)
            // Extends the single-file rule through newBuilder, so the playlist filter is added to
            // the filters already set by forAudioFile.
            val dataSetRule = with(FileDataSetRule.forAudioFile(it.id).newBuilder()) {
                filters.add(InFileCollection(collectionId))
                build()
            }
            host.startRemoveFromPlaylistAction(dataSetRule)
            return@onClickOrDefault true
        }
    }
}

/**
 * Uses the same single-file rule as the other items, so the request covers only the selected file.
 */
fun ContextualMenuBuilderScope<AudioRemoteFile>.removeFromQueueMenuAction(host: Fragment) {
    removeFromQueueMenuActionItem {
        isVisible { it != null }
        onClickOrDefault {
            logFileAction("remove_from_queue", fragment = host)
            host.startRemoveFromMediaQueueAction(FileDataSetRule.forAudioFile(it.id))
            return@onClickOrDefault true
        }
    }
}

fun ContextualMenuBuilderScope<AudioRemoteFile>.removeOfflineAccessMenuAction(host: Fragment) {
    removeOfflineAccessMenuActionItem {
        // Mirror of the add item: visible only when the selected file is already available
        // offline.
        isVisible { it != null && it.availableOffline }
        onClickOrDefault {
            logFileAction("remove_offline_access", remoteFile = it, fragment = host)
            host.startChangeOfflineAccessAction(cloudEntryId = it.id, offline = false)
            return@onClickOrDefault true
        }
    }
}

/**
 * Opens the delete-playlist flow as a child fragment of this fragment, keyed by
 * TAG_DELETE_PLAYLIST_FRAGMENT.
 */
fun Fragment.startDeletePlaylistAction(collectionId: Long, collectionName: String) {
    // Any earlier fragment under the same tag is removed first, so a repeated tap starts from the
    // new collection id and name.
    FragmentUtils.removeFragment(childFragmentManager, TAG_DELETE_PLAYLIST_FRAGMENT, false)
    // The add runs only if no fragment is found under the tag afterwards, so this call never adds
    // a second fragment next to one still present under that tag.
    if (childFragmentManager.findFragmentByTag(TAG_DELETE_PLAYLIST_FRAGMENT) == null) {
        childFragmentManager.beginTransaction()
                .add(DeletePlaylistActionFragment(collectionId, collectionName), TAG_DELETE_PLAYLIST_FRAGMENT)
                .commit()
    }
}

/**
 * Same remove-then-add sequence as startDeletePlaylistAction under its own tag, carrying the rule
 * built in removeFromPlaylistMenuAction.
 */
fun Fragment.startRemoveFromPlaylistAction(rule: FileDataSetRule) {
    FragmentUtils.removeFragment(childFragmentManager, TAG_REMOVE_PLAYLIST_ITEM_FRAGMENT, false)
    if (childFragmentManager.findFragmentByTag(TAG_REMOVE_PLAYLIST_ITEM_FRAGMENT) == null) {
        childFragmentManager.beginTransaction()
                .add(RemoveFromPlaylistActionFragment.newInstance(rule), TAG_REMOVE_PLAYLIST_ITEM_FRAGMENT)
                .commit()
    }
}

/**
 * Same sequence for renaming; the collection id and its current name are both passed to the new
 * fragment.
 */
fun Fragment.startRenamePlaylistAction(collectionId: Long, collectionName: String) {
    FragmentUtils.removeFragment(childFragmentManager, TAG_RENAME_PLAYLIST_FRAGMENT, false)
    if (childFragmentManager.findFragmentByTag(TAG_RENAME_PLAYLIST_FRAGMENT) == null) {
        childFragmentManager.beginTransaction()
                .add(RenamePlaylistActionFragment.newInstance(collectionId, collectionName), TAG_RENAME_PLAYLIST_FRAGMENT)
                .commit()
    }
}

/**
 * Builds the rule that every menu item here uses to address one audio file: a file category
 * filter, files only, non-encrypted files only, and the given id.
 */
fun FileDataSetRule.Companion.forAudioFile(targetId: String): FileDataSetRule {
    return with(FileDataSetRule.create()) {
        filters.add(FileCategoryFilter(3))
        filters.add(FilesOnly)
        filters.add(NonEncryptedFilesOnly)
        // targetId is the id each menu item reads from the selected AudioRemoteFile.
        filters.add(WithId(targetId))
        build()
    }
}

/**
 * Each start function uses its own tag, so starting one flow never removes a fragment belonging to
 * another.
 */
private const val TAG_DELETE_PLAYLIST_FRAGMENT = "TAG_DELETE_PLAYLIST_FRAGMENT"
private const val TAG_REMOVE_PLAYLIST_ITEM_FRAGMENT = "TAG_REMOVE_PLAYLIST_ITEM_FRAGMENT"
private const val TAG_RENAME_PLAYLIST_FRAGMENT = "TAG_RENAME_PLAYLIST_FRAGMENT"

/**
 * Logs a file action of an audio menu; the file, when given, adds its attributes to the event.
 */
private fun logFileAction(name: String, remoteFile: AudioRemoteFile? = null, fragment: Fragment) =
    logFileAction(name, entry = remoteFile, host = fragment)
