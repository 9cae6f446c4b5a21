/*
 * Each function hands its receiver context and the preferences name unchanged to the
 * SharedPreferencesUtils method of the same name and returns that method's result.
 */
package com.jallevo.utils

import android.content.Context
import java.io.File

/*
 * Kotlin forms of the SharedPreferencesUtils helpers.
 */

fun Context.getPreferencesFile(prefsName: String): File = SharedPreferencesUtils.getPreferencesFile(this, prefsName)

fun Context.preferencesCleared(prefsName: String): Boolean = SharedPreferencesUtils.preferencesCleared(this, prefsName)
