/*
 * Extension functions on Fragment that launch menu actions by attaching an action fragment to the
 * caller's child fragment manager under a fixed string tag. Each starter follows the same
 * sequence. It asks FragmentUtils.removeFragment to drop whatever sits under the tag, looks the
 * tag up again, and builds and adds the action fragment only if nothing is found. The arguments
 * given to a starter pass unchanged into the action fragment's factory, so that fragment does the
 * actual work. Two top-level wrappers at the end expose the trash starters with the fragment as an
 * ordinary first parameter.
 */
package com.jallevo.menuactions

import androidx.fragment.app.Fragment
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.WithId
import com.jallevo.file.RemoteFile
import com.jallevo.menuactions.addtohome.AddToHomeActionFragment
import com.jallevo.menuactions.addtoplaylist.AddToPlaylistActionFragment
import com.jallevo.menuactions.cleartrash.ClearTrashActionFragment
import com.jallevo.menuactions.collections.FileCollectionActionsFragment
import com.jallevo.menuactions.collections.FileCollectionOperation
import com.jallevo.menuactions.copy.CopyActionFragment
import com.jallevo.menuactions.createfilerequest.FileRequestActionFragment
import com.jallevo.menuactions.createfolder.CreateFolderActionFragment
import com.jallevo.menuactions.createpublink.CreatePublinkActionFragment
import com.jallevo.menuactions.edit.EditActionFragment
import com.jallevo.menuactions.externaluse.ExternalUseAction
import com.jallevo.menuactions.externaluse.ExternalUseActionFragment
import com.jallevo.menuactions.favourites.AddToFavouritesActionFragment
import com.jallevo.menuactions.favourites.RemoveFromFavouritesActionFragment
import com.jallevo.menuactions.invitetofolder.InviteToFolderActionFragment
import com.jallevo.menuactions.move.MoveActionFragment
import com.jallevo.menuactions.playaudio.PlayAudioActionFragment
import com.jallevo.menuactions.print.PrintActionFragment
import com.jallevo.menuactions.rename.RenameActionFragment
import com.jallevo.menuactions.restore.RestoreActionFragment
import com.jallevo.ui.menuactions.delete.DeleteActionFragment
import com.jallevo.ui.menuactions.download.DownloadActionFragment
import com.jallevo.ui.menuactions.offlineaccess.OfflineAccessActionFragment
import com.jallevo.utils.FragmentUtils

/**
 * Narrows the data set to one entry: a fresh rule builder gets a single WithId filter for entryId,
 * and the built rule is handed to the rule-based overload below. The named rule argument selects
 * that overload, since this one has no rule parameter.
 */
fun Fragment.startCreatePublinkAction(entryId: String, publicLink: Boolean = true) {
    val ruleBuilder = FileDataSetRule.create()
    ruleBuilder.filters.add(WithId(entryId))
    startCreatePublinkAction(
        publicLink = publicLink,
        rule = ruleBuilder.build())
}

/**
 * Shared path for the publink action; rule may be null, and null is then passed straight to
 * CreatePublinkActionFragment.newInstance. Calling it with no arguments uses publicLink = true and
 * a null rule.
 */
fun Fragment.startCreatePublinkAction(
    publicLink: Boolean = true,
    rule: FileDataSetRule? = null) {
    childFragmentManager.apply {
        // Removal is requested before the lookup, so the lookup only sees what is left under the
        // tag after FragmentUtils has acted; false is passed through unchanged.
        FragmentUtils.removeFragment(childFragmentManager, "TAG_PUBLINK_FRAGMENT", false)
        // A new fragment is created only when the tag is free; if a fragment is still found, the
        // call returns without adding anything.
        if(findFragmentByTag("TAG_PUBLINK_FRAGMENT") == null){
            val fragment = CreatePublinkActionFragment.newInstance(publicLink, rule)
            // add(fragment, tag) attaches the fragment with no container view, so it has no place
            // in the layout and can be found again only by its tag. commit() schedules the
            // transaction rather than running it at once.
            beginTransaction().add(fragment, "TAG_PUBLINK_FRAGMENT").commit()
        }
    }
}

/**
 * Clears the given tag and then runs action, without adding any fragment itself. Action is a plain
 * lambda, so the apply receiver is not passed into it; it must reach the fragment manager on its
 * own if it needs it.
 */
