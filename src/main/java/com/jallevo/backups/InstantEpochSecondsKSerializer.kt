package com.jallevo.backups

import kotlinx.datetime.Instant
import kotlinx.serialization.KSerializer

/**
 * [InstantEpochSecondsSerializer] as a Kotlin object, for `@Serializable(with = ...)`: the
 * serialization plugin can't take the Java class there.
 */
object InstantEpochSecondsKSerializer : KSerializer<Instant> by InstantEpochSecondsSerializer.INSTANCE
