package com.jallevo.dismissal

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import unnamed.bl7
import unnamed.sh1
import kotlin.time.Duration

@Serializable
public sealed interface DismissMode {

    @Serializable
    public data object ForSession : DismissMode

    @Serializable
    public data object Persistent : DismissMode

    @Serializable
    public data class Until(@Contextual val deadline: bl7) : DismissMode {
        // Deadline lying the given duration after the current time.
        private constructor(duration: Duration) : this(sh1.a.a().n(duration))
    }

    @Serializable
    public data object NonDismissible : DismissMode
}
