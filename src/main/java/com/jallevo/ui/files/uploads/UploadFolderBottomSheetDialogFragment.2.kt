package com.jallevo.ui.files.uploads

import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.jallevo.file.RemoteFolder
import com.jallevo.file.ShareableCloudEntry
import com.jallevo.menuactions.logFileAction
import com.jallevo.ui.files.TargetFolder
import com.jallevo.ui.menuactions.ActionMenuFlags
import com.jallevo.ui.menuactions.ContextualMenuBuilderScope
import com.jallevo.ui.menuactions.IconDefinition
import com.jallevo.ui.menuactions.R
import com.jallevo.ui.menuactions.Resource
import com.jallevo.ui.menuactions.StringDefinition

/**
 * A [Fragment] extension function that launches the folder upload action bottom sheet dialog.
 *
 * The dialog is shown through this fragment's child fragment manager.
 *
 * @param tag The tag to associate with the launched dialog fragment. Used to identify and manage
 *            the fragment in the FragmentManager. Defaults to "upload_folder".
 * @param uri The source URI of the folder to upload. Defaults to null.
 * @param folder The target [RemoteFolder] to upload the folder to. Defaults to null.
 * @param analyticsContext Optional context object, handed to the dialog in its string form.
 *                         Defaults to null.
 */
fun Fragment.launchUploadFolderAction(
    tag: String = "upload_folder",
    uri: Uri? = null,
    folder: RemoteFolder? = null,
    analyticsContext: Any? = null
) {
    // The remote folder is reduced to its id, name and encryption flag; a null folder stays null,
    // so the dialog opens with no preset target.
    childFragmentManager.launchUploadFolderAction(
        tag,
        uri,
        folder?.let { TargetFolder(it.folderId, it.name, it.isEncrypted) },
        analyticsContext
    )
}

/**
 * A [FragmentManager] extension function that launches the folder upload action bottom sheet dialog.
 *
 * The dialog is created through [UploadFolderBottomSheetDialogFragment.newInstance] and is only
 * added if no fragment with the same [tag] is present yet.
 *
 * @param tag The tag to associate with the launched dialog fragment. Used to identify and manage
 *            the fragment in the FragmentManager. Defaults to "upload_folder".
 * @param uri The source URI of the folder to upload. Defaults to null.
 * @param folder The target [TargetFolder] to upload the folder to. Defaults to null.
 * @param analyticsContext Optional context object, handed to the dialog in its string form.
 *                         Defaults to null.
 */
fun FragmentManager.launchUploadFolderAction(
    tag: String = "upload_folder",
    uri: Uri? = null,
    folder: TargetFolder? = null,
    analyticsContext: Any? = null
) {
    // Skipping when a fragment with this tag already exists keeps repeated taps from stacking a
    // second dialog.
    if (findFragmentByTag(tag) == null) {
        // Kotlin's toString on a null reference yields the text "null", so a missing analytics
        // context reaches the dialog as that string, not as null.
        val dialog = UploadFolderBottomSheetDialogFragment.newInstance(uri, folder, analyticsContext.toString())
        beginTransaction()
            .add(dialog, tag)
            .commit()
    }
}

/**
 * Defines a contextual menu action for uploading folders.
 * This entry is visible when there is no entry or the entry allows creating or uploading content.
 * Tapping this menu item logs the action and launches the folder upload action.
 *
 * @param host The [Fragment] hosting the contextual menu.
 * @param origin Optional context object for logging, defaults to null.
 * @see launchUploadFolderAction
 */
fun ContextualMenuBuilderScope<ShareableCloudEntry>.uploadFolderMenuAction(
    host: Fragment,
    origin: Any? = null
) {
    contextualItem<ShareableCloudEntry>(
        id = R.id.action_upload_folder,
        title = StringDefinition.Resource(R.string.mi_upload_folder),
        icon = IconDefinition.Resource(R.drawable.ic_folder_upload),
        flags = setOf(ActionMenuFlags.OverflowOnly),
    ) {
        // With no entry the item is always shown; otherwise the entry must allow creating or
        // uploading.
        isVisible { it == null || it.canCreateOrUpload }
        onClickOrDefault {
            // The action is logged on every click, even when the launch below finds the dialog
            // already open and adds nothing.
            logFileAction(
                "upload_folder",
                appContext = origin
            )
            // With no entry, no target folder is passed to the dialog.
            host.launchUploadFolderAction(folder = it?.asFolder(), analyticsContext = origin)
            true
        }
    }
}
