/*
 * Chooses and shows an icon drawable for a cloud entry. Folders go through an ordered chain of
 * special cases: public root, backup-devices root, backup devices without a recognized icon,
 * backup subfolders, shared folders, and then a lookup by icon id. Non-folder and null entries are
 * looked up directly by their icon id.
 */
package com.jallevo.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.jallevo.file.CloudEntry
import com.jallevo.file.RemoteFile
import com.jallevo.file.RemoteFolder
import com.jallevo.file.ShareableCloudEntry
import com.jallevo.file.icons.R

fun ImageView.displayFileIcon(entry: CloudEntry?) {
    val context = context
    val iconDrawable = getFileIconDrawable(entry, context)
    // The view is made visible even when no drawable was resolved.
    visibility = View.VISIBLE
    setImageDrawable(iconDrawable)
}

fun getFileIconDrawable(entry: CloudEntry?, context: Context): Drawable? {
    // Branch order matters because the first matching case wins; for example, a public root that
    // is also shared still gets the public folder icon.
    return if (entry?.isFolder == true) {
        val folder: RemoteFolder = entry.asFolder()
        if (folder.isPublicRoot) {
            ContextCompat.getDrawable(context, R.drawable.ic_public_folder)
        } else if (folder.isBackupDevicesRoot) {
            ContextCompat.getDrawable(context, R.drawable.ic_backup_folder)
        } else if (folder.isBackupDevice && !RemoteFile.isBackupDeviceIcon(folder.iconId)) {
            ContextCompat.getDrawable(context, R.drawable.ic_device_other)
        } else if (folder.isBackupEntry
            && !folder.isBackupDevice
            && !folder.isBackupDevicesRoot
        ) {
            val resolvedIcon = FileIcons.INSTANCE.getBackupSubfolderIcon(folder.iconId)
                ?: R.drawable.ic_backup_subfolder
            ContextCompat.getDrawable(context, resolvedIcon)
        } else if (folder is ShareableCloudEntry && (folder.isShared || !folder.isMine)) {
            ContextCompat.getDrawable(
                context,
                (if (folder.isMine) R.drawable.ic_shared_folder_out else R.drawable.ic_shared_folder_in)
            )
        } else {
            val icon = when {
                RemoteFile.isKnownType(folder.iconId) -> {
                    folder.iconId
                }
                else -> {
                    20
                }
            }
            FileIcons.getIconDrawable(context, icon)
        }
    } else {
        // A null entry resolves with icon id 0.
        FileIcons.getIconDrawable(context, entry?.iconId ?: 0)
    }
}
