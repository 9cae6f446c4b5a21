package com.jallevo.account

/**
 * A user of a business account; null values mean the server did not say.
 */
interface BusinessUser : User {
    val isBusinessAccountOwner: Boolean?
    val isCryptoSharingActive: Boolean?
}
