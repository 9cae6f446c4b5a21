package com.jallevo.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager

fun Context.copyToClipboard(
    text: CharSequence,
    label: String = "pCloud file"
) {
    // The cast assumes the clipboard service is always available from this Context.
    val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboardManager.setPrimaryClip(ClipData.newPlainText(label, text))
}

/**
 * Utility function to check if the passed in permission is among the currently granted permissions
 */
fun Context.isPermissionGranted(permission: String): Boolean {
    return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
}

/**
 * Utility function to check if the passed in permissions are among the currently granted permissions
 */
fun Context.arePermissionsGranted(permission: String, vararg permissions: String) =
    isPermissionGranted(permission) && permissions.all { isPermissionGranted(it) }

/**
 * Utility function to check if the passed in permissions are among the currently granted permissions
 */
fun Context.arePermissionsGranted(permissions: Iterable<String>) =
    permissions.all(this::isPermissionGranted)

/**
 * Utility function that ensures all required permissions are granted,
 * throws [MissingPermissionsException] with the missing ones otherwise.
 */
internal fun Context.checkRequiredPermissions(vararg requiredPermissions: String) {
    // Wraps the array as a list so both overloads share one check.
    checkRequiredPermissions(requiredPermissions.asList())
}

/**
 * Utility function that ensures all required permissions are granted,
 * throws [MissingPermissionsException] with the missing ones otherwise.
 */
internal fun Context.checkRequiredPermissions(requiredPermissions: Iterable<String>) {
    // The set is only created when something is missing, so the all-granted path allocates
    // nothing. A permission listed twice is reported once.
    var missingPermissions: MutableSet<String>? = null

    for (permission in requiredPermissions) {
        if (!isPermissionGranted(permission)) {
            if (missingPermissions == null) {
                missingPermissions = mutableSetOf(permission)
            } else {
                missingPermissions.add(permission)
            }
        }
    }
    // Collects every missing permission before throwing, so the exception lists all of them and
    // not just the first. Empty input never throws.
    missingPermissions?.let { throw MissingPermissionsException(it) }
}

/**
 * The helpers above for callers that name the class, as in `ContextUtils.isPermissionGranted(context, permission)`.
 */
object ContextUtils {

    @JvmStatic
    fun copyToClipboard(context: Context, text: CharSequence, label: String = "pCloud file") =
        context.copyToClipboard(text, label)

    @JvmStatic
    fun isPermissionGranted(context: Context, permission: String) = context.isPermissionGranted(permission)

    @JvmStatic
    fun arePermissionsGranted(context: Context, permission: String, vararg permissions: String) =
        context.arePermissionsGranted(permission, *permissions)

    @JvmStatic
    fun arePermissionsGranted(context: Context, permissions: Iterable<String>) = context.arePermissionsGranted(permissions)

    @JvmStatic
    internal fun checkRequiredPermissions(context: Context, vararg requiredPermissions: String) =
        context.checkRequiredPermissions(*requiredPermissions)
}
