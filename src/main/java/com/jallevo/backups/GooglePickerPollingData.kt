/*
 * Serializable snapshot of a polled picker session; id, expireTime and mediaItemsSet have no
 * defaults, so decoding requires them.
 */
package com.jallevo.backups

import kotlinx.serialization.Serializable

@Serializable
internal data class GooglePickerPollingData(
    val id: String,
    val pickerUri: String? = null,
    val pollingConfig: PollingConfig? = null,
    val expireTime: String,
    val pickingConfig: PickingConfig? = null,
    val mediaItemsSet: Boolean,
)