fun Fragment.executeMenuAction(tag: String, action: () -> Unit){
   childFragmentManager.apply {
       FragmentUtils.removeFragment(childFragmentManager, tag, false)
       action.invoke()
   }
}

/**
 * Generic form of the starters: the same removal, lookup and add sequence for any tag. The factory
 * is invoked only when the tag is free, so no fragment is built while one remains under the tag.
 */
fun Fragment.startActionFragment(tag: String, factory: () -> Fragment){
    childFragmentManager.apply {
        FragmentUtils.removeFragment(childFragmentManager, tag, false)
        if(findFragmentByTag(tag) == null){
           val fragment = factory.invoke()
           beginTransaction().add(fragment, tag).commit()
        }
    }
}

/**
 * The favourites, playlist and media queue starters take a FileDataSetRule that selects the
 * entries and pass it unchanged to the action fragment.
 */
fun Fragment.startAddToFavouritesAction(rule: FileDataSetRule) {
    childFragmentManager.apply {
        FragmentUtils.removeFragment(childFragmentManager, "TAG_ADD_TO_FAVOURITES_FRAGMENT", false)
        if(findFragmentByTag("TAG_ADD_TO_FAVOURITES_FRAGMENT") == null){
            val fragment = AddToFavouritesActionFragment.newInstance(rule)
            beginTransaction().add(fragment, "TAG_ADD_TO_FAVOURITES_FRAGMENT").commit()
        }
    }
}

/**
 * Takes no arguments, so AddToHomeActionFragment.newInstance receives nothing from the caller.
 */
fun Fragment.startAddToHomeAction() {
    childFragmentManager.apply {
        FragmentUtils.removeFragment(childFragmentManager, "TAG_ADD_TO_HOME_SCREEN_FRAGMENT", false)
        if(findFragmentByTag("TAG_ADD_TO_HOME_SCREEN_FRAGMENT") == null){
            val fragment = AddToHomeActionFragment.newInstance()
            beginTransaction().add(fragment, "TAG_ADD_TO_HOME_SCREEN_FRAGMENT").commit()
        }
    }
}

fun Fragment.startAddToMediaQueueAction(rule: FileDataSetRule) {
    childFragmentManager.apply {
        FragmentUtils.removeFragment(childFragmentManager, "TAG_ADD_TO_MEDIA_QUEUE_FRAGMENT", false)
        if(findFragmentByTag("TAG_ADD_TO_MEDIA_QUEUE_FRAGMENT") == null){
            // Wraps the rule in FileCollectionOperation.Append with -1L as its first argument.
            // This tag is also used by startSetMediaQueueAction, so a fragment from either one
            // still found under it blocks the other from being added.
            val fragment = FileCollectionActionsFragment.newInstance(FileCollectionOperation.Append(-1L, rule))
            beginTransaction().add(fragment, "TAG_ADD_TO_MEDIA_QUEUE_FRAGMENT").commit()
        }
    }
}

fun Fragment.startAddToPlaylistAction(rule: FileDataSetRule) {
    childFragmentManager.apply {
        FragmentUtils.removeFragment(childFragmentManager, "TAG_ADD_TO_PLAYLIST_FRAGMENT", false)
        if(findFragmentByTag("TAG_ADD_TO_PLAYLIST_FRAGMENT") == null){
            val fragment = AddToPlaylistActionFragment.newInstance(rule)
            beginTransaction().add(fragment, "TAG_ADD_TO_PLAYLIST_FRAGMENT").commit()
        }
    }
}

/**
 * cloudEntryId defaults to null and is passed with offline and showPrompt to
 * OfflineAccessActionFragment.newInstance. Offline has no default, so every caller must state the
 * wanted state.
 */
fun Fragment.startChangeOfflineAccessAction(cloudEntryId: String? = null, offline: Boolean, showPrompt: Boolean = true){
    childFragmentManager.apply {
        FragmentUtils.removeFragment(childFragmentManager, "TAG_OFFLINE_ACCESS_FRAGMENT", false)
        if(findFragmentByTag("TAG_OFFLINE_ACCESS_FRAGMENT") == null){
            val fragment = OfflineAccessActionFragment.newInstance(
                cloudEntryId,
                offline,
                showPrompt)
            beginTransaction().add(fragment, "TAG_OFFLINE_ACCESS_FRAGMENT").commit()
        }
    }
}

/**
 * folderId defaults to null and is passed unchanged to CopyActionFragment.newInstance.
 */
