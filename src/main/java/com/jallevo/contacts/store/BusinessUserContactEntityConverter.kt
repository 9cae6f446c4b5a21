package com.jallevo.contacts.store

import android.database.Cursor
import com.jallevo.contacts.model.Contact
import com.jallevo.contacts.model.DefaultBusinessUserContact
import com.jallevo.database.EntityConverter
import com.jallevo.database.getBoolean
import com.jallevo.database.getDate

/**
 * Reads business_users rows. convert() reads by position, in the order of [projection], which is
 * also the column order of the INSERT the contacts writer builds from it; its fifteen columns
 * are the width of the contacts UNION.
 */
object BusinessUserContactEntityConverter : EntityConverter<Contact> {

    val projection: List<String> = listOf(
        "contact_type",
        "id",
        "email",
        "assigned",
        "lastActivity",
        "position",
        "firstName",
        "lastName",
        "owner",
        "canModify",
        "canShare",
        "canResetPassword",
        "canModifySettings",
        "active",
        "frozen"
    )

    override fun convert(cursor: Cursor): Contact = DefaultBusinessUserContact(
        id = cursor.getLong(1),
        email = cursor.getString(2),
        assigned = cursor.getDate(3),
        lastActivity = cursor.getDate(4),
        position = cursor.getString(5),
        firstName = cursor.getString(6),
        lastName = cursor.getString(7),
        isOwner = cursor.getBoolean(8),
        canModify = cursor.getBoolean(9),
        canShare = cursor.getBoolean(10),
        canRestPassword = cursor.getBoolean(11),
        canModifySettings = cursor.getBoolean(12),
        isActive = cursor.getBoolean(13),
        isFrozen = cursor.getBoolean(14)
    )
}
