/*
 * Provides extension functions that start folder creation, camera capture, file picking and URI
 * uploads, plus the contextual menu entries that trigger them. The Fragment overloads hand off to
 * the child fragment manager. The FragmentManager overloads look up a headless fragment by tag,
 * add one if none is found, then call a start or upload method on it. The menu builders register
 * items that are shown only when the entry allows creating or uploading (camera items also need a
 * camera), and each click logs an event before launching the action.
 */
package com.jallevo.ui.menuactions.uploads

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.jallevo.file.ShareableCloudEntry
import com.jallevo.menuactions.createfolder.CreateFolderActionFragment
import com.jallevo.menuactions.logFileAction
import com.jallevo.tracking.EventsLogger
import com.jallevo.ui.menuactions.ActionMenuFlags
import com.jallevo.ui.menuactions.ContextualMenuBuilderScope
import com.jallevo.ui.menuactions.IconDefinition
import com.jallevo.ui.menuactions.R
import com.jallevo.ui.menuactions.Resource
import com.jallevo.ui.menuactions.StringDefinition
import com.jallevo.ui.menuactions.onClick

/**
 * Goes through childFragmentManager, so the action fragment is added under this fragment rather
 * than the activity, and lookups by tag only see this fragment's children.
 */
fun Fragment.launchCreateFolderAction(tag: String = "create_folder", parentFolderId: Long) {
    childFragmentManager.launchCreateFolderAction(tag, parentFolderId)
}

fun Fragment.launchTakePhotoAction(tag: String = "upload_file", parentFolderId: Long? = null) {
    childFragmentManager.launchTakePhotoAction(tag, parentFolderId)
}

fun Fragment.launchTakeVideoAction(tag: String = "upload_file", parentFolderId: Long? = null) {
    childFragmentManager.launchTakeVideoAction(tag, parentFolderId)
}

fun Fragment.launchUploadFileAction(tag: String = "upload_file", parentFolderId: Long? = null) {
    childFragmentManager.launchUploadFileAction(tag, parentFolderId)
}

fun Fragment.launchUploadVisualMediaFileAction(
    tag: String = "upload_visual_media_file",
    parentFolderId: Long? = null
) {
    childFragmentManager.launchUploadVisualMediaFileAction(tag, parentFolderId)
}

fun Fragment.launchUploadFileAction(
    uris: List<Uri>,
    tag: String = "upload_file",
    parentFolderId: Long? = null,
    activityContext: Any? = null
) {
    childFragmentManager.launchUploadFileAction(uris, tag, parentFolderId, activityContext)
}

/**
 * Adds a create-folder fragment only when nothing is registered under the tag, so a repeat call
 * while one is attached does nothing. commit schedules the add asynchronously, unlike the
 * commitNow used by the upload launchers.
 */
fun FragmentManager.launchCreateFolderAction(tag: String = "create_folder", parentFolderId: Long) {
    if (findFragmentByTag(tag) == null) {
        beginTransaction()
            .add(
                CreateFolderActionFragment.newInstance(parentFolderId),
                tag
            )
            .commit()
    }
}

/**
 * Reuses the fragment under the tag or creates one. commitNow attaches it synchronously so
 * startCameraUpload runs on an added fragment. The cast throws if a fragment of another type holds
 * the tag. The default tag "upload_file" is the same one the file-upload launchers use, so photo,
 * video and file uploads share one instance.
 */
fun FragmentManager.launchTakePhotoAction(tag: String = "upload_file", parentFolderId: Long? = null) {
    val uploadFragment: UploadActionFragment = (findFragmentByTag(tag)
        ?: UploadActionFragment.newInstance().also {
            beginTransaction().add(it, tag).commitNow()
        }) as UploadActionFragment
    uploadFragment.startCameraUpload(parentFolderId)
}

/**
 * Same find-or-add pattern as the photo launcher, ending in startVideoUpload.
 */
fun FragmentManager.launchTakeVideoAction(tag: String = "upload_file", parentFolderId: Long? = null) {
    val uploadFragment: UploadActionFragment = (findFragmentByTag(tag)
        ?: UploadActionFragment.newInstance().also {
            beginTransaction().add(it, tag).commitNow()
        }) as UploadActionFragment
    uploadFragment.startVideoUpload(parentFolderId)
}

