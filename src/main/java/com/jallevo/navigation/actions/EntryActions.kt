/*
 * Extension functions on Fragment that open action fragments as children of the calling fragment,
 * so each action lives in that fragment's childFragmentManager. Each public function picks the
 * right action fragment, passes its arguments to that fragment's factory or constructor, and gives
 * a default tag. It then hands a lambda to startActionFragment, which clears any child already
 * under that tag and adds the new one. The tag is the only state shared between calls: two actions
 * started with the same tag replace each other rather than running side by side.
 */
package com.jallevo.navigation.actions

import androidx.fragment.app.Fragment
import com.jallevo.audio.playlists.AddToPlaylistActionFragment
import com.jallevo.audio.playlists.DeletePlaylistActionFragment
import com.jallevo.audio.playlists.RemoveFromPlaylistActionFragment
import com.jallevo.audio.playlists.RenamePlaylistActionFragment
import com.jallevo.collections.FileCollectionActionsFragment
import com.jallevo.collections.FileCollectionOperation
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.file.RemoteFile
import com.jallevo.file.addtohome.AddToHomeActionFragment
import com.jallevo.file.audio.PlayAudioActionFragment
import com.jallevo.file.copy.CopyActionFragment
import com.jallevo.file.delete.DeleteActionFragment
import com.jallevo.file.download.DownloadActionFragment
import com.jallevo.file.externaluse.ExternalUseAction
import com.jallevo.file.externaluse.ExternalUseActionFragment
import com.jallevo.file.favorite.OfflineAccessActionFragment
import com.jallevo.file.invitetofolder.InviteToFolderActionFragment
import com.jallevo.file.move.MoveActionFragment
import com.jallevo.file.print.PrintActionFragment
import com.jallevo.file.publink.PublinkActionFragment
import com.jallevo.file.rename.RenameActionFragment
import com.jallevo.file.uploadlink.FileRequestActionFragment
import com.jallevo.utils.FragmentUtils

/**
 * Tags are the keys for the child fragments; callers can pass their own tag to run a second action
 * of the same kind beside the default one.
 */
private const val TAG_ADD_TO_HOME_SCREEN = "MenuActionsControllerFragment.TAG_ADD_TO_HOME_SCREEN"
private const val TAG_COPY_FRAGMENT = "TAG_COPY_FRAGMENT"
private const val TAG_DELETE_FRAGMENT = "TAG_DELETE_FRAGMENT"
private const val TAG_DOWNLOAD_FRAGMENT = "TAG_DOWNLOAD_FRAGMENT"
private const val TAG_EXTERNAL_USE_FRAGMENT = "TAG_EXTERNAL_USE_FRAGMENT"
private const val TAG_MOVE_FRAGMENT = "TAG_MOVE_FRAGMENT"
private const val TAG_OFFLINE_ACCESS_FRAGMENT = "TAG_OFFLINE_ACCESS_FRAGMENT"
private const val TAG_PLAY_AUDIO_FILES_FRAGMENT = "TAG_PLAY_AUDIO_FILES_FRAGMENT"
private const val TAG_PRINT_FRAGMENT = "TAG_PRINT_FRAGMENT"
private const val TAG_PUBLINK_FRAGMENT = "TAG_PUBLINK_FRAGMENT"
private const val TAG_RENAME_FRAGMENT = "TAG_RENAME_FRAGMENT"
private const val TAG_UPLOAD_FILE_FRAGMENT = "TAG_UPLOAD_FILE_FRAGMENT"
private const val TAG_INVITE_TO_FOLDER_FRAGMENT = "TAG_INVITE_TO_FOLDER_FRAGMENT"

/**
 * Audio and playlist actions; the media-queue tag is the default of both addToMediaQueue and
 * setMediaQueue, so starting one clears the other.
 */
