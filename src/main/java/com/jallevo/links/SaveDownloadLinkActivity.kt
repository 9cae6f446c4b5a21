/*
 * Takes a link whose data URI carries a code and a location id, and checks that id against the
 * signed-in account's location. It then opens a folder picker and hands the code and the chosen
 * folder to SaveSharedLinkService. onCreate does the checks and launches the picker, and the
 * result callback reads the picked folder and starts the service. Any failed check posts a
 * status-bar notification and a toast instead. Every path ends in finishAndRemoveTask, so the
 * activity leaves no task behind.
 */
package com.jallevo.links

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.annotation.StringRes
import com.jallevo.R
import com.jallevo.account.AccountEntry
import com.jallevo.account.UserSessionComponent
import com.jallevo.graph.Injectable
import com.jallevo.navigation.files.FolderPickerActivity
import com.jallevo.navigation.files.NoBackupDevices
import com.jallevo.navigation.files.NoBackupDevicesRoot
import com.jallevo.navigation.files.and
import com.jallevo.statusbar.CommonNotifications
import com.jallevo.statusbar.StatusBarNotifier
import com.jallevo.tracking.EventsLogger
import com.jallevo.tracking.Screen
import com.jallevo.tracking.event
import com.jallevo.utils.ThemeUtils
import javax.inject.Inject

@Screen("Save To pCloud")
class SaveDownloadLinkActivity : ProxyActivity(), UserSessionComponent, Injectable {

    @Inject
    lateinit var accountEntry: AccountEntry

    @Inject
    lateinit var statusBarNotifier: StatusBarNotifier

    /**
     * Read lazily from the "code" query parameter. It is null when the intent has no data or no
     * such parameter, which onCreate treats as an error.
     */
    private val code: String? by lazy {
        intent.data
            ?.getQueryParameter(KEY_LINK_CODE)
    }

    /**
     * Registered in a field initializer so the launcher exists before the activity starts, as the
     * result API requires. A result still reaches this callback after recreation, even though the
     * picker is not relaunched then.
     */
    private val folderPickerResultContract: ActivityResultLauncher<Intent> =
            registerForActivityResult(StartActivityForResult()) { activityResult ->
        if (activityResult.resultCode == RESULT_OK) {
            activityResult.data?.let { resultData ->
                val pickedFolderId: Long = resultData.getLongExtra("FolderPickerActivity.RESULT_FOLDER_ID", -1L)
                // A missing id or a missing name throws instead of falling back, so any picker
                // result must carry both extras.
                check(pickedFolderId != -1L) {
                    "Missing 'FolderPickerActivity.RESULT_FOLDER_ID' intent extra in activity result."
                }
                val pickedFolderName: String = resultData.getStringExtra("FolderPickerActivity.RESULT_FOLDER_NAME")
                        ?: error("Missing 'FolderPickerActivity.RESULT_FOLDER_NAME' intent extra in activity result.")

                startSavingLinkToFolder(pickedFolderId, pickedFolderName)
            }
        }
        // Also runs when the picker is cancelled, so backing out of the picker closes this
        // activity.
        finishAndRemoveTask()
    }

    /**
     * The same message resource feeds both the notification text and the toast.
     */
    private fun displayErrorAndFinish(@StringRes errorMessageResource: Int) = with(statusBarNotifier) {
        val context = context
        val builder = createBuilder("Background Operations")
                .setContentTitle(context.getString(R.string.error_saving_link))
                .setContentText(context.getString(errorMessageResource))
                .setSmallIcon(R.drawable.ic_statusbar_pcloud)
                .setShowWhen(false)
                .setColor(ThemeUtils.resolveColorAttribute(context, android.R.attr.colorPrimary))

        val notificationId = CommonNotifications.ID_SYSTEM_NOTIFICATIONS
        addNotification(NOTIFICATION_TAG_WRONG_SERVICE_LOCATION, notificationId, builder.build())

        Toast.makeText(context, errorMessageResource, Toast.LENGTH_LONG).show()

        finishAndRemoveTask()
    }

    private fun startSavingLinkToFolder(destinationFolderId: Long, destinationFolderName: String): ComponentName? {
        event(
                "save_link_to_folder",
                emptySet(),
                emptyMap(),
                SaveDownloadLinkActivity::class.simpleName,
                EventsLogger.default)
        // The non-null assertion holds because the picker, whose result leads here, is launched
        // only after code was found non-null.
        return startService(SaveSharedLinkService.createIntent(this, code!!, destinationFolderId, destinationFolderName))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing or non-numeric value such as "locationid=eu" becomes null and fails the check.
        // "locationid=2" fails too when the account location's id is 1.
        val locationId: Long? = intent.data?.getQueryParameter(KEY_SERVICE_LOCATION_ID)?.toLongOrNull()
        if (locationId == null || accountEntry.location().id != locationId) {
            displayErrorAndFinish(R.string.wrong_content_location)
            return
        }
        
        // The also block runs only for a non-null code, and the null comparison sends an absent
        // code to the error branch. The picker is launched only on first creation, so a recreated
        // activity does not open a second picker.
        if (code?.also {
                    if(savedInstanceState == null) {
                        val destinationFolderIntent = FolderPickerActivity.createIntent(this, false, 0L, itemFilter = and(NoBackupDevicesRoot, NoBackupDevices))
                        destinationFolderIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                        folderPickerResultContract.launch(destinationFolderIntent)
                    }
                            } == null) {
            displayErrorAndFinish(R.string.error_saving_link)
            return
        }
    }

    companion object {

        private const val KEY_LINK_CODE = "code"
        private const val KEY_SERVICE_LOCATION_ID = "locationid"
        private const val NOTIFICATION_TAG_WRONG_SERVICE_LOCATION = "SaveDownloadLinkActivity.NOTIFICATION_TAG_WRONG_SERVICE_LOCATION"
    }
}
