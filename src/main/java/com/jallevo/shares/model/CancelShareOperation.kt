package com.jallevo.shares.model

import com.jallevo.shares.ShareEntry

/**
 * Declining or cancelling the share with the given id and type.
 */
data class CancelShareOperation(
    val shareId: Long,
    val type: ShareEntry.Type,
)
