package com.jallevo.contacts.store

import android.database.Cursor
import com.jallevo.contacts.model.Contact
import com.jallevo.contacts.model.DefaultContact
import com.jallevo.database.EntityConverter

/**
 * Kotlin form of EmailContactEntityConverter.java (Kotlin callers read its projections as
 * properties of the object).
 */
object EmailContactEntityConverter : EntityConverter<Contact> {

    /**
     * convert() reads by position: 0 type, 1 name, 2 email. Reordering breaks it.
     */
    val projection: List<String> = listOf("contact_type", "name", "email")

    /**
     * Padded with NULL to fifteen columns so it can be UNIONed with the other contact queries,
     * which must return the same column count.
     */
    val unionProjection: List<String> = projection + List(12) { "NULL" }

    override fun convert(valueCursor: Cursor): Contact = DefaultContact(
        name = valueCursor.getString(1),
        email = valueCursor.getString(2),
        type = Contact.Type.fromInt(valueCursor.getInt(0))
    )
}
