package com.jallevo.shares.model

import com.jallevo.shares.Permissions
import com.jallevo.shares.ShareEntry

/**
 * Changing the permissions of an existing share.
 */
data class UpdateShareOperationData(
    val target: ShareEntry,
    val permissions: Permissions,
)
