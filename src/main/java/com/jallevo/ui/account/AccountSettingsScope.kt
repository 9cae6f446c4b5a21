package com.jallevo.ui.account

import androidx.compose.runtime.Composable

/**
 * Kotlin form of the decompiled AccountSettingsScope.java (same interface, same JVM signature
 * Item(String, boolean, Function2, Composer, int)), so that Kotlin callers can call Item as a
 * composable. Rows of the account settings screen are added through it.
 */
interface AccountSettingsScope {
    @Composable
    fun Item(key: String, enabled: Boolean, content: @Composable () -> Unit)
}
