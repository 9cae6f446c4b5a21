package com.jallevo.contacts.model

import java.util.Date

/**
 * A team of the user's business account (a row of the business_teams table).
 */
interface BusinessTeamContact : Contact {
    val modified: Date
    val created: Date
    val canShare: Boolean
    val canModify: Boolean
    val canInvite: Boolean
    val isActive: Boolean
    val invites: Int
}