fun Fragment.startCopyAction(folderId: Long? = null) {
    childFragmentManager.apply {
        FragmentUtils.removeFragment(childFragmentManager, "TAG_COPY_FRAGMENT", false)
        if(findFragmentByTag("TAG_COPY_FRAGMENT") == null){
            val fragment = CopyActionFragment.newInstance(folderId)
            beginTransaction().add(fragment, "TAG_COPY_FRAGMENT").commit()
        }
    }
}

fun Fragment.startCreateFileRequestAction() {
    childFragmentManager.apply {
        FragmentUtils.removeFragment(childFragmentManager, "TAG_FILE_REQUEST_FRAGMENT", false)
        if(findFragmentByTag("TAG_FILE_REQUEST_FRAGMENT") == null){
            val fragment = FileRequestActionFragment.newInstance()
            beginTransaction().add(fragment, "TAG_FILE_REQUEST_FRAGMENT").commit()
        }
    }
}

/**
 * Unlike the copy starter and the encrypted move starter, the parent folder id here is a non-null
 * Long defaulting to 0.
 */
fun Fragment.startCreateFolderAction(parentFolderId: Long = 0){
    childFragmentManager.apply {
        FragmentUtils.removeFragment(childFragmentManager, "TAG_CREATE_FOLDER_FRAGMENT", false)
        if(findFragmentByTag("TAG_CREATE_FOLDER_FRAGMENT") == null){
            val fragment = CreateFolderActionFragment.newInstance(parentFolderId)
            beginTransaction().add(fragment, "TAG_CREATE_FOLDER_FRAGMENT").commit()
        }
    }
}

/**
 * showPrompt and notifyUser have no defaults and must be given on each call, while cloudEntryId
 * may be left null.
 */
fun Fragment.startDeleteAction(cloudEntryId: String? = null, showPrompt: Boolean, notifyUser: Boolean) {
    childFragmentManager.apply {
        FragmentUtils.removeFragment(childFragmentManager, "TAG_DELETE_FRAGMENT", false)
        if(findFragmentByTag("TAG_DELETE_FRAGMENT") == null){
            val fragment = DeleteActionFragment.newInstance(cloudEntryId, showPrompt, notifyUser)
            beginTransaction().add(fragment, "TAG_DELETE_FRAGMENT").commit()
        }
    }
}

/**
 * Uses ClearTrashActionFragment under its own tag, distinct from the startDeleteAction tag, so a
 * pending delete does not block this action.
 */
fun Fragment.startDeleteFromTrashAction(cloudEntryId: String? = null) {
    childFragmentManager.apply {
        FragmentUtils.removeFragment(childFragmentManager, "TAG_CLEAR_TRASH_FRAGMENT", false)
        if(findFragmentByTag("TAG_CLEAR_TRASH_FRAGMENT") == null){
            val fragment = ClearTrashActionFragment.newInstance(cloudEntryId)
            beginTransaction().add(fragment, "TAG_CLEAR_TRASH_FRAGMENT").commit()
        }
    }
}

fun Fragment.startDownloadAction(cloudEntryId: String? = null) {
    childFragmentManager.apply {
        FragmentUtils.removeFragment(childFragmentManager, "TAG_DOWNLOAD_FRAGMENT", false)
        if(findFragmentByTag("TAG_DOWNLOAD_FRAGMENT") == null){
            val fragment = DownloadActionFragment.newInstance(cloudEntryId)
            beginTransaction().add(fragment, "TAG_DOWNLOAD_FRAGMENT").commit()
        }
    }
}

/**
 * useCustomEditor defaults to false and is passed with cloudEntryId to
 * EditActionFragment.newInstance.
 */
fun Fragment.startEditAction(cloudEntryId: String? = null, useCustomEditor: Boolean = false) {
    childFragmentManager.apply {
        FragmentUtils.removeFragment(childFragmentManager, "TAG_EDIT_FRAGMENT", false)
        if(findFragmentByTag("TAG_EDIT_FRAGMENT") == null){
            val fragment = EditActionFragment.newInstance(cloudEntryId, useCustomEditor)
            beginTransaction().add(fragment, "TAG_EDIT_FRAGMENT").commit()
        }
    }
}

