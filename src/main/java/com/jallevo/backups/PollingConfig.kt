/*
 * Pairs a poll interval with a timeout; both durations go through DurationSecondsKSerializer when
 * serialized.
 */
package com.jallevo.backups

import kotlinx.serialization.Serializable
import kotlin.time.Duration

@Serializable
data class PollingConfig(
    @Serializable(with = DurationSecondsKSerializer::class)
    val pollInterval: Duration,
    @Serializable(with = DurationSecondsKSerializer::class)
    val timeoutIn: Duration
)
