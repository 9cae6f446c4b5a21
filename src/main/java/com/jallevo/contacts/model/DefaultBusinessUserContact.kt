/*
 * An immutable business-account member built from a business_users row, exposing the Contact
 * accessors over its fields.
 */
package com.jallevo.contacts.model

import java.util.Date

/**
 * name() is derived rather than stored: firstName "Ann" with a blank lastName gives "Ann", and
 * when both are blank the email is used.
 */
data class DefaultBusinessUserContact(
    private val id: Long,
    private val email: String,
    override val assigned: Date,
    override val lastActivity: Date,
    override val position: String,
    override val firstName: String,
    override val lastName: String,
    override val isOwner: Boolean,
    override val canModify: Boolean,
    override val canShare: Boolean,
    override val canRestPassword: Boolean,
    override val canModifySettings: Boolean,
    override val isActive: Boolean,
    override val isFrozen: Boolean,
    private val iconUrl: String? = null,
) : BusinessUserContact {

    /**
     * Non-null here, unlike a team contact, whose email() always returns null.
     */
    override fun email(): String = email

    override fun iconUrl(): String? = iconUrl

    override fun id(): Long = id

    /**
     * The full name, or the email when the user has no name set.
     */
    override fun name(): String =
        listOf(firstName, lastName).filter { it.isNotBlank() }.joinToString(" ").ifEmpty { email }

    /**
     * Always BUSINESS_USER, whatever values the fields hold.
     */
    override fun type(): Contact.Type = Contact.Type.BUSINESS_USER
}
