package com.jallevo.ui.autoupload

/**
 * Each variant maps to a string key. Lookups by key must match exactly, including case.
 */
enum class AutoUploadSplashSettingsVariant(val key: String) {
    Baseline("baseline"),
    WithSettingsIcon("with_settings_icon");

    companion object {
        /**
         * Returns the variant whose key equals [key]. An unknown key throws instead of falling
         * back to a default; the message lists every valid key.
         */
        operator fun invoke(key: String): AutoUploadSplashSettingsVariant =
            entries.firstOrNull { it.key == key }
                ?: throw IllegalArgumentException("Invalid screen variant value \"$key\". Valid options are ${entries.map { it.key }}")
    }
}
