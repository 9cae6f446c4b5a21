package com.jallevo.contacts.store

import android.database.Cursor
import com.jallevo.contacts.model.Contact
import com.jallevo.contacts.model.DefaultContact
import com.jallevo.database.EntityConverter

/**
 * Kotlin form of ShareContactEntityConverter.java (Kotlin callers read its projections as
 * properties of the object).
 */
object ShareContactEntityConverter : EntityConverter<Contact> {

    val projection: List<String> = listOf("email")

    /**
     * convert() reads index 1, matching this layout: a constant in column 0 read as the row type,
     * then email, padded to fifteen columns for the UNION.
     */
    val unionProjection: List<String> = listOf("4", "email") + List(13) { "NULL" }

    override fun convert(valueCursor: Cursor): Contact {
        // A NULL email throws NullPointerException. The same string fills both the name and the
        // email, and the type is always EMAIL_USER.
        val value = requireNotNull(valueCursor.getString(1))
        return DefaultContact(value, value, type = Contact.Type.EMAIL_USER)
    }
}
