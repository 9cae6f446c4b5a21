package com.jallevo.contacts.model

import java.util.Date

/**
 * A member of the user's business account (a row of the business_users table).
 */
interface BusinessUserContact : Contact {
    val assigned: Date
    val lastActivity: Date
    val position: String
    val firstName: String
    val lastName: String
    val isOwner: Boolean
    val canModify: Boolean
    val canShare: Boolean
    val canRestPassword: Boolean
    val canModifySettings: Boolean
    val isActive: Boolean
    val isFrozen: Boolean
}
