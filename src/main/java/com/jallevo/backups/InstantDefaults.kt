package com.jallevo.backups

import kotlinx.datetime.Instant

/**
 * The instant used where none is known: the epoch, so it is always in the past.
 */
internal fun Instant.Companion.defaultValue(): Instant = fromEpochMilliseconds(0L)
