/*
 * Lists the ways a dismissal can last: never, for the session, persistently, or until a deadline.
 * Every case is serializable.
 */
package com.jallevo.ui

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable
import kotlin.time.Duration

@Serializable
sealed interface DismissMode {
    /** Never dismissible dependable. */
    @Serializable
    data object NonDismissible : DismissMode
    @Serializable
    data object ForSession : DismissMode
    @Serializable
    data object Persistent : DismissMode
    @Serializable
    data class Until(val deadline: Instant) : DismissMode {
        /**
         * Fixes the deadline at construction as now plus the duration, e.g. now + 1 hour, so it
         * does not move later.
         */
        constructor(duration: Duration) : this(Clock.System.now() + duration)
    }
}
