/*
 * Forwards the notification permission check to NotificationPermissionsKt, and offers the same
 * check as a Context extension that calls the top-level function.
 */
@file:JvmName("NotificationPermissions")

package com.jallevo.ui.permissions

import android.content.Context

/**
 * Kotlin entry to [NotificationPermissionsKt.shouldAskForNotificationPermissions].
 */
fun shouldAskForNotificationPermissions(context: Context): Boolean =
    NotificationPermissionsKt.shouldAskForNotificationPermissions(context)

/**
 * On the JVM, both functions take one Context, so this name keeps their signatures from clashing.
 */
@JvmName("contextShouldAskForNotificationPermissions")
fun Context.shouldAskForNotificationPermissions(): Boolean = shouldAskForNotificationPermissions(this)
