package com.jallevo.contacts.store

import android.database.Cursor
import com.jallevo.contacts.model.Contact

/**
 * Reads the contact type stored as its int form at the given column.
 */
fun readType(cursor: Cursor, index: Int): Contact.Type = Contact.Type.fromInt(cursor.getInt(index))