private const val TAG_ADD_TO_MEDIA_QUEUE_FRAGMENT = "TAG_ADD_TO_MEDIA_QUEUE"
private const val TAG_REMOVE_QUEUE_ITEM_FRAGMENT = "TAG_REMOVE_QUEUE_ITEM_FRAGMENT"
private const val TAG_ADD_TO_PLAYLIST_FRAGMENT = "TAG_ADD_TO_PLAYLIST_FRAGMENT"
private const val TAG_REMOVE_PLAYLIST_ITEM_FRAGMENT = "TAG_REMOVE_PLAYLIST_ITEM_FRAGMENT"
private const val TAG_DELETE_PLAYLIST_FRAGMENT = "TAG_DELETE_PLAYLIST_FRAGMENT"
private const val TAG_RENAME_PLAYLIST_FRAGMENT = "TAG_RENAME_PLAYLIST_FRAGMENT"


fun Fragment.addToHome(
        tag: String = TAG_ADD_TO_HOME_SCREEN
) {
    startActionFragment(tag) { AddToHomeActionFragment.newInstance() }
}

fun Fragment.addToMediaQueue(
        rule: FileDataSetRule,
        tag: String = TAG_ADD_TO_MEDIA_QUEUE_FRAGMENT
) {
    startActionFragment(tag) {
        // Both queue functions build the same FileCollectionActionsFragment and differ only in the
        // operation they pass, here an Append with a fixed -1L as its first argument.
        FileCollectionActionsFragment.newInstance(
                FileCollectionOperation.Append(-1L, rule))
    }
}

fun Fragment.addToPlaylist(
        rule: FileDataSetRule,
        tag: String = TAG_ADD_TO_PLAYLIST_FRAGMENT
) {
    startActionFragment(tag) { AddToPlaylistActionFragment.newInstance(rule) }
}

/**
 * A null targetEntryId is passed through unchanged, as is recursive, which defaults to true.
 */
fun Fragment.changeOfflineState(
        targetEntryId: String? = null,
        addingOrRemoving: Boolean,
        recursive: Boolean = true,
        tag: String = TAG_OFFLINE_ACCESS_FRAGMENT
) {
    startActionFragment(tag) {
        OfflineAccessActionFragment.newInstance(targetEntryId,
                addingOrRemoving,
                recursive)
    }
}

fun Fragment.copy(tag: String = TAG_COPY_FRAGMENT) {
    startActionFragment(tag) { CopyActionFragment() }
}

fun Fragment.delete(
        promptToMoveToTrash: Boolean,
        promptToDeleteBackupEntry: Boolean,
        tag: String = TAG_DELETE_FRAGMENT
) {
    startActionFragment(tag) {
        DeleteActionFragment.newInstance(promptToMoveToTrash, promptToDeleteBackupEntry)
    }
}

fun Fragment.deletePlaylist(
        collectionId: Long,
        collectionName: String,
        tag: String = TAG_DELETE_PLAYLIST_FRAGMENT
) {
    startActionFragment(tag) {
        DeletePlaylistActionFragment.newInstance(collectionId, collectionName)
    }
}

fun Fragment.download(tag: String = TAG_DOWNLOAD_FRAGMENT) {
    startActionFragment(tag) { DownloadActionFragment.newInstance() }
}


fun Fragment.externalUse(
        action: ExternalUseAction,
        target: RemoteFile? = null,
        tag: String = TAG_EXTERNAL_USE_FRAGMENT
) {
    startActionFragment(tag) {
        // If a target is given but the two-argument factory returns null, the Elvis falls back to
        // the action-only instance, so the lambda always returns a fragment; for example,
        // externalUse(action, file) with a rejected file behaves like externalUse(action).
        if (target != null) {
            ExternalUseActionFragment.newInstance(action, target)
            ?: ExternalUseActionFragment.newInstance(action)
        } else {
            ExternalUseActionFragment.newInstance(action)
        }
    }
}

fun Fragment.fileUpload(
        tag: String = TAG_UPLOAD_FILE_FRAGMENT
) {
    startActionFragment(tag) { FileRequestActionFragment.newInstance() }
}

