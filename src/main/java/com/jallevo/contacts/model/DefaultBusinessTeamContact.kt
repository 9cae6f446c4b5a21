/*
 * An immutable team contact built from a business_teams row; data class equality compares every
 * constructor field, including the private id, name and iconUrl.
 */
package com.jallevo.contacts.model

import java.util.Date

data class DefaultBusinessTeamContact(
    private val id: Long,
    private val name: String,
    override val modified: Date,
    override val created: Date,
    override val canShare: Boolean,
    override val canModify: Boolean,
    override val canInvite: Boolean,
    override val isActive: Boolean,
    override val invites: Int,
    private val iconUrl: String? = null,
) : BusinessTeamContact {

    /**
     * Teams have no email address.
     */
    override fun email(): String? = null

    /**
     * Null unless a value is passed in, and the team converter never passes one.
     */
    override fun iconUrl(): String? = iconUrl

    override fun id(): Long = id

    override fun name(): String = name

    /**
     * Fixed to BUSINESS_TEAM, whatever values the fields hold.
     */
    override fun type(): Contact.Type = Contact.Type.BUSINESS_TEAM
}
