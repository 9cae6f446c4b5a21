package com.jallevo.permissions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import com.jallevo.ui.common.R
import com.jallevo.utils.ContextUtils
import com.jallevo.widget.MessageDialogFragment
import com.jallevo.widget.OnDialogCancelListener
import com.jallevo.widget.OnDialogClickListener
import androidx.appcompat.app.AppCompatActivity

/**
 * Utility Activity used for requesting permissions from the context of any process/component
 * within the app.
 *
 * An optional {@see EXTRA_BROADCAST_INTENT} extra {@see Intent} param can be passed in order to be
 * notified about the processed request.
 */
class PermissionsActivity : AppCompatActivity(), PermissionsFragment.Listener, OnDialogClickListener, OnDialogCancelListener {

    /**
     * Optional broadcast {@see Intent} that can be used to notify the result of the request.
     */
    private val broadcastIntent by lazy(LazyThreadSafetyMode.NONE) {
        val extras = intent.extras ?: Bundle.EMPTY
        // The typed getParcelable overload exists only from API 33; older releases use the
        // deprecated untyped call.
        if (Build.VERSION.SDK_INT >= 33) {
            extras.getParcelable(EXTRA_BROADCAST_INTENT, Intent::class.java)
        } else {
            @Suppress("DEPRECATION")
            extras.getParcelable<Intent>(EXTRA_BROADCAST_INTENT)
        }
    }

    /**
     * Optional service {@see Intent} to start after a request is processed.
     */
    private val serviceIntent by lazy(LazyThreadSafetyMode.NONE) {
        val extras = intent.extras ?: Bundle.EMPTY
        if (Build.VERSION.SDK_INT >= 33) {
            extras.getParcelable(EXTRA_SERVICE_INTENT, Intent::class.java)
        } else {
            @Suppress("DEPRECATION")
            extras.getParcelable<Intent>(EXTRA_SERVICE_INTENT)
        }
    }

    /**
     * Optional {@see Bundle} containing the messages to show to the user in the case of denial.
     * The {@see Bundle} keys are the permissions names to be checked and the
     * {@see Bundle} values are the resource IDs of the message to be shown.
     */
    private val denialMessages by lazy(LazyThreadSafetyMode.NONE) {
        val extras = intent.extras ?: Bundle.EMPTY
        val messages = if (Build.VERSION.SDK_INT >= 33) {
            extras.getParcelable(EXTRA_DENIED_PERMISSION_MESSAGES, Bundle::class.java)
        } else {
            @Suppress("DEPRECATION")
            extras.getParcelable<Bundle>(EXTRA_DENIED_PERMISSION_MESSAGES)
        }
        // An absent messages bundle becomes empty, so every lookup falls back to the default
        // message.
        messages ?: Bundle.EMPTY
    }

    /**
     * Subset of the requested permissions for which a denial message is shown by the
     * {@see Activity}. In the case of this being empty the {@see Activity} will abort the request
     * if any of the {@see #requestedPermissions} is denied.
     */
    internal val showDenialMessages by lazy(LazyThreadSafetyMode.NONE) {
        // Evaluated lazily; a missing extra throws IllegalStateException on first access, while an
        // empty array yields an empty set.
        checkNotNull(intent.getStringArrayExtra(EXTRA_SHOW_DENIAL_MESSAGES)) {
            "Missing or empty '$EXTRA_SHOW_DENIAL_MESSAGES' intent extra."
        }.toSet()
    }

    /**
     * The set of permissions this {@see Activity} will request.
     */
    private val requestedPermissions by lazy(LazyThreadSafetyMode.NONE) {
        val permissions = intent.getStringArrayExtra(EXTRA_REQUESTED_PERMISSIONS)
        // A null or empty array throws, so the set used elsewhere always has at least one entry.
        if (permissions.isNullOrEmpty()) {
            throw IllegalStateException("Missing or empty '$EXTRA_REQUESTED_PERMISSIONS' intent extra.")
        }
        permissions.toSet()
    }

