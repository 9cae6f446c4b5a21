package com.jallevo.backups

import kotlinx.serialization.KSerializer

/**
 * [ThrowableSerializer] as a Kotlin object, for `@Serializable(with = ...)`: the serialization
 * plugin can't take the Java class there.
 */
object ThrowableKSerializer : KSerializer<Throwable> by ThrowableSerializer.INSTANCE
