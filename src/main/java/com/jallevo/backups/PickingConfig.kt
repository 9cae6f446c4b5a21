/*
 * Serializable picking setting holding the maximum item count as a string.
 */
package com.jallevo.backups

import kotlinx.serialization.Serializable

@Serializable
internal data class PickingConfig(
    val maxItemCount: String,
)
