/*
 * Launches PermissionsActivity to request a set of runtime permissions, and turns the activity's
 * reply into a typed Result. Callers fill a PermissionsRequest through buildRequest or its add
 * methods, then launch it. createIntent hands off to toIntent, which checks that any broadcast or
 * service intent targets the caller's own package before packing everything into extras.
 * parseResult reads those extras back by the same string keys, so the keys here and in the
 * activity must stay in step.
 */
package com.jallevo.ui.permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import com.jallevo.ui.common.R

public object RequestPermissions : ActivityResultContract<RequestPermissions.PermissionsRequest, RequestPermissions.Result>() {

    @CallSuper
    override fun createIntent(context: Context, input: PermissionsRequest): Intent = input.toIntent(context)

    @CallSuper
    override fun parseResult(resultCode: Int, intent: Intent?): Result {
        // A missing intent throws IllegalStateException even for a cancel, so the activity has to
        // set a result intent on every exit.
        if (intent == null) error("Activity result Intent is null.")
        val requestedPermissions = intent.getStringArrayExtra("PermissionsActivity.EXTRA_REQUESTED_PERMISSIONS")
            ?.toSet()
            ?: error("Missing \"PermissionsActivity.EXTRA_REQUESTED_PERMISSIONS\" result extra.")

        // Any result code other than OK, CANCELED or 200 throws instead of being mapped to a
        // default.
        return when (resultCode) {
            Activity.RESULT_OK -> Result.Granted(requestedPermissions)
            // 200 is reported when the permissions were denied.
            Activity.RESULT_CANCELED,
            200 -> {
                val deniedPermissions = intent.getStringArrayExtra("PermissionsActivity.EXTRA_DENIED_PERMISSIONS")
                    ?: error("Missing \"PermissionsActivity.EXTRA_DENIED_PERMISSIONS\" result extra.")
                val rationalesNeeded = intent.getBooleanArrayExtra("PermissionsActivity.EXTRA_RATIONALES_NEEDED")
                    ?: error("Missing \"PermissionsActivity.EXTRA_RATIONALES_NEEDED\" result extra.")
                // The denied and rationale arrays are matched by index, so they must have the same
                // length. For example, denied [CAMERA, POST_NOTIFICATIONS] with flags [false,
                // true] gives {POST_NOTIFICATIONS}.
                val permissionsWithRationale = deniedPermissions.withIndex()
                    .filter { rationalesNeeded[it.index] }
                    .map { it.value }
                    .toSet()
                // Both codes parse the same extras; only the result subclass differs.
                if (resultCode == 200) {
                    Result.NotGranted.Denied(
                        requestedPermissions,
                        deniedPermissions.toSet(),
                        permissionsWithRationale
                    )
                } else {
                    Result.NotGranted.Cancelled(
                        requestedPermissions,
                        deniedPermissions.toSet(),
                        permissionsWithRationale
                    )
                }
            }

            else -> error("Unknown result code $resultCode.")
        }
    }

    public fun buildRequest(action: PermissionsRequest.() -> Unit): PermissionsRequest =
        PermissionsRequest().apply(action)

    public class PermissionsRequest {
        // mutableSetOf keeps insertion order, so the array sent in toIntent follows the order of
        // the add calls.
        private val _permissions = mutableSetOf<String>()

        // This is the same set object seen read-only, so it reflects later additions.
        public val permissions: Set<String> = _permissions

        // Maps each permission string to the string resource id shown when that permission is
        // denied.
        private val denialMessages: Bundle = Bundle()

        // Holds the permissions whose denial message should be shown. The parameter of the same
        // name in addPermission hides it, which is why the code uses this. there.
        private val showDenialMessage = mutableSetOf<String>()

        @JvmOverloads
        public fun addPermission(
            permission: String,
            @StringRes denialMessage: Int = defaultDenialMessageRes(permission),
            showDenialMessage: Boolean = true
        ): PermissionsRequest = apply {
            // Adding a permission twice keeps one entry, but the message and flag are overwritten,
            // so the last call wins.
            _permissions.add(permission)
            denialMessages.putInt(permission, denialMessage)
            if (showDenialMessage) {
                this.showDenialMessage.add(permission)
            } else {
                this.showDenialMessage.remove(permission)
            }
        }

        public operator fun plusAssign(permission: String) {
            addPermission(permission)
        }

        // Behaves like calling plusAssign once per element, with default message and flag.
        public operator fun plusAssign(permissions: Iterable<String>) {
            permissions.forEach { permission ->
                addPermission(permission, denialMessage = defaultDenialMessageRes(permission), showDenialMessage = true)
            }
        }

        public fun addPermissions(
            permissions: Iterable<String>,
            @StringRes denialMessageRes: (String) -> Int = ::defaultDenialMessageRes,
            showDenialMessage: (String) -> Boolean = { true }
        ): PermissionsRequest = apply {
            // The two lambdas run once per permission, so each permission can get its own message
            // and flag.
            permissions.forEach { permission ->
                addPermission(
                    permission = permission,
                    denialMessage = denialMessageRes(permission),
                    showDenialMessage = showDenialMessage(permission)
                )
            }
        }

