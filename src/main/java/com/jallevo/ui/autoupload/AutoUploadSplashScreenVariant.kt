package com.jallevo.ui.autoupload

/**
 * Keys are the strings invoke matches against. Renaming one stops the old string from resolving,
 * and keys must stay unique because the first match wins.
 */
enum class AutoUploadSplashScreenVariant(val key: String) {
    Baseline("baseline"),
    Variant1("variant_1"),
    Variant2("variant_2"),
    Variant3("variant_3");

    companion object {
        /**
         * Returns the variant whose key matches. Any other value throws instead of falling back to
         * Baseline; the message lists every key in declaration order.
         */
        operator fun invoke(key: String): AutoUploadSplashScreenVariant =
            entries.firstOrNull { it.key == key }
                ?: throw IllegalArgumentException("Invalid screen variant value \"$key\". Valid options are ${entries.map { it.key }}")
    }
}