fun Fragment.startExternalUseAction(action: ExternalUseAction, remoteFile: RemoteFile? = null, folderId: Long? = null){
    childFragmentManager.apply {
        FragmentUtils.removeFragment(childFragmentManager, "TAG_EXTERNAL_USE_FRAGMENT", false)
        if(findFragmentByTag("TAG_EXTERNAL_USE_FRAGMENT") == null){
            val fragment: ExternalUseActionFragment
            // Chooses the factory by which optional argument is set, and remoteFile wins over
            // folderId, so with both given the folder id is ignored. With neither given, only the
            // action is passed. For example, remoteFile = null and folderId = 5 picks the folderId
            // variant.
            fragment = when {
                remoteFile != null -> {
                    ExternalUseActionFragment.newInstance(action, remoteFile)
                }
                folderId != null -> {
                    ExternalUseActionFragment.newInstance(action, folderId)
                }
                else -> ExternalUseActionFragment.newInstance(action)
            }
            beginTransaction().add(fragment, "TAG_EXTERNAL_USE_FRAGMENT").commit()
        }
    }
}

fun Fragment.startInviteToFolderAction(){
    childFragmentManager.apply {
        FragmentUtils.removeFragment(childFragmentManager, "TAG_INVITE_TO_FOLDER_FRAGMENT", false)
        if(findFragmentByTag("TAG_INVITE_TO_FOLDER_FRAGMENT") == null){
            val fragment = InviteToFolderActionFragment.newInstance()
            beginTransaction().add(fragment, "TAG_INVITE_TO_FOLDER_FRAGMENT").commit()
        }
    }
}

/**
 * Encrypted and plaintext moves use separate tags, so one can be started while the other is still
 * attached. Here folderId defaults to null and MoveActionFragment.forEncryptedFiles builds the
 * fragment.
 */
fun Fragment.startMoveEncryptedEntryAction(folderId: Long? = null, movedFolderId: Long? = null) {
    childFragmentManager.apply {
        FragmentUtils.removeFragment(childFragmentManager, "TAG_ENCRYPTED_MOVE_FRAGMENT", false)
        if(findFragmentByTag("TAG_ENCRYPTED_MOVE_FRAGMENT") == null){
            val fragment = MoveActionFragment.forEncryptedFiles(folderId, movedFolderId)
            beginTransaction().add(fragment, "TAG_ENCRYPTED_MOVE_FRAGMENT").commit()
        }
    }
}

/**
 * Same sequence as the encrypted variant, but folderId is a non-null Long defaulting to 0 and the
 * fragment comes from forPlaintextFiles.
 */
fun Fragment.startMovePlaintextEntryAction(folderId: Long = 0, movedFolderId: Long? = null) {
    childFragmentManager.apply {
        FragmentUtils.removeFragment(childFragmentManager, "TAG_MOVE_FRAGMENT", false)
        if(findFragmentByTag("TAG_MOVE_FRAGMENT") == null){
            val fragment = MoveActionFragment.forPlaintextFiles(folderId, movedFolderId)
            beginTransaction().add(fragment, "TAG_MOVE_FRAGMENT").commit()
        }
    }
}

fun Fragment.startPlayAudioFilesAction(
    rule: FileDataSetRule,
    cloudEntryId: String? = null,
    shuffle: Boolean = false,
    showPrompt: Boolean = false) {
    childFragmentManager.apply {
        FragmentUtils.removeFragment(childFragmentManager, "TAG_PLAY_AUDIO_FILES_FRAGMENT", false)
        if(findFragmentByTag("TAG_PLAY_AUDIO_FILES_FRAGMENT") == null){
            // The argument order differs from the signature: cloudEntryId goes first to
            // newInstance, although rule comes first here. Shuffle and showPrompt both default to
            // false.
            val fragment = PlayAudioActionFragment.newInstance(cloudEntryId, rule, shuffle, showPrompt)
            beginTransaction().add(fragment, "TAG_PLAY_AUDIO_FILES_FRAGMENT").commit()
        }
    }
}

fun Fragment.startPrintAction(cloudEntryId: String? = null) {
    childFragmentManager.apply {
        FragmentUtils.removeFragment(childFragmentManager, "TAG_PRINT_FRAGMENT", false)
        if(findFragmentByTag("TAG_PRINT_FRAGMENT") == null){
            val fragment = PrintActionFragment.newInstance(cloudEntryId)
            beginTransaction().add(fragment, "TAG_PRINT_FRAGMENT").commit()
        }
    }
}

