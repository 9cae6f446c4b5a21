package com.jallevo.file

/**
 * The offline access state of an entry, stored by its int value: NOT_AVAILABLE is 0, GRANTED is 1,
 * DOWNLOADED is 2.
 */
enum class OfflineAccessState {
    NOT_AVAILABLE,
    GRANTED,
    DOWNLOADED;

    fun toInt(): Int = ordinal

    companion object {

        /**
         * Throws IllegalArgumentException for a value that no state has.
         */
        fun fromInt(value: Int): OfflineAccessState {
            require(value in entries.indices) { "Unknown offline access state $value." }
            return entries[value]
        }
    }
}
