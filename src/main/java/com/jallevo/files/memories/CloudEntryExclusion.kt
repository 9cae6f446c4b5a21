package com.jallevo.files.memories

/**
 * Kotlin form of CloudEntryExclusion.java: a sealed interface, so a `when` over the exclusion
 * kinds (file, folder, parent folder, date range) is exhaustive.
 */
sealed interface CloudEntryExclusion {

    companion object {
        /**
         * Group name used by default.
         */
        const val DefaultGroup: String = "default"
    }
}