fun Fragment.inviteToFolder(
        tag: String = TAG_INVITE_TO_FOLDER_FRAGMENT
) {
    startActionFragment(tag) { InviteToFolderActionFragment.newInstance() }
}

/**
 * Shares TAG_MOVE_FRAGMENT with movePlaintext, so an encrypted move and a plaintext move can't
 * both run under the default tag.
 */
fun Fragment.moveEncrypted(
        rootFolderId: Long? = null,
        tag: String = TAG_MOVE_FRAGMENT
) {
    startActionFragment(tag) { MoveActionFragment.forEncryptedFiles(rootFolderId) }
}

/**
 * Unlike moveEncrypted, the root folder here is non-null and defaults to 0L.
 */
fun Fragment.movePlaintext(
        rootFolderId: Long = 0L,
        tag: String = TAG_MOVE_FRAGMENT
) {
    startActionFragment(tag) { MoveActionFragment.forPlaintextFiles(rootFolderId) }
}

fun Fragment.playAudioFiles(
        rule: FileDataSetRule,
        targetEntryId: String? = null,
        launchPlayer: Boolean = false,
        clearQueue: Boolean = false,
        tag: String = TAG_PLAY_AUDIO_FILES_FRAGMENT
) {
    startActionFragment(tag) {
        // The factory takes targetEntryId before rule, the reverse of this function's parameter
        // order.
        PlayAudioActionFragment.newInstance(targetEntryId,
                rule,
                launchPlayer,
                clearQueue)
    }
}

fun Fragment.printAction(
        entryId: String? = null,
        tag: String = TAG_PRINT_FRAGMENT
) {
    // entryId may be null and is passed through as is.
    startActionFragment(tag) { PrintActionFragment.newInstance(entryId) }
}


fun Fragment.removeFromPlaylist(
        rule: FileDataSetRule,
        tag: String = TAG_REMOVE_PLAYLIST_ITEM_FRAGMENT
) {
    startActionFragment(tag) { RemoveFromPlaylistActionFragment.newInstance(rule) }
}

fun Fragment.rename(name: String, tag: String = TAG_RENAME_FRAGMENT) {
    startActionFragment(tag) { RenameActionFragment.newInstance(name) }
}

fun Fragment.renamePlaylist(
        collectionId: Long,
        collectionName: String,
        tag: String = TAG_RENAME_PLAYLIST_FRAGMENT
) {
    startActionFragment(tag) { RenamePlaylistActionFragment.newInstance(collectionId, collectionName) }
}

fun Fragment.setMediaQueue(
        rule: FileDataSetRule,
        tag: String = TAG_ADD_TO_MEDIA_QUEUE_FRAGMENT
) {
    startActionFragment(tag) {
        FileCollectionActionsFragment.newInstance(
                FileCollectionOperation.SetMediaQueue(rule))
    }
}

fun Fragment.shareLink(rule: FileDataSetRule? = null, tag: String = TAG_PUBLINK_FRAGMENT) {
    // The first factory argument is always true here; only the optional rule varies.
    startActionFragment(tag) { PublinkActionFragment.newInstance(true, rule) }
}


// Removes any previous action fragment with the same tag, then adds a freshly created one.
private fun Fragment.startActionFragment(tag: String, createFragment: () -> Fragment) {
    // Uses the child manager, so the action fragment is attached to this fragment rather than to
    // the activity.
    val fragmentManager = childFragmentManager
    // Clears any older action under the same tag so a repeated tap starts afresh instead of
    // stacking two fragments.
    FragmentUtils.removeFragment(fragmentManager, tag, false)
    // If a fragment with this tag is still found after the removal, nothing is created or added,
    // so at most one fragment per tag is added by this path.
    if (fragmentManager.findFragmentByTag(tag) == null) {
        // The factory lambda runs only on this branch, so no fragment is built when the add is
        // skipped.
        val fragment = createFragment()
        // The fragment has no container, so it is added headless; commit() schedules the
        // transaction rather than running it at once.
        fragmentManager.beginTransaction().add(fragment, tag).commit()
    }
}
