/*
 * Decides whether the app may read media and finishes with RESULT_OK or -2 as soon as that is
 * settled. On a fresh start, onCreate finishes at once when every required permission is held,
 * shows the partial-access dialog when only user-selected media is granted, and otherwise launches
 * the system permission request. The request callback, the dialog's onClick and the settings
 * callback each end in setResultAndFinish. The dialog tag is shared: one method uses it to find an
 * existing dialog and onClick uses it to tell which dialog was clicked.
 */
package com.jallevo.ui.files

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.DialogFragment
import com.jallevo.account.UserSessionComponent
import com.jallevo.file.REQUIRED_MEDIA_PERMISSIONS
import com.jallevo.ui.files.common.R
import com.jallevo.ui.permissions.RequestPermissions
import com.jallevo.ui.permissions.shouldAskForNotificationPermissions
import com.jallevo.utils.ContextUtils
import com.jallevo.widget.MessageDialogFragment
import com.jallevo.widget.OnDialogClickListener
import com.jallevo.BaseActivity
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

class MediaStoragePermissionsActivity : BaseActivity(), UserSessionComponent,
    OnDialogClickListener {

    /**
     * Lazy, so shouldAskForNotificationPermissions is first run from onCreate after
     * super.onCreate. When it returns true, POST_NOTIFICATIONS is added to the media set.
     */
    private val requiredPermissions by lazy {
        if (shouldAskForNotificationPermissions()) {
            REQUIRED_MEDIA_PERMISSIONS + Manifest.permission.POST_NOTIFICATIONS
        } else {
            REQUIRED_MEDIA_PERMISSIONS
        }
    }

    /**
     * Registered as a field initializer, because activity result launchers must be registered
     * before the activity is started.
     */
    private val permissionsCallback = registerForActivityResult(RequestPermissions) { result ->
        when (result) {
            is RequestPermissions.Result.Granted -> setResultAndFinish(Activity.RESULT_OK)
            is RequestPermissions.Result.NotGranted.Cancelled -> setResultAndFinish(-2)
            is RequestPermissions.Result.NotGranted.Denied -> {
                // When only permissions outside REQUIRED_MEDIA_PERMISSIONS were denied, such as
                // notifications, all media permissions are granted, so this finishes with RESULT_OK.
                if (result.deniedPermissions.isNotEmpty()
                    && result.deniedPermissions.none { it in REQUIRED_MEDIA_PERMISSIONS }
                ) {
                    setResultAndFinish(Activity.RESULT_OK)
                } else {
                    // Only user-selected (partial) media access may have been granted
                    if (ContextUtils.isPermissionGranted(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)) {
                        showPartialMediaPermissionsGrantedDialog()
                    } else {
                        setResultAndFinish(-2)
                    }
                }
            }
        }
    }

    /**
     * The result code from the settings screen is ignored. Only REQUIRED_MEDIA_PERMISSIONS are
     * checked again, so a missing notification permission still gives RESULT_OK.
     */
    private val appSettingsCallback = registerForActivityResult(StartActivityForResult()) {
        val missingPermission = REQUIRED_MEDIA_PERMISSIONS
            .any { !ContextUtils.isPermissionGranted(this, it) }

        if (missingPermission) {
            setResultAndFinish(-2)
        } else {
            setResultAndFinish(Activity.RESULT_OK)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the pending request result goes to the re-registered callback, and the
        // fragment manager restores the dialog, so nothing is launched again.
        if (savedInstanceState == null) {
            if (ContextUtils.arePermissionsGranted(this, requiredPermissions)) {
                setResultAndFinish(Activity.RESULT_OK)
                return
            }

            // Partial media access skips the system prompt and goes straight to the dialog that
            // offers the settings screen.
            if (ContextUtils.isPermissionGranted(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)) {
                showPartialMediaPermissionsGrantedDialog()
                return
            }

            val permissionsRequest = RequestPermissions.PermissionsRequest().apply {
                requiredPermissions.forEach {
                    // Each permission gets the default denial message for that permission.
                    addPermission(it, defaultDenialMessageRes(it), true)
                }
            }
            permissionsCallback.launch(permissionsRequest)
        }
    }

    /**
     * Any other tag or button, such as the negative button, finishes with -2.
     */
    override fun onClick(dialog: DialogInterface, tag: String?, which: Int) {
        if (tag == TAG_PARTIAL_MEDIA_ACCESS_DIALOG && which == DialogInterface.BUTTON_POSITIVE) {
            try {
                val settingsIntent = Intent()
                    .setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", packageName, null))
                appSettingsCallback.launch(settingsIntent)
            } catch (ignored: ActivityNotFoundException) {
                setResultAndFinish(-2)
            }
        } else {
            setResultAndFinish(-2)
        }
    }

    private fun setResultAndFinish(resultCode: Int) {
        setResult(resultCode)
        finish()
    }

    private fun showPartialMediaPermissionsGrantedDialog() {
        val fragmentManager = supportFragmentManager
        // Looks for an existing dialog by tag first, so repeated calls or a restored dialog do not
        // stack a second copy.
        var dialog = fragmentManager.fragments
            .firstOrNull { it.tag == TAG_PARTIAL_MEDIA_ACCESS_DIALOG } as DialogFragment?

        if (dialog == null) {
            val dialogBuilder = MessageDialogFragment.Builder(this)
                .setTitle(R.string.title_missing_permissions)
                .setMessage(R.string.label_partial_access_photos_videos)
                .setPositiveButtonText(R.string.action_settings)
                .setNegativeButtonText(R.string.cancel_label)
                .setCancelable(false)

            dialog = dialogBuilder.create()
            dialog.show(fragmentManager, TAG_PARTIAL_MEDIA_ACCESS_DIALOG)
        }
    }

    companion object {
        private const val TAG_PARTIAL_MEDIA_ACCESS_DIALOG = "MediaStoragePermissionsActivity.TAG_PARTIAL_MEDIA_ACCESS_DIALOG"
    }
}
