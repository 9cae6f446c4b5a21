/*
 * Turns media-scan state changes into Android side effects. A SCANNING state starts the scan
 * foreground service, an ERROR state may post a missing-permission notification, and any other
 * state removes that notification. Posting and removal use the same tag and id pair, so a later
 * non-error state clears exactly what an error posted.
 */
package com.jallevo.autoupload.media

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.jallevo.R
import com.jallevo.autoupload.NewMediaFileBroadcastReceiver
import com.jallevo.autoupload.ScanningState
import com.jallevo.permissions.PermissionsActivity
import com.jallevo.statusbar.CommonNotifications
import com.jallevo.statusbar.StatusBarNotifier
import com.jallevo.utils.ThemeUtils

class DefaultMediaScanningNotifier(private val statusBarNotifier: StatusBarNotifier) :
        MediaScanningNotifier {

    private val context = statusBarNotifier.context

    /**
     * Built once at construction and shared by every error; each post only swaps in a new content
     * intent before build().
     */
    private val permissionNotificationBuilder = statusBarNotifier.createBuilder("Background Operations")
            .setContentTitle(context.getString(R.string.title_missing_permissions))
            .setSmallIcon(R.drawable.ic_statusbar_pcloud)
            .setOngoing(false)
            .setColor(ThemeUtils.resolveColorAttribute(statusBarNotifier.context, android.R.attr.colorPrimary))
            .setContentText(context.getString(R.string.label_cannot_access_photos_videos))

    override fun notifyForState(state: ScanningState, error: Throwable?) {
        if (state == ScanningState.SCANNING) {
            ContextCompat.startForegroundService(context, MediaScanService.createIntent(
                    context, null, R.string.scanning_media))
        }
        if (state == ScanningState.ERROR) {
            // The ERROR branch skips removal, so a notification already shown stays until a
            // non-error state arrives.
            handleNewMediaScanError(error)
        } else {
            removeErrorNotification()
        }
    }

    private fun handleNewMediaScanError(error: Throwable?) {
        // Only a SecurityException while read-storage permission is missing posts the
        // notification. Any other error, or a SecurityException with the permission granted, does
        // nothing here.
        if (error is SecurityException && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // An explicit intent limited to this package, handed to the permissions screen as its
            // follow-up.
            val permissionCheckIntent = Intent(context, NewMediaFileBroadcastReceiver::class.java).setPackage(context.packageName)
            val permissionRequestIntent = PermissionsActivity.createIntent(context,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), permissionCheckIntent)
            // FLAG_CANCEL_CURRENT drops any earlier pending intent with request code 1, so the
            // notification always carries the newest request.
            val contentIntent = PendingIntent.getActivity(context, 1, permissionRequestIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT)
            showErrorNotification(contentIntent)
        }
    }

    private fun showErrorNotification(contentIntent: PendingIntent) {
        val notification = permissionNotificationBuilder.setContentIntent(contentIntent).build()
        statusBarNotifier.addNotification(TAG_MEDIA_SCAN_PERMISSIONS, CommonNotifications.ID_SYSTEM_NOTIFICATIONS, notification)
    }

    private fun removeErrorNotification() {
        statusBarNotifier.removeNotification(TAG_MEDIA_SCAN_PERMISSIONS, CommonNotifications.ID_SYSTEM_NOTIFICATIONS)
    }

    companion object {

        private const val TAG_MEDIA_SCAN_PERMISSIONS = "TAG_MEDIA_SCAN_PERMISSIONS"

    }

}
