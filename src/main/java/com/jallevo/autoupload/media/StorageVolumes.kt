/*
 * Splits absolute file paths into a storage volume root and a path relative to it, classifying the
 * volume by path prefix.
 */
package com.jallevo.autoupload.media

import android.content.Context
import android.os.Build
import android.os.storage.StorageManager
import androidx.core.content.ContextCompat
import com.jallevo.autoupload.media.VolumeType.Phone
import com.jallevo.autoupload.media.VolumeType.Removable
import com.jallevo.autoupload.media.VolumeType.SdCard
import java.io.File

public object StorageVolumes {

    fun Context.getVolumeRoot(path: String, volume: String = DEFAULT_VOLUME): String? {
        // From Android R the system resolves the volume, and the root is returned only when that
        // volume's MediaStore name equals volume; older versions derive it from the prefix alone.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ContextCompat.getSystemService(this, StorageManager::class.java)
                ?.run { getStorageVolume(File(path)) }
                ?.takeIf { it.mediaStoreVolumeName == volume }
                ?.directory?.path
        } else {
            when (getVolumeType(path)) {
                Phone -> "/storage/emulated/0"
                SdCard -> "/sdcard"
                Removable -> {
                    // For example, "/storage/ABCD-1234/DCIM/a.jpg" has its second slash at index
                    // 18, giving the root "/storage/ABCD-1234".
                    val secondSlashIndex = path.indexOf('/', 9)
                    if (secondSlashIndex != -1) {
                        path.substring(0, secondSlashIndex)
                    } else {
                        null
                    }
                }
                else -> null
            }
        }
    }

    fun getRelativePath(path: String): String? {
        return when(getVolumeType(path)) {
            Phone -> path.substringAfter("/storage/emulated/0")
            SdCard -> path.substringAfter("/sdcard")
            Removable -> {
                // With the same example path this yields "/DCIM/a.jpg".
                val secondSlashIndex = path.indexOf('/', 9)
                if (secondSlashIndex != -1) {
                    path.substring(secondSlashIndex)
                } else {
                    null
                }
            }
            else -> null
        }?.let {
            // A path equal to its volume root leaves an empty remainder, which becomes "/".
            if(it.startsWith('/')) it else "/$it"
        }
    }

    fun getVolumeType(path: String): VolumeType? {
        return when {
            // The emulated-storage check must precede the generic "/storage/" case, since those
            // paths also start with that prefix.
            path.startsWith("/storage/emulated/0") -> Phone
            path.startsWith("/sdcard") -> SdCard
            // Searching from index 9 skips "/storage/" and finds the slash ending the volume id.
            path.startsWith("/storage/") && path.indexOf('/', 9) != -1 -> Removable
            else -> null
        }
    }
}
