package com.jallevo.contacts.store

import android.database.Cursor
import com.jallevo.contacts.model.Contact
import com.jallevo.database.EntityConverter

/**
 * Kotlin form of ContactEntityConverter.java (Kotlin callers use it as an object): routes each
 * row of the contacts UNION to the converter whose projection it was read with.
 */
object ContactEntityConverter : EntityConverter<Contact> {

    override fun convert(valueCursor: Cursor): Contact {
        // Column 0 of every row must hold the contact type, including union rows.
        return when (readType(valueCursor, 0)) {
            Contact.Type.EMAIL_USER,
            Contact.Type.GOOGLE_USER,
            Contact.Type.FACEBOOK_USER,
            Contact.Type.OTHER -> EmailContactEntityConverter.convert(valueCursor)
            Contact.Type.SHARE_CONTACT -> ShareContactEntityConverter.convert(valueCursor)
            Contact.Type.BUSINESS_USER -> BusinessUserContactEntityConverter.convert(valueCursor)
            Contact.Type.BUSINESS_TEAM -> BusinessTeamContactEntityConverter.convert(valueCursor)
        }
    }
}
