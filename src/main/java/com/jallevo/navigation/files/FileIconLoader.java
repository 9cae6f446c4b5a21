/*
 * Picks the drawable for a cloud entry and shows it in an ImageView. Folders are checked in a
 * fixed order: the public root first, then backup roots or backup folders, then backup devices
 * without a backup-device icon id, and finally the folder's own icon id, used only when FileIcons
 * knows it. Non-folders take the icon for their own id, and a null entry uses id 0. In every
 * branch the view is made visible before the drawable is set.
 */
package com.jallevo.navigation.files;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.jallevo.file.CloudEntry;
import com.jallevo.file.RemoteFolder;
import com.jallevo.file.icons.R;
import com.jallevo.utils.FileIcons;

import androidx.core.content.ContextCompat;

public final class FileIconLoader {
    public final <T extends CloudEntry> void bindFileIcon(
            ImageView imageView, T file) {
        Context context = imageView.getContext();
        Drawable icon;
        if (file != null && file.isFolder()) {
            RemoteFolder folder = file.asFolder();
            if (folder.isPublicRoot()) {
                icon = ContextCompat.getDrawable(context, R.drawable.ic_public_folder);
            } else if (folder.isBackupDevicesRoot() || folder.isBackup()) {
                icon = ContextCompat.getDrawable(context, R.drawable.ic_backup_folder);
            } else if (folder.isBackupDevice() && !FileIcons.Companion.isBackupDeviceIcon(folder.getIconId())) {
                icon = ContextCompat.getDrawable(context, R.drawable.ic_device_other);
            } else {
                FileIcons.Companion companion = FileIcons.Companion;
                // Unknown icon ids fall back to a default icon id
                int iconId = companion.isKnownType(folder.getIconId()) ? folder.getIconId() : 20;
                icon = companion.getIconDrawable(context, iconId);
            }
        } else {
            FileIcons.Companion companion = FileIcons.Companion;
            Context imageViewContext = imageView.getContext();
            icon = companion.getIconDrawable(imageViewContext, file != null ? file.getIconId() : 0);
        }

        imageView.setVisibility(View.VISIBLE);
        imageView.setImageDrawable(icon);
    }
}
