package com.jallevo.audio

import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.jallevo.audio.playlists.AddToPlaylistActionFragment
import com.jallevo.audio.playlists.DeletePlaylistActionFragment
import com.jallevo.audio.playlists.RemoveFromPlaylistActionFragment
import com.jallevo.audio.playlists.RenamePlaylistActionFragment
import com.jallevo.collections.FileCollectionActionsFragment
import com.jallevo.collections.FileCollectionOperation
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.audio.PlayAudioActionFragment
import com.jallevo.file.favorite.OfflineAccessActionFragment
import com.jallevo.file.publink.PublinkActionFragment
import com.jallevo.utils.FragmentUtils

internal fun Fragment.playAudioFiles(rule: FileDataSetRule, targetEntryId: String? = null,
                                     launchPlayer: Boolean = false,
                                     clearQueue : Boolean = false,
                                     tag: String = "MenuActionsControllerFragment.TAG_PLAY_AUDIO_FILES_FRAGMENT") {
    startActionFragment(tag) {
        PlayAudioActionFragment.newInstance(targetEntryId, rule, launchPlayer, clearQueue)
    }
}

internal fun Fragment.addToMediaQueue(
    rule: FileDataSetRule,
    tag: String = "MenuActionsControllerFragment.TAG_ADD_TO_MEDIA_QUEUE"
) {
    startActionFragment(tag) {
        // A list id of -1 refers to the media queue
        FileCollectionActionsFragment.newInstance(FileCollectionOperation.Append(listId = -1L, items = rule))
    }
}

/**
 * Shares its default tag with addToMediaQueue, so starting either one first removes the other's
 * fragment.
 */
internal fun Fragment.setMediaQueue(
    rule: FileDataSetRule,
    tag: String = "MenuActionsControllerFragment.TAG_ADD_TO_MEDIA_QUEUE"
) {
    startActionFragment(tag) {
        FileCollectionActionsFragment.newInstance(FileCollectionOperation.SetMediaQueue(items = rule))
    }
}

internal fun Fragment.addToPlaylist(rule: FileDataSetRule,
                                    tag: String = "MenuActionsControllerFragment.TAG_ADD_TO_PLAYLIST_FRAGMENT") {
    startActionFragment(tag) {
        AddToPlaylistActionFragment.newInstance(rule)
    }
}

internal fun Fragment.removeFromPlaylist(rule: FileDataSetRule,
                                    tag: String = "MenuActionsControllerFragment.TAG_REMOVE_PLAYLIST_ITEM_FRAGMENT") {
    startActionFragment(tag) {
        RemoveFromPlaylistActionFragment.newInstance(rule)
    }
}

internal fun Fragment.renamePlaylist(collectionId: Long, collectionName: String,
                                     tag: String = "MenuActionsControllerFragment.TAG_RENAME_PLAYLIST_FRAGMENT") {
    startActionFragment(tag) {
        RenamePlaylistActionFragment.newInstance(collectionId, collectionName)
    }
}

internal fun Fragment.deletePlaylist(collectionId: Long, collectionName: String,
                                     tag: String = "MenuActionsControllerFragment.TAG_DELETE_PLAYLIST_FRAGMENT") {
    startActionFragment(tag) {
        DeletePlaylistActionFragment.newInstance(collectionId, collectionName)
    }
}

/**
 * With no tag passed, this uses the shared default "action_fragment", so it replaces any other
 * action started without a tag.
 */
internal fun Fragment.changeOfflineState(targetEntryId: String? = null, addingOrRemoving: Boolean,
                                         recursive: Boolean = true) {
    startActionFragment {
        OfflineAccessActionFragment.newInstance(targetEntryId, addingOrRemoving, recursive)
    }
}

internal fun Fragment.shareLink(rule: FileDataSetRule, tag: String = "MenuActionsControllerFragment.TAG_PUBLINK_FRAGMENT") {
    startActionFragment(tag) {
        PublinkActionFragment.newInstance(true, rule)
    }
}

/**
 * Clears the fragment under the tag, then runs the action directly without hosting it in a
 * fragment.
 */
internal fun Fragment.executeMenuAction(tag: String = "MenuActionsControllerFragment.TAG_MENU_ACTION_FRAGMENT", action: () -> Unit) {
    FragmentUtils.removeFragment(childFragmentManager, tag, false)
    action()
}

/**
 * Each action runs in a child fragment keyed by tag. Any fragment already under that tag is
 * removed first, so repeating an action replaces the earlier one instead of stacking copies.
 */
internal fun Fragment.startActionFragment(
        tag: String = "action_fragment",
        factory: () -> Fragment) {
    val fragmentManager = childFragmentManager
    FragmentUtils.removeFragment(fragmentManager, tag, false)

    // A new fragment is added only if none with this tag remains after the removal step.
    if (fragmentManager.findFragmentByTag(tag) == null) {
        fragmentManager.commit() {
            // The factory is called only here, so nothing is built when the add is skipped.
            add(factory.invoke(), tag)
        }
    }
}