/**
 * Uses a separate tag from the add-to-favourites starter, so adding and removing favourites do not
 * block each other.
 */
fun Fragment.startRemoveFromFavouritesAction(rule: FileDataSetRule) {
    childFragmentManager.apply {
        FragmentUtils.removeFragment(childFragmentManager, "TAG_REMOVE_FROM_FAVOURITES_FRAGMENT", false)
        if(findFragmentByTag("TAG_REMOVE_FROM_FAVOURITES_FRAGMENT") == null){
            val fragment = RemoveFromFavouritesActionFragment.newInstance(rule)
            beginTransaction().add(fragment, "TAG_REMOVE_FROM_FAVOURITES_FRAGMENT").commit()
        }
    }
}

/**
 * Mirrors startAddToMediaQueueAction, using FileCollectionOperation.RemoveFromCollection with the
 * same -1L first argument, but under its own tag.
 */
fun Fragment.startRemoveFromMediaQueueAction(rule: FileDataSetRule) {
    childFragmentManager.apply {
        FragmentUtils.removeFragment(childFragmentManager, "TAG_REMOVE_FROM_MEDIA_QUEUE_FRAGMENT", false)
        if(findFragmentByTag("TAG_REMOVE_FROM_MEDIA_QUEUE_FRAGMENT") == null){
            val fragment = FileCollectionActionsFragment.newInstance(FileCollectionOperation.RemoveFromCollection(-1L, rule))
            beginTransaction().add(fragment, "TAG_REMOVE_FROM_MEDIA_QUEUE_FRAGMENT").commit()
        }
    }
}

/**
 * name is the only input and goes straight to RenameActionFragment.newInstance; no entry id or
 * rule is passed.
 */
fun Fragment.startRenameAction(name: String){
    childFragmentManager.apply {
        FragmentUtils.removeFragment(childFragmentManager, "TAG_RENAME_FRAGMENT", false)
        if(findFragmentByTag("TAG_RENAME_FRAGMENT") == null){
            val fragment = RenameActionFragment.newInstance(name)
            beginTransaction().add(fragment, "TAG_RENAME_FRAGMENT").commit()
        }
    }
}

/**
 * cloudEntryId defaults to null, and restore uses its own tag, distinct from the clear-trash tag.
 */
fun Fragment.startRestoreFromTrashAction(cloudEntryId: String? = null) {
    childFragmentManager.apply {
        FragmentUtils.removeFragment(childFragmentManager, "TAG_RESTORE_TRASH_FRAGMENT", false)
        if(findFragmentByTag("TAG_RESTORE_TRASH_FRAGMENT") == null) {
            val fragment = RestoreActionFragment.newInstance(cloudEntryId)
            beginTransaction().add(fragment, "TAG_RESTORE_TRASH_FRAGMENT").commit()
        }
    }
}

/**
 * Builds FileCollectionOperation.SetMediaQueue from the rule alone, with no id argument. It shares
 * the add-to-media-queue tag, so it contends with startAddToMediaQueueAction for the same slot.
 */
fun Fragment.startSetMediaQueueAction(rule: FileDataSetRule) {
    childFragmentManager.apply {
        FragmentUtils.removeFragment(childFragmentManager, "TAG_ADD_TO_MEDIA_QUEUE_FRAGMENT", false)
        if(findFragmentByTag("TAG_ADD_TO_MEDIA_QUEUE_FRAGMENT") == null){
            val fragment = FileCollectionActionsFragment.newInstance(FileCollectionOperation.SetMediaQueue(rule))
            beginTransaction().add(fragment, "TAG_ADD_TO_MEDIA_QUEUE_FRAGMENT").commit()
        }
    }
}

// Call forms that take the fragment as the first argument.
@JvmName("startRestoreFromTrashActionOf")
fun startRestoreFromTrashAction(fragment: Fragment, cloudEntryId: String?) =
    fragment.startRestoreFromTrashAction(cloudEntryId)

/**
 * An extension function compiles to a static method that takes the receiver as its first
 * parameter, so each wrapper would have the same JVM signature as the extension it calls. The
 * distinct JvmName avoids that clash. Here cloudEntryId has no default and must be passed, though
 * null is allowed.
 */
@JvmName("startDeleteFromTrashActionOf")
fun startDeleteFromTrashAction(fragment: Fragment, cloudEntryId: String?) =
    fragment.startDeleteFromTrashAction(cloudEntryId)
