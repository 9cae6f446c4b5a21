/*
 * Opens a remote file from a fragment or an activity and picks the route by encryption and
 * category. Encrypted files and unlisted categories get an ExternalUseActionFragment in VIEW mode,
 * and audio gets a PlayAudioFilesActionFragment. Images, videos and documents start a preview
 * activity through FileNavigationContract. Both public extensions lead into one private function,
 * which resolves the fragment manager and the activity from the host. Headless fragments are added
 * under fixed tags, so a second call while one is present adds nothing.
 */
package com.jallevo.menuactions

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.jallevo.dataset.cloudentry.ChildrenOf
import com.jallevo.dataset.cloudentry.FileCategoryFilter
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FileSortOptionsCompanion
import com.jallevo.dataset.cloudentry.FilesOnly
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly
import com.jallevo.dataset.cloudentry.WithId
import com.jallevo.file.CloudEntryUtils
import com.jallevo.file.RemoteFile
import com.jallevo.menuactions.externaluse.ExternalUseAction
import com.jallevo.menuactions.externaluse.ExternalUseActionFragment
import com.jallevo.menuactions.playaudio.PlayAudioFilesActionFragment
import com.jallevo.ui.files.FileNavigationContract

/**
 * Headless action fragments become children of this fragment through its childFragmentManager.
 */
fun Fragment.startOpenFileAction(file: RemoteFile,
                                 rule: FileDataSetRule? = null,
                                 revision: Int? = null) {
    startOpenFileAction(this, file, rule, revision)
}

fun Activity.startOpenFileAction(file: RemoteFile,
                                 rule: FileDataSetRule? = null,
                                 revision: Int? = null) {
    startOpenFileAction(this, file, rule, revision)
}


/**
 * Any host other than a Fragment or a FragmentActivity fails the require with
 * IllegalArgumentException.
 */
private fun startOpenFileAction(host: Any, file: RemoteFile, rule: FileDataSetRule?, revision: Int? = null) {
    require(host is Fragment || host is FragmentActivity)
    val fragmentManager = when {
        host is Fragment -> host.childFragmentManager
        host is FragmentActivity -> host.supportFragmentManager
        else -> throw IllegalArgumentException()
    }

    val context = host as? FragmentActivity ?: (host as Fragment).requireActivity()

    // Encryption is checked before category, so an encrypted audio or image file still goes to
    // external use.
    if (file.isEncrypted) {
        if (fragmentManager.findFragmentByTag(TAG_OPEN_FILE) == null) {
            fragmentManager.beginTransaction()
                .add(ExternalUseActionFragment.newInstance(ExternalUseAction.VIEW, file), TAG_OPEN_FILE)
                .commit()
        }
        return
    }

    // Categories: 1 images, 2 videos, 3 audio, 4 documents
    when (file.category) {
        3 -> {
            if (fragmentManager.findFragmentByTag(TAG_OPEN_AUDIO_FILE) == null) {
                // The caller's rule is extended, or a rule for this file id alone is built. In
                // both cases the unencrypted and category 3 filters limit the player to plain
                // audio files.
                val playActionRule = rule?.newBuilder() ?: FileDataSetRule.create().addFilter(WithId(file.id))
                playActionRule.filters.add(NonEncryptedFilesOnly)
                playActionRule.filters.add(FileCategoryFilter(3))

                fragmentManager.beginTransaction()
                    .add(PlayAudioFilesActionFragment.newInstance(file.id, playActionRule.build()), TAG_OPEN_AUDIO_FILE)
                    .commit()
            }
        }

        1,
        2,
        4 -> {
            FileNavigationContract.createIntent(
                context,
                FileNavigationContract.Request.OpenPreview(
                    targetFileId = file.id,
                    rule = rule ?: FileDataSetRule.create().apply {
                        filters.add(ChildrenOf(CloudEntryUtils.getFolderAsId(file.parentFolderId)))
                        filters.add(FilesOnly)
                        sortOptions = FileSortOptionsCompanion.DEFAULT
                    }.build(),
                    positionHint = revision
                )
            ).also { intent ->
                if(host is FragmentActivity) {
                    host.startActivity(intent)
                }else {
                    (host as Fragment).startActivity(intent)
                }
            }
        }

        else -> {
            // Every other category value, for example 0 or 5, falls back to external use in VIEW
            // mode.
            if (fragmentManager.findFragmentByTag(TAG_OPEN_FILE) == null) {
                fragmentManager.beginTransaction()
                    .add(ExternalUseActionFragment.newInstance(ExternalUseAction.VIEW, file), TAG_OPEN_FILE)
                    .commit()
            }
        }
    }
}

private const val TAG_OPEN_FILE = "FileActions.TAG_OPEN_FILE"
private const val TAG_OPEN_AUDIO_FILE = "FileActions.TAG_OPEN_AUDIO_FILE"