    /**
     * Callback for processing the result of the created App Settings {@see Activity}
     * which is launched in the case of a denied permission marked as Not showRationale.
     */
    private val appSettingsCallback = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Re-check for the permissions.
        setResultAndFinish(
            if (requestedPermissions.all { ContextUtils.isPermissionGranted(this, it) }) {
                // The settings screen returns no permission data, so its result code is ignored.
                // This is OK only if every requested permission is now granted.
                RESULT_OK
            } else {
                RESULT_PERMISSION_DENIED
            }
        )
    }

    /**
     * Builds the {@see DialogFragment} which is shown to be the user in the case of a denial.
     */
    private fun buildPermissionsNotGrantedDialog(denialMessageKey: String, deniedPermissions: Array<String>, rationalesNeeded: BooleanArray): MessageDialogFragment {
        return MessageDialogFragment.Builder(this)
            .setTitle(R.string.title_missing_permissions)
            .setMessage(denialMessages.getInt(denialMessageKey, R.string.title_missing_permissions))
            .setPositiveButtonText(R.string.qa_settings)
            .setNegativeButtonText(R.string.cancel_label)
            .addExtras(Bundle().apply {
                // The denied arrays travel with the dialog so onClick and onCancel can report them
                // even after the dialog is recreated.
                putStringArray(EXTRA_DENIED_PERMISSIONS, deniedPermissions)
                putBooleanArray(EXTRA_RATIONALES_NEEDED, rationalesNeeded)
            })
            .create()
    }

    /**
     * Sends the result broadcast (if such is present) and finishes the {@see Activity} as per the specified arguments
     */
    private fun setResultAndFinish(resultCode: Int, permissions: Array<String> = requestedPermissions.toTypedArray(), deniedPermissions: Array<String> = permissions.filterNot { permission -> ContextUtils.isPermissionGranted(this, permission) }.toTypedArray(), rationalesNeeded: BooleanArray = BooleanArray(deniedPermissions.size)) {
        val resultIntent = Intent()
            .putExtra(EXTRA_RESULT, resultCode)
            .putExtra(EXTRA_REQUESTED_PERMISSIONS, permissions)
            .putExtra(EXTRA_DENIED_PERMISSIONS, deniedPermissions)
            .putExtra(EXTRA_RATIONALES_NEEDED, rationalesNeeded)
        // The broadcast intent receives the same extras as the activity result, so both listeners
        // read identical keys.
        broadcastIntent?.let {
            resultIntent.extras?.classLoader = PermissionsActivity::class.java.classLoader
            it.putExtras(resultIntent)
        }
        // The result is set before finish(); the broadcast goes out before the service intent is
        // started.
        setResult(resultCode, resultIntent)
        broadcastIntent?.let { sendBroadcast(it) }
        serviceIntent?.let { startService(it) }
        finish()
    }

    override fun onCancel(dialog: DialogInterface, tag: String?) {
        if (TAG_PERMISSION_NEEDED_DIALOG_FRAGMENT == tag) {
            // Assumes the tagged fragment still exists; a missing fragment or missing extras
            // throws here.
            val dialogFragment = supportFragmentManager.findFragmentByTag(tag) as MessageDialogFragment
            val args = dialogFragment.extras!!
            // Reports the denied arrays captured when the dialog was built, not a fresh check.
            setResultAndFinish(RESULT_CANCELED, deniedPermissions = args.getStringArray(EXTRA_DENIED_PERMISSIONS)!!,
                rationalesNeeded = args.getBooleanArray(EXTRA_RATIONALES_NEEDED)!!)
        }
    }

    override fun onClick(dialog: DialogInterface, tag: String?, which: Int) {
        if (TAG_PERMISSION_NEEDED_DIALOG_FRAGMENT == tag) {
            val dialogFragment = supportFragmentManager.findFragmentByTag(tag) as MessageDialogFragment
            val args = dialogFragment.extras!!
            val deniedPermissions = args.getStringArray(EXTRA_DENIED_PERMISSIONS)!!
            val rationalesNeeded = args.getBooleanArray(EXTRA_RATIONALES_NEEDED)!!
            if (which == DialogInterface.BUTTON_POSITIVE) {
                try {
                    // The "package" scheme URI opens this app's own details page in system
                    // settings.
                    val packageUri = Uri.fromParts("package", packageName, null)
                    val openAppSettings = Intent()
                        .setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(packageUri)
                    // Throws ActivityNotFoundException when no app-details screen exists; that
                    // case is reported as a denial below.
                    appSettingsCallback.launch(openAppSettings)
                } catch (e: ActivityNotFoundException) {
                    setResultAndFinish(RESULT_PERMISSION_DENIED, deniedPermissions = deniedPermissions, rationalesNeeded = rationalesNeeded)
                }
            } else {
                // Any button other than positive is treated as declining to open settings.
                setResultAndFinish(RESULT_PERMISSION_DENIED, deniedPermissions = deniedPermissions, rationalesNeeded = rationalesNeeded)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores PermissionsFragment itself, so it is
        // added only on a fresh start.
        if (savedInstanceState == null && supportFragmentManager.findFragmentByTag(TAG_PERMISSION_FRAGMENT) == null) {
            supportFragmentManager.beginTransaction()
                .add(PermissionsFragment.newInstance(1000, requestedPermissions), TAG_PERMISSION_FRAGMENT)
                .commit()
        }
        // Make sure a result is set in the case of e.g. a rotation before receiving any callbacks
        // from the PermissionsFragment.
        setResult(RESULT_CANCELED)
    }

    override fun onPermissionsDenied(requestCode: Int, permissions: Array<String>, deniedPermissions: Array<String>, showRationale: BooleanArray) {
        // A rationale for every denied permission means the system can still ask again, so no
        // settings dialog is offered and the denial is reported at once.
        if (showRationale.all { it }) {
            setResultAndFinish(RESULT_PERMISSION_DENIED, permissions, deniedPermissions, showRationale)
        } else {
            // Picks the first denied permission that was also marked "don't ask again" (no
            // rationale) and listed in showDenialMessages; its name becomes the key for the dialog
            // message.
            val deniedMessage = deniedPermissions.asSequence().filterIndexed { index, permission ->
                !showRationale[index] && permission in showDenialMessages
            }.firstOrNull()
            if (deniedMessage != null) {
                // Skips showing a second dialog if one with this tag already exists, e.g. one
                // restored after the activity was recreated.
                val fragment = supportFragmentManager.fragments.firstOrNull { fragment -> fragment.tag == TAG_PERMISSION_NEEDED_DIALOG_FRAGMENT } as DialogFragment?
                if (fragment == null) {
                    buildPermissionsNotGrantedDialog(deniedMessage, deniedPermissions, showRationale)
                        .show(supportFragmentManager, TAG_PERMISSION_NEEDED_DIALOG_FRAGMENT)
                }
            } else {
                setResultAndFinish(RESULT_PERMISSION_DENIED, permissions, deniedPermissions, showRationale)
            }
        }
    }

    override fun onPermissionsGranted(requestCode: Int, permissions: Array<String>) {
        // deniedPermissions is left to its default, which re-checks each permission.
        setResultAndFinish(RESULT_OK, permissions)
    }

    override fun onPermissionsGrantCancelled(requestCode: Int, permissions: Array<String>) {
        // A cancelled request still lists whichever permissions are currently not granted.
        setResultAndFinish(RESULT_CANCELED, permissions)
    }

    companion object {

        /**
         * The name of the key containing the result of a permission request. The possible values
         * are {@see Activity#RESULT_OK}, {@see Activity#RESULT_CANCELED} and {@see RESULT_PERMISSION_DENIED}.
         */
        const val EXTRA_RESULT = "PermissionsActivity.EXTRA_RESULT"

        /**
         * Optional {@see Intent} that is broadcast in the case of a processed permission request.
         */
        const val EXTRA_BROADCAST_INTENT = "PermissionsActivity.EXTRA_BROADCAST_INTENT"

        /**
         * Optional {@see Intent} that is started in the case of a processed permission request
         * after the optional {@link EXTRA_BROADCAST_INTENT}. It expects the {@see Intent} to be of type
         * {@see Context#startService(Intent)} compatible.
         */
        const val EXTRA_SERVICE_INTENT = "PermissionsActivity.EXTRA_SERVICE_INTENT"

        /**
         * Optional {@see Bundle} containing the messages to show to the user in the case of denial.
         * The {@see Bundle} keys are the permissions names to be checked and the
         * {@see Bundle} values are the resource IDs of the message to be shown.
         */
        const val EXTRA_DENIED_PERMISSION_MESSAGES =
            "PermissionsActivity.EXTRA_DENIED_PERMISSION_MESSAGES"

        /**
         * The array of permissions a denial message is required for. All the supplied permissions must have
         * an entry in the {@see EXTRA_DENIED_PERMISSION_MESSAGES} extra.
         */
        const val EXTRA_SHOW_DENIAL_MESSAGES = "PermissionsActivity.EXTRA_SHOW_DENIAL_MESSAGES"

        /**
         * The set of requested permissions.
         */
        const val EXTRA_REQUESTED_PERMISSIONS = "PermissionsActivity.EXTRA_REQUESTED_PERMISSIONS"

        /**
         * The array of permissions that were denied.
         */
        const val EXTRA_DENIED_PERMISSIONS = "PermissionsActivity.EXTRA_DENIED_PERMISSIONS"

        /**
         * The array of boolean flags indicating whether a rationale for the appropriate {@see #EXTRA_DENIED_PERMISSIONS}
         * should be shown.
         */
        const val EXTRA_RATIONALES_NEEDED = "PermissionsActivity.EXTRA_RATIONALES_NEEDED"

        /**
         * Result code which is emitted if a permission request is denied.
         */
        const val RESULT_PERMISSION_DENIED = Activity.RESULT_FIRST_USER + 199

        /**
         * The older callers' form of a request: the permissions to ask for and an optional
         * broadcast Intent sent with the result. No denial messages are given, so a denial aborts
         * the request.
         */
        @JvmStatic
        fun createIntent(context: android.content.Context, permissions: Array<String>, broadcastIntent: Intent?): Intent =
            Intent(context, PermissionsActivity::class.java)
                .putExtra(EXTRA_REQUESTED_PERMISSIONS, permissions)
                .putExtra(EXTRA_SHOW_DENIAL_MESSAGES, arrayOf<String>())
                .putExtra(EXTRA_BROADCAST_INTENT, broadcastIntent)

        /**
         * Tag name for the headless {@see PermissionsFragment} instance.
         */
        private const val TAG_PERMISSION_FRAGMENT = "PermissionFragment"

        /**
         * Tag name for the Alert Dialog shown in the case of disabled permission.
         */
        private const val TAG_PERMISSION_NEEDED_DIALOG_FRAGMENT =
            "PermissionsActivity.TAG_PERMISSION_NEEDED_DIALOG_FRAGMENT"
    }
}
