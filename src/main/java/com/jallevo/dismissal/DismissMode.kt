/*
 * Defines the closed set of dismissal modes, all serializable with kotlinx.serialization: three
 * singleton modes and one variant carrying a deadline instant.
 */
package com.jallevo.dismissal

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.datetime.Instant
import kotlinx.datetime.Clock
import kotlin.time.Duration

@Serializable
public sealed interface DismissMode {

    @Serializable
    public data object ForSession : DismissMode

    @Serializable
    public data object Persistent : DismissMode

    @Serializable
    public data class Until(@Contextual val deadline: Instant) : DismissMode {
        // Deadline lying the given duration after the current time.
        private constructor(duration: Duration) : this(Clock.System.now().plus(duration))
    }

    @Serializable
    public data object NonDismissible : DismissMode
}