/**
 * Its default tag differs from "upload_file", so visual-media picks get their own
 * UploadActionFragment instance.
 */
fun FragmentManager.launchUploadVisualMediaFileAction(
    tag: String = "upload_visual_media_file",
    parentFolderId: Long? = null
) {
    val uploadFragment: UploadActionFragment = (findFragmentByTag(tag)
        ?: UploadActionFragment.newInstance().also {
            beginTransaction().add(it, tag).commitNow()
        }) as UploadActionFragment
    uploadFragment.startVisualMediaUpload(parentFolderId)
}

/**
 * Starts the picker without logging; the overload taking activityContext does the same and then
 * logs.
 */
fun FragmentManager.launchUploadFileAction(tag: String = "upload_file", parentFolderId: Long? = null) {
    val uploadFragment: UploadActionFragment = (findFragmentByTag(tag)
        ?: UploadActionFragment.newInstance().also {
            beginTransaction().add(it, tag).commitNow()
        }) as UploadActionFragment

    uploadFragment.startFileUpload(parentFolderId)
}

/**
 * Hands the URIs to the fragment first, then logs a file_upload event targeted at activityContext,
 * which may be null.
 */
fun FragmentManager.launchUploadFileAction(
    uris: List<Uri>,
    tag: String = "upload_file",
    parentFolderId: Long? = null,
    activityContext: Any? = null
) {
    val uploadFragment: UploadActionFragment = (findFragmentByTag(tag)
        ?: UploadActionFragment.newInstance().also {
            beginTransaction().add(it, tag).commitNow()
        }) as UploadActionFragment
    uploadFragment.upload(parentFolderId, uris)
    logFileUploadAction(activityContext)
}

/**
 * Neither logs nor takes a context. Because files comes after defaulted parameters, a caller
 * relying on the defaults must pass files by name.
 */
fun FragmentManager.launchUploadFileAction(
    tag: String = "upload_file",
    parentFolderId: Long? = null,
    files: Collection<Uri>
) {
    val uploadFragment: UploadActionFragment = (findFragmentByTag(tag)
        ?: UploadActionFragment.newInstance().also {
            beginTransaction().add(it, tag).commitNow()
        }) as UploadActionFragment
    uploadFragment.upload(parentFolderId, files)
}

/**
 * Here parentFolderId is required, and mimeType is passed through as given, including null.
 */
fun FragmentManager.launchUploadFileAction(
    tag: String = "upload_file",
    parentFolderId: Long,
    file: Uri,
    mimeType: String? = null
) {
    val uploadFragment: UploadActionFragment = (findFragmentByTag(tag)
        ?: UploadActionFragment.newInstance().also {
            beginTransaction().add(it, tag).commitNow()
        }) as UploadActionFragment
    uploadFragment.upload(parentFolderId, file, mimeType)
}

/**
 * Differs from the two-parameter overload only by logging after startFileUpload returns.
 */
fun FragmentManager.launchUploadFileAction(
    tag: String = "upload_file",
    parentFolderId: Long? = null,
    activityContext: Any? = null
) {
    val uploadFragment: UploadActionFragment = (findFragmentByTag(tag)
        ?: UploadActionFragment.newInstance().also {
            beginTransaction().add(it, tag).commitNow()
        }) as UploadActionFragment
    uploadFragment.startFileUpload(parentFolderId)

    logFileUploadAction(activityContext)
}

/**
 * Every upload log uses event name "file_action" with attribute type=file_upload, so these uploads
 * are told apart from other file actions by that attribute.
 */
private fun logFileUploadAction(activityContext: Any?) {
    EventsLogger.default.logEvent(
            "file_action",
            attributes = buildMap { put("type", "file_upload") },
            target = activityContext
    )
}

/*********** Menu Actions*/

fun ContextualMenuBuilderScope<ShareableCloudEntry>.uploadFileMenuAction(
    host: Fragment,
    origin: Any? = null
) {
    // Overflow-only entry with no subtitle.
    contextualItem(
        R.id.action_upload_file,
        StringDefinition.Resource(R.string.mi_upload_file),
        null,
        IconDefinition.Resource(R.drawable.ic_cloud_upload),
        setOf(ActionMenuFlags.OverflowOnly)
    ) {
        // A null item also shows the entry; the upload then gets a null parent folder id.
        isVisible { item -> item == null || item.canCreateOrUpload }
        // Logs before launching; origin, when given, replaces host as the logging target.
        onClick { item ->
            logFileAction("upload_file", entry = item, host = origin ?: host)
            // item?.asFolder()?.folderId is null when no entry is selected, and that null is
            // passed on as the parent.
            host.launchUploadFileAction(
                parentFolderId = item?.asFolder()?.folderId
            )
        }
    }
}

