/*
 * Handles the retry action from a failed file edit. It reads the EditedFileData parcel from the
 * intent extras and re-enqueues the edited file work, or shows an unknown error toast when the
 * parcel is missing. In either case it then cancels the error notification named by the tag and id
 * extras. createIntent builds the explicit intent with the same keys that onReceive reads.
 */
package com.jallevo.content

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.work.WorkManager
import com.jallevo.pcloud.R
import kotlinx.coroutines.runBlocking

internal class EditFileFailedBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Intents with any other action are ignored entirely.
        if (intent.action == ACTION_RETRY) {
            val workManager = WorkManager.getInstance(context)
            val editFileData = intent.extras?.let {
                // API 33 and above use the type-safe getParcelable overload; older versions fall
                // back to the deprecated generic one.
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getParcelable(EXTRA_EDIT_FILE_DATA, EditedFileWorker.EditedFileData::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<EditedFileWorker.EditedFileData>(EXTRA_EDIT_FILE_DATA)
                }
            }
            if (editFileData != null) {
                // onReceive is not a suspending context, so runBlocking is used, and it holds the
                // receiving thread until the enqueue call returns.
                runBlocking {
                    // Brings the EditedFileWorker companion into scope so its WorkManager
                    // extension can be called.
                    with(EditedFileWorker) {
                        workManager.enqueueEditedFileWorker(editFileData = editFileData)
                    }
                }
            } else {
                Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show()
            }
            // The notification is cancelled whether or not the retry was enqueued, but only when a
            // tag extra is present.
            val notificationTag = intent.getStringExtra(EXTRA_NOTIFICATION_TAG)
            if (notificationTag != null) {
                // Falls back to edited_file_error_notification_id when the intent carries no id
                // extra.
                val notificationId = intent.getIntExtra(
                    EXTRA_NOTIFICATION_ID,
                    R.id.edited_file_error_notification_id
                )
                NotificationManagerCompat.from(context).cancel(notificationTag, notificationId)
            }
        }
    }

    companion object {
        private const val ACTION_RETRY = "EditFileFailedBroadcastReceiver.RetryAction"

        private const val EXTRA_EDIT_FILE_DATA = "EditFileFailedBroadcastReceiver.EditFileData"
        private const val EXTRA_NOTIFICATION_ID = "EditFileFailedBroadcastReceiver.NotificationId"
        private const val EXTRA_NOTIFICATION_TAG = "EditFileFailedBroadcastReceiver.NotificationTag"

        internal fun createIntent(
            context: Context,
            data: EditedFileWorker.EditedFileData,
            notificationTag: String? = null,
            notificationId: Int? = null
        ): Intent = Intent(ACTION_RETRY)
            .setClass(context, EditFileFailedBroadcastReceiver::class.java)
            .putExtra(EXTRA_EDIT_FILE_DATA, data)
            .apply {
                // Both extras are added only together. A tag given without an id, or an id without
                // a tag, adds neither, so the receiver then leaves the notification in place.
                if (notificationTag != null && notificationId != null) {
                    putExtra(EXTRA_NOTIFICATION_ID, notificationId)
                    putExtra(EXTRA_NOTIFICATION_TAG, notificationTag)
                }
            }
    }
}
