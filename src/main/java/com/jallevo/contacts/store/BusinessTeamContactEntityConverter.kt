package com.jallevo.contacts.store

import android.database.Cursor
import com.jallevo.contacts.model.Contact
import com.jallevo.contacts.model.DefaultBusinessTeamContact
import com.jallevo.database.EntityConverter
import com.jallevo.database.getBoolean
import com.jallevo.database.getDate

/**
 * Reads business_teams rows. convert() reads by position, in the order of [projection], which is
 * also the column order of the INSERT the contacts writer builds from it.
 */
object BusinessTeamContactEntityConverter : EntityConverter<Contact> {

    val projection: List<String> = listOf(
        "contact_type",
        "id",
        "name",
        "modified",
        "created",
        "canShare",
        "canModify",
        "canInvite",
        "active",
        "invites"
    )

    /**
     * Padded with NULL to fifteen columns so it can be UNIONed with the other contact queries.
     */
    val unionProjection: List<String> = projection + List(15 - projection.size) { "NULL" }

    override fun convert(cursor: Cursor): Contact = DefaultBusinessTeamContact(
        id = cursor.getLong(1),
        name = cursor.getString(2),
        modified = cursor.getDate(3),
        created = cursor.getDate(4),
        canShare = cursor.getBoolean(5),
        canModify = cursor.getBoolean(6),
        canInvite = cursor.getBoolean(7),
        isActive = cursor.getBoolean(8),
        invites = cursor.getInt(9)
    )
}
