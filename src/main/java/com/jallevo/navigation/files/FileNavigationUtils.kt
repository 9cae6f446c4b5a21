/*
 * Opens a RemoteFile from either a Fragment or an Activity, choosing a route from the file's
 * encryption flag and category. Both public extensions cast to Any and delegate to one private
 * function. That function uses the Fragment's child fragment manager or the activity's support
 * fragment manager. Encrypted files and unlisted categories go to an ExternalUseActionFragment
 * added without a container, categories 1, 2 and 4 start PreviewActivity with a data-set rule, and
 * category 3 adds a PlayAudioFilesActionFragment. Tag lookups stop a second action fragment from
 * being added while one with the same tag is attached.
 */
package com.jallevo.navigation.files

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.jallevo.dataset.cloudentry.ChildrenOf
import com.jallevo.dataset.cloudentry.FileCategoryFilter
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FileSortOptions
import com.jallevo.dataset.cloudentry.FilesOnly
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly
import com.jallevo.dataset.cloudentry.WithId
import com.jallevo.file.CloudEntryUtils
import com.jallevo.file.RemoteFile
import com.jallevo.file.audio.PlayAudioFilesActionFragment
import com.jallevo.file.externaluse.ExternalUseAction
import com.jallevo.file.externaluse.ExternalUseActionFragment
import com.jallevo.navigation.preview.PreviewActivity

/**
 * The audio route has its own tag, so an audio fragment and an external-use fragment can be
 * attached at the same time.
 */
private const val TAG_OPEN_AUDIO_FILE = "FileActions.TAG_OPEN_AUDIO_FILE"
private const val TAG_OPEN_FILE = "FileActions.TAG_OPEN_FILE"

/**
 * The cast to Any makes the call resolve to the private Any overload, not back into this
 * extension.
 */
fun Fragment.startOpenFileAction(file: RemoteFile, rule: FileDataSetRule? = null) {
    (this as Any).startOpenFileAction(file, rule)
}

fun Activity.startOpenFileAction(file: RemoteFile, rule: FileDataSetRule? = null) {
    (this as Any).startOpenFileAction(file, rule)
}

private fun Any.startOpenFileAction(file: RemoteFile, rule: FileDataSetRule?) {
    // Any receiver other than a Fragment or FragmentActivity, including a plain Activity, fails
    // here with IllegalArgumentException.
    require(this is Fragment || this is FragmentActivity)

    val fragmentManager = when (this) {
        is Fragment -> childFragmentManager
        is FragmentActivity -> supportFragmentManager
        else -> throw IllegalArgumentException()
    }

    val activity = this as? FragmentActivity
    val fragment = this as? Fragment
    // For a Fragment receiver, requireActivity throws if the fragment is not attached.
    val context = activity ?: fragment!!.requireActivity()
    if (file.isEncrypted) {
        // If a TAG_OPEN_FILE fragment is already attached, the call does nothing.
        if (fragmentManager.findFragmentByTag(TAG_OPEN_FILE) == null) {
            fragmentManager.beginTransaction()
                .add(ExternalUseActionFragment.newInstance(ExternalUseAction.VIEW, file), TAG_OPEN_FILE)
                .commit()
        }
    } else {
        when (file.category) {
            // Categories opened in the preview screen
            1, 2, 4 -> {
                fragmentManager.let {
                    // Without a caller rule, the preview gets the non-folder children of the
                    // file's parent folder in default sort order.
                    val openFileRule = rule ?: FileDataSetRule.create().apply {
                        filters.add(ChildrenOf(CloudEntryUtils.getFolderAsId(file.parentFolderId)))
                        filters.add(FilesOnly)
                        setSortOptions(FileSortOptions.DEFAULT)
                    }.build()
                    // file.id is passed together with the rule, so the intent names this file as
                    // well as the set it belongs to.
                    val previewIntent = PreviewActivity.createStartIntent(context, openFileRule, file.id)
                    if (activity != null) {
                        activity.startActivity(previewIntent)
                    } else {
                        fragment!!.startActivity(previewIntent)
                    }
                }
            }

            // Audio files
            3 -> fragmentManager.let {
                if (it.findFragmentByTag(TAG_OPEN_AUDIO_FILE) == null) {
                    val tag = TAG_OPEN_AUDIO_FILE
                    // Without a caller rule, the builder selects only this file by id. In both
                    // cases the filters below narrow the set to non-encrypted files of category 3.
                    val openFileRule = rule?.newBuilder() ?: FileDataSetRule.create().addFilter(WithId(file.id))
                    openFileRule.filters.apply {
                        add(NonEncryptedFilesOnly)
                        add(FileCategoryFilter(3))
                    }
                    val fragment = PlayAudioFilesActionFragment.newInstance(file.id, openFileRule.build())
                    // This check uses TAG_OPEN_AUDIO_FILE only, so a pending TAG_OPEN_FILE
                    // fragment does not block audio playback.
                    it.beginTransaction()
                        .add(fragment, tag)
                        .commit()

                }
            }

            else -> if (fragmentManager.findFragmentByTag(TAG_OPEN_FILE) == null) {
                // Unencrypted files of any other category take the same external-use route as
                // encrypted files, under the same tag guard.
                fragmentManager.beginTransaction()
                    .add(ExternalUseActionFragment.newInstance(ExternalUseAction.VIEW, file), TAG_OPEN_FILE)
                    .commit()
            }
        }
    }
}
