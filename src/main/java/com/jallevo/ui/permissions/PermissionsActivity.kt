/*
 * Runs a runtime-permission request for a caller and reports the outcome through several channels.
 * The launch intent supplies the permissions, which denials may get an explanatory dialog, the
 * message resources, and optional broadcast and service intents, all read lazily from its extras.
 * onCreate hands the permissions to a PermissionsFragment, whose Listener callbacks drive the
 * flow: grants and cancellations finish at once, while some denials first show a dialog that can
 * send the user to the app's system settings. Every path ends in setResultAndFinish, which sets
 * the activity result, sends the broadcast, starts the service and finishes.
 */
package com.jallevo.ui.permissions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.jallevo.ui.common.R
import com.jallevo.utils.ContextUtils
import com.jallevo.widget.MessageDialogFragment
import com.jallevo.widget.OnDialogCancelListener
import com.jallevo.widget.OnDialogClickListener

/**
 * Dialog callbacks are matched by tag, so only events from the permission-needed dialog are acted
 * on; any other tag is ignored.
 */
class PermissionsActivity : AppCompatActivity(), PermissionsFragment.Listener, OnDialogClickListener, OnDialogCancelListener {

    /**
     * Intent that receives a copy of the result extras and is then broadcast; null when the caller
     * supplied none. Computed once on first access, without locking. On API 33 and later the typed
     * getParcelable overload is used, on older releases the untyped one.
     */
    private val broadcastIntent: Intent? by lazy(LazyThreadSafetyMode.NONE) {
        val intent = intent
        val extras = intent.extras ?: Bundle.EMPTY
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extras.getParcelable(EXTRA_BROADCAST_INTENT, Intent::class.java)
        } else {
            extras.getParcelable<Intent>(EXTRA_BROADCAST_INTENT)
        }
    }

    /**
     * Optional intent started as a service once the result is set; read the same way as
     * broadcastIntent.
     */
    private val serviceIntent: Intent? by lazy(LazyThreadSafetyMode.NONE) {
        val intent = intent
        val extras = intent.extras ?: Bundle.EMPTY
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extras.getParcelable(EXTRA_SERVICE_INTENT, Intent::class.java)
        } else {
            extras.getParcelable<Intent>(EXTRA_SERVICE_INTENT)
        }
    }

    /**
     * Maps a permission name to the string resource id used as the dialog message for that denial.
     * Falls back to an empty Bundle so lookups return their defaults.
     */
    private val denialMessages: Bundle by lazy(LazyThreadSafetyMode.NONE) {
        val intent = intent
        val extras = intent.extras ?: Bundle.EMPTY
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extras.getParcelable(EXTRA_DENIED_PERMISSION_MESSAGES, Bundle::class.java)
        } else {
            extras.getParcelable<Bundle>(EXTRA_DENIED_PERMISSION_MESSAGES)
        }) ?: Bundle.EMPTY
    }

    /**
     * Permissions whose denial without a rationale may lead to the settings dialog. A missing
     * extra throws on first access.
     */
    private val showDenialMessages: Set<String> by lazy(LazyThreadSafetyMode.NONE) {
        val intent = intent
        val extras = intent.extras ?: Bundle.EMPTY
        intent.getStringArrayExtra(EXTRA_SHOW_DENIAL_MESSAGES)?.toSet()
            ?: throw IllegalStateException("Missing or empty 'PermissionsActivity.EXTRA_SHOW_DENIAL_MESSAGES' intent extra.")
    }

    /**
     * Throws when the extra is missing or empty. Because the value is lazy, the error surfaces at
     * first use, which on a fresh start is onCreate. Duplicate names collapse in the set.
     */
    private val requestedPermissions: Set<String> by lazy(LazyThreadSafetyMode.NONE) {
        val intent = intent
        val extras = intent.extras ?: Bundle.EMPTY
        val permissions = intent.getStringArrayExtra(EXTRA_REQUESTED_PERMISSIONS)
        if (permissions.isNullOrEmpty()) {
            throw IllegalStateException("Missing or empty 'PermissionsActivity.EXTRA_REQUESTED_PERMISSIONS' intent extra.")
        }
        permissions.toSet()
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started. The settings screen's result code is ignored; each requested
     * permission is re-checked instead, so returning with all granted gives RESULT_OK and a single
     * missing one gives RESULT_PERMISSION_DENIED.
     */
    private val appSettingsCallback =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            requestedPermissions.forEach { permission ->
                if (!ContextUtils.isPermissionGranted(this, permission)) {
                    setResultAndFinish(
                        result = PermissionsActivity.RESULT_PERMISSION_DENIED
                    )
                    return@registerForActivityResult
                }
            }

            setResultAndFinish(result = Activity.RESULT_OK)
        }

    /**
     * Builds the dialog explaining a denial. The message comes from denialMessages for the given
     * permission, defaulting to the generic missing-permissions string. The denied list and
     * rationale flags are stored in the dialog's extras so onClick and onCancel can read them
     * back.
     */
    private fun buildPermissionsNotGrantedDialog(
        permission: String,
        requestedPermissions: Array<out String>,
        rationaleRequiredPermissions: BooleanArray,
    ): MessageDialogFragment {
        val titleRes = denialMessages.getInt(permission, R.string.title_missing_permissions)
        val dialogFragment =
            MessageDialogFragment.Builder(this)
                .setTitle(R.string.title_missing_permissions)
                .setMessage(titleRes)
                .setPositiveButtonText(R.string.qa_settings)
                .setNegativeButtonText(R.string.cancel_label)
                .addExtras(Bundle().apply {
                    putStringArray(EXTRA_DENIED_PERMISSIONS, requestedPermissions)
                    putBooleanArray(EXTRA_RATIONALES_NEEDED, rationaleRequiredPermissions)
                })
                .create()
        return dialogFragment
    }

    /**
     * Single exit point for every outcome. The defaults reflect grant state at call time: denied
     * permissions are those in requestedPermissions not currently granted, and rationales is an
     * all-false array of the same length. Example: requesting CAMERA and RECORD_AUDIO with only
     * CAMERA granted yields denied [RECORD_AUDIO] and rationales [false].
     */
    private fun setResultAndFinish(
        result: Int,
        requestedPermissions: Array<out String> = this.requestedPermissions.toTypedArray(),
        deniedPermissions: Array<out String> = requestedPermissions.filterNot { ContextUtils.isPermissionGranted(this, it) }
            .toTypedArray(),
        rationales: BooleanArray = BooleanArray(deniedPermissions.size),
    ) {
        val intent = Intent()
            .putExtra(EXTRA_RESULT, result)
            .putExtra(EXTRA_REQUESTED_PERMISSIONS, requestedPermissions)
            .putExtra(EXTRA_DENIED_PERMISSIONS, deniedPermissions)
            .putExtra(EXTRA_RATIONALES_NEEDED, rationales)

        // The result extras are merged into the caller's broadcast intent before it is sent, so
        // receivers see the same keys as the activity result.
        broadcastIntent?.let {
            intent.extras?.classLoader = PermissionsActivity::class.java.classLoader
            it.putExtras(intent)
        }

        // The result is set before finish so the caller receives it; the broadcast and service
        // start happen in addition to it.
        setResult(result, intent)

        broadcastIntent?.let {
            sendBroadcast(it)
        }

        serviceIntent?.let {
            startService(it)
        }

        finish()
    }

    /**
     * Dismissing the settings dialog without a button finishes with result 0, the value of
     * Activity.RESULT_CANCELED, passing the denied list and rationales stored on the dialog.
     * requestedPermissions falls back to the launch intent's list.
     */
    override fun onCancel(dialog: DialogInterface, tag: String?) {
        if (TAG_PERMISSION_NEEDED_DIALOG_FRAGMENT == tag) {
            val permissionsNeededDialog = supportFragmentManager.findFragmentByTag(
                tag
            ) as MessageDialogFragment
            val extras = permissionsNeededDialog.extras!!
            val deniedPermissions =
                extras.getStringArray(EXTRA_DENIED_PERMISSIONS)!!
            val rationalesNeeded = extras.getBooleanArray(EXTRA_RATIONALES_NEEDED)!!

            setResultAndFinish(
                result = 0,
                deniedPermissions = deniedPermissions,
                rationales = rationalesNeeded
            )
        }
    }

    /**
     * The positive button opens this app's details page in system settings, and the outcome
     * arrives in appSettingsCallback. Any other button finishes as denied with the stored arrays.
     */
    override fun onClick(dialog: DialogInterface, tag: String?, which: Int) {
        if (TAG_PERMISSION_NEEDED_DIALOG_FRAGMENT == tag) {
            val permissionsNeededDialog = supportFragmentManager.findFragmentByTag(
                tag
            ) as MessageDialogFragment
            val extras = permissionsNeededDialog.extras!!
            val deniedPermissions =
                extras.getStringArray(EXTRA_DENIED_PERMISSIONS)!!
            val rationalesNeeded = extras.getBooleanArray(EXTRA_RATIONALES_NEEDED)!!
            if (which == DialogInterface.BUTTON_POSITIVE) {
                try {
                    val appSettings = Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // A package URI carrying this app's package name selects whose details
                        // page opens.
                        data = Uri.fromParts("package", packageName, null)
                    }
                    appSettingsCallback.launch(appSettings)
                } catch (e: ActivityNotFoundException) {
                    // No activity found to handle the app settings intent.
                    // Just proceed with the denial intent with all the extras set.
                    setResultAndFinish(
                        result = RESULT_PERMISSION_DENIED,
                        deniedPermissions = deniedPermissions,
                        rationales = rationalesNeeded,
                    )
                }
            } else {
                // Just proceed with the denial intent with all the extras set.
                setResultAndFinish(
                    result = RESULT_PERMISSION_DENIED,
                    deniedPermissions = deniedPermissions,
                    rationales = rationalesNeeded,
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on a fresh start: after recreation the fragment manager restores the existing
        // PermissionsFragment, and adding another would request twice. The tag lookup guards the
        // same case.
        if (savedInstanceState == null) {
            supportFragmentManager.apply {
                if (findFragmentByTag(TAG_PERMISSION_FRAGMENT) == null) {
                    beginTransaction()
                        .add(
                            PermissionsFragment.newInstance(
                                1000,
                                requestedPermissions,
                            ),
                            TAG_PERMISSION_FRAGMENT
                        )
                        .commit()
                }
            }
        }

        // Default result, so leaving the activity without reaching setResultAndFinish reports
        // RESULT_CANCELED to the caller.
        setResult(Activity.RESULT_CANCELED)
    }

    override fun onPermissionsDenied(
        requestCode: Int,
        permissions: Array<out String>,
        deniedPermissions: Array<out String>,
        showRationale: BooleanArray,
    ) {
        // The settings dialog is only considered when at least one flag in showRationale is false;
        // otherwise the denial is reported at once.
        if (showRationale.any { !it }) {
            // First denied permission without a rationale that has a denial message to show.
            val lastDenied: String? = deniedPermissions
                .asSequence()
                .filterIndexed { index, s ->
                    showRationale[index] == false && showDenialMessages.contains(s)
                }
                .firstOrNull()

            // Example: denied [CAMERA, RECORD_AUDIO] with showRationale [true, false] and
            // RECORD_AUDIO listed in showDenialMessages selects RECORD_AUDIO for the dialog. If it
            // were not listed, the else branch finishes with RESULT_PERMISSION_DENIED.
            if (lastDenied != null) {
                supportFragmentManager.apply {
                    val existingFragment =
                        fragments.firstOrNull { it.tag == TAG_PERMISSION_NEEDED_DIALOG_FRAGMENT }
                    // No second dialog is shown while one with the same tag is already in the
                    // fragment manager.
                    if (existingFragment == null) {
                        buildPermissionsNotGrantedDialog(lastDenied, deniedPermissions, showRationale)
                            .show(this, TAG_PERMISSION_NEEDED_DIALOG_FRAGMENT)
                    }
                }
            } else {
                setResultAndFinish(
                    result = RESULT_PERMISSION_DENIED,
                    requestedPermissions = permissions,
                    deniedPermissions = deniedPermissions,
                    rationales = showRationale
                )
            }
        } else {
            // Every denied permission still has a rationale flag set, so no dialog is shown and
            // the fragment's arrays are reported directly.
            setResultAndFinish(
                result = RESULT_PERMISSION_DENIED,
                requestedPermissions = permissions,
                deniedPermissions = deniedPermissions,
                rationales = showRationale
            )
        }
    }

    /**
     * The request ended without an answer; the denied list and rationales come from the defaults,
     * based on current grant state.
     */
    override fun onPermissionsGrantCancelled(requestCode: Int, permissions: Array<out String>) {
        setResultAndFinish(
            result = RESULT_CANCELED,
            requestedPermissions = permissions
        )
    }

    /**
     * The denied list and rationales are recomputed from current grant state by the defaults
     * rather than taken from the fragment.
     */
    override fun onPermissionsGranted(requestCode: Int, permissions: Array<out String>) {
        setResultAndFinish(
            result = Activity.RESULT_OK,
            requestedPermissions = permissions
        )
    }

    companion object {
        /**
         * Keys of the result extras, which are also merged into the broadcast intent;
         * EXTRA_REQUESTED_PERMISSIONS is read from the launch intent as well.
         */
        const val EXTRA_RESULT = "PermissionsActivity.EXTRA_RESULT"
        const val EXTRA_REQUESTED_PERMISSIONS = "PermissionsActivity.EXTRA_REQUESTED_PERMISSIONS"
        const val EXTRA_DENIED_PERMISSIONS = "PermissionsActivity.EXTRA_DENIED_PERMISSIONS"
        const val EXTRA_RATIONALES_NEEDED = "PermissionsActivity.EXTRA_RATIONALES_NEEDED"
        /**
         * Bundle from permission name to a string resource id, read with getInt by the dialog
         * builder.
         */
        const val EXTRA_DENIED_PERMISSION_MESSAGES =
            "PermissionsActivity.EXTRA_DENIED_PERMISSION_MESSAGES"

        /**
         * A list of denied permissions for which the [PermissionsActivity] will display denial message.
         */
        const val EXTRA_SHOW_DENIAL_MESSAGES = "PermissionsActivity.EXTRA_SHOW_DENIAL_MESSAGES"

        /**
         * The intent to be broadcasted when the permissions request has returned. The intent will be populated with the
         * result extras.
         */
        const val EXTRA_BROADCAST_INTENT = "PermissionsActivity.EXTRA_BROADCAST_INTENT"

        /**
         * The intent to be started as service when the permissions request has returned.
         */
        const val EXTRA_SERVICE_INTENT = "PermissionsActivity.EXTRA_SERVICE_INTENT"

        /**
         * Result code set when one or more of the requested permissions have been denied.
         */
        const val RESULT_PERMISSION_DENIED = 200
        /**
         * Tags used to find the request fragment and the settings dialog in the fragment manager.
         */
        private const val TAG_PERMISSION_FRAGMENT = "PermissionFragment"
        private const val TAG_PERMISSION_NEEDED_DIALOG_FRAGMENT =
            "PermissionsActivity.TAG_PERMISSION_NEEDED_DIALOG_FRAGMENT"
    }
}
