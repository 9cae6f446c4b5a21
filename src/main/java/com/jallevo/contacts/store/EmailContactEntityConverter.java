/*
 * Builds a DefaultContact from a row laid out as contact type, name and email in columns 0 to 2.
 * It also exposes two column lists for queries that produce that layout.
 */
package com.jallevo.contacts.store;

import android.database.Cursor;

import com.jallevo.contacts.model.Contact;
import com.jallevo.contacts.model.DefaultContact;
import com.jallevo.database.EntityConverter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EmailContactEntityConverter implements EntityConverter<Contact> {

    public static final EmailContactEntityConverter INSTANCE = new EmailContactEntityConverter();

    /**
     * Column order here matches the indexes convert reads.
     */
    private static final List<String> projection = CollectionsKt.listOf("contact_type", "name", "email");

    /**
     * The same first three columns padded with twelve NULL columns to fifteen. Rows from this
     * table can then be combined in a union with other contact queries of the same width.
     */
    private static final List<String> unionProjection = CollectionsKt.listOf("contact_type",
            "name",
            "email",
            "NULL",
            "NULL",
            "NULL",
            "NULL",
            "NULL",
            "NULL",
            "NULL",
            "NULL",
            "NULL",
            "NULL",
            "NULL",
            "NULL");

    private EmailContactEntityConverter() {
    }

    /**
     * Name comes from column 1 and email from column 2. Column 0's integer is mapped back to a
     * Contact.Type, so the row keeps the type it was stored with.
     */
    @Override
    public Contact convert(Cursor valueCursor) {
        // Mask 12: the third and fourth arguments take their default values
        return new DefaultContact(valueCursor.getString(1),
                valueCursor.getString(2),
                null,
                null,
                Contact.Type.Companion.fromInt(valueCursor.getInt(0)),
                12,
                null);
    }

    public List<String> getProjection() {
        return projection;
    }

    public List<String> getUnionProjection() {
        return unionProjection;
    }

}