fun ContextualMenuBuilderScope<ShareableCloudEntry>.uploadVisualMediaFileMenuAction(
    host: Fragment,
    origin: Any? = null
) {
    // Uses the same id, label and icon as uploadFileMenuAction; only the launched picker differs.
    contextualItem(
        R.id.action_upload_file,
        StringDefinition.Resource(R.string.mi_upload_file),
        null,
        IconDefinition.Resource(R.drawable.ic_cloud_upload),
        setOf(ActionMenuFlags.OverflowOnly)
    ) {
        isVisible { item -> item == null || item.canCreateOrUpload }
        onClick { item ->
            logFileAction("upload_file", entry = item, host = origin ?: host)
            host.launchUploadVisualMediaFileAction(
                parentFolderId = item?.asFolder()?.folderId
            )
        }
    }
}

fun ContextualMenuBuilderScope<ShareableCloudEntry>.createFolderMenuItem(
    host: Fragment,
    origin: Any? = null
) {
    contextualItem(
        R.id.action_new_folder,
        StringDefinition.Resource(R.string.mi_new_folder),
        null,
        IconDefinition.Resource(R.drawable.ic_create_new_folder),
        emptySet()
    ) {
        // Unlike the upload items, this one stays hidden when there is no item.
        isVisible { item -> item != null && item.canCreateOrUpload }
        // The item!! below throws if a click ever arrives with a null item.
        onClick { item ->
            logFileAction("create_folder", entry = item!!, host = origin ?: host)
            // No safe calls here: asFolder() and folderId are used directly on the non-null item.
            host.launchCreateFolderAction(parentFolderId = item.asFolder().folderId)
        }
    }
}

/**
 * Reads FEATURE_CAMERA_ANY through the application context's package manager, so any camera, front
 * or back, counts.
 */
val Context.hasCamera: Boolean
    get() = applicationContext.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)

fun ContextualMenuBuilderScope<ShareableCloudEntry>.takePhotoMenuAction(
    host: Fragment,
    origin: Any? = null
) {
    // requireContext throws if the host is not attached. Camera presence is read once when the
    // menu is built, and each visibility check reuses that value.
    val context = host.requireContext()
    val hasCamera = context.hasCamera
    contextualItem(
        R.id.action_take_picture,
        StringDefinition.Resource(R.string.mi_picture),
        null,
        IconDefinition.Resource(R.drawable.ic_camera),
        setOf(ActionMenuFlags.OverflowOnly)
    ) {
        // Without a camera the entry is hidden whatever the item allows.
        isVisible { item ->
            hasCamera && (item == null || item.canCreateOrUpload)
        }
        // Logged as "upload_photo"; the launch uses the shared "upload_file" fragment tag.
        onClick { item ->
            logFileAction("upload_photo", entry = item, host = origin ?: host)
            host.launchTakePhotoAction(parentFolderId = item?.asFolder()?.folderId)
        }
    }
}

fun ContextualMenuBuilderScope<ShareableCloudEntry>.takeVideoMenuAction(
    host: Fragment,
    origin: Any? = null
) {
    // Same once-per-build camera check as takePhotoMenuAction.
    val context = host.requireContext()
    val hasCamera = context.hasCamera
    contextualItem(
        R.id.action_take_video,
        StringDefinition.Resource(R.string.label_take_a_video),
        null,
        IconDefinition.Resource(R.drawable.ic_videocam),
        setOf(ActionMenuFlags.OverflowOnly)
    ) {
        // Same visibility rule as the photo entry: camera required, then a null item or one
        // allowing creation.
        isVisible { item ->
            hasCamera && (item == null || item.canCreateOrUpload)
        }
        // Logged as "upload_video" and launched through the same fragment tag as photo uploads.
        onClick { item ->
            logFileAction("upload_video", entry = item, host = origin ?: host)
            host.launchTakeVideoAction(parentFolderId = item?.asFolder()?.folderId)
        }
    }
}