        // Falls back to the general missing-permissions title for any permission that has no
        // specific entry.
        @StringRes
        public fun defaultDenialMessageRes(permission: String): Int =
            DefaultDenialMessages[permission] ?: GeneralDenialMessage

        public var broadcastIntent: Intent? = null

        public var serviceIntent: Intent? = null

        // Compares the permission set, the message bundle and both intents.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PermissionsRequest) return false

            if (_permissions != other._permissions) return false
            if (denialMessages != other.denialMessages) return false
            if (broadcastIntent != other.broadcastIntent) return false
            return serviceIntent == other.serviceIntent
        }

        override fun hashCode(): Int {
            var result = _permissions.hashCode()
            result = 31 * result + denialMessages.hashCode()
            result = 31 * result + (broadcastIntent?.hashCode() ?: 0)
            result = 31 * result + (serviceIntent?.hashCode() ?: 0)
            return result
        }

        @CallSuper
        public fun toIntent(context: Context): Intent {
            // Intent.package is only set by an explicit setPackage. A broadcast intent with no
            // package therefore fails here with IllegalArgumentException, just like one aimed at
            // another app.
            require(broadcastIntent.let { it == null || it.`package` == context.packageName }) {
                "Broadcast should be limited to the same application ID."
            }
            require(serviceIntent.let { it == null || it.`package` == context.packageName }) {
                "Service should be from the same application ID."
            }
            // The keys must match those parseResult reads and those PermissionsActivity expects.
            return Intent(context, PermissionsActivity::class.java)
                .putExtra("PermissionsActivity.EXTRA_REQUESTED_PERMISSIONS", permissions.toTypedArray())
                .putExtra("PermissionsActivity.EXTRA_DENIED_PERMISSION_MESSAGES", denialMessages)
                .putExtra("PermissionsActivity.EXTRA_SHOW_DENIAL_MESSAGES", showDenialMessage.toTypedArray())
                .putExtra("PermissionsActivity.EXTRA_BROADCAST_INTENT", broadcastIntent)
                .putExtra("PermissionsActivity.EXTRA_SERVICE_INTENT", serviceIntent)
        }

        override fun toString(): String = "PermissionsRequest(permissions=$permissions, denialMessages=$denialMessages, broadcastIntent=$broadcastIntent, serviceIntent=$serviceIntent)"


        companion object {

            /**
             * Built once, when the companion is first used, from the running device's API level.
             */
            private val DefaultDenialMessages: Map<String, Int> = buildMap {
                val mediaMessageRes = R.string.label_cannot_access_photos_videos
                put(Manifest.permission.READ_MEDIA_IMAGES, mediaMessageRes)
                // On API 34 and up, the partial media-access permission shares the photos and
                // videos message.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    put(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, mediaMessageRes)
                }
                // On API 33 and up, the image and video permissions get the media message. Older
                // devices map the storage read permission to it instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    put(Manifest.permission.READ_MEDIA_IMAGES, mediaMessageRes)
                    put(Manifest.permission.READ_MEDIA_VIDEO, mediaMessageRes)
                } else {
                    put(Manifest.permission.READ_EXTERNAL_STORAGE, mediaMessageRes)
                }
                put(Manifest.permission.POST_NOTIFICATIONS, R.string.label_notification_permissions_denied)
            }

            @StringRes
            private val GeneralDenialMessage: Int = R.string.title_missing_permissions

        }
    }

    /**
     * Every branch carries the full requested set, so callers can tell what was asked even when
     * access is granted.
     */
    public sealed class Result {

        public abstract val requestedPermissions: Set<String>

        public data class Granted(
            override val requestedPermissions: Set<String>
        ) : Result()

        /**
         * The private constructor limits subclasses to Denied and Cancelled, keeping when
         * expressions over Result exhaustive.
         */
        public sealed class NotGranted private constructor() : Result() {

            public abstract val deniedPermissions: Set<String>

            public abstract val permissionsWithRationale: Set<String>

            // Throws IllegalArgumentException for a permission that was never requested. It
            // returns true only for a permission that the activity flagged as needing a rationale.
            public fun isRationaleNeeded(permission: String): Boolean {
                require(permission in requestedPermissions)
                return permission in permissionsWithRationale
            }

            // Built from result code 200.
            public data class Denied(
                override val requestedPermissions: Set<String>,
                override val deniedPermissions: Set<String>,
                override val permissionsWithRationale: Set<String>
            ) : NotGranted()

            // Built from RESULT_CANCELED, carrying the same denied and rationale data as Denied.
            public data class Cancelled(
                override val requestedPermissions: Set<String>,
                override val deniedPermissions: Set<String>,
                override val permissionsWithRationale: Set<String>
            ) : NotGranted()
        }
    }

}
