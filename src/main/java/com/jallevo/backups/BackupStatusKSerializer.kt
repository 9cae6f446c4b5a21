package com.jallevo.backups

import kotlinx.serialization.KSerializer

/**
 * [BackupStatusSerializer] as a Kotlin object, for `@Serializable(with = ...)`: the serialization
 * plugin can't take the Java class there.
 */
internal object BackupStatusKSerializer : KSerializer<BackupStatus> by BackupStatusSerializer.INSTANCE
