/*
 * Turns one cursor row into a Contact by reading the type from column 0 and handing the whole row
 * to the converter for that type. Each row must therefore use the column layout its type's
 * converter expects.
 */
package com.jallevo.contacts.store;

import android.database.Cursor;

import com.jallevo.contacts.model.Contact;
import com.jallevo.database.EntityConverter;

public final class ContactEntityConverter implements EntityConverter<Contact> {

    public static final ContactEntityConverter INSTANCE = new ContactEntityConverter();

    private ContactEntityConverter() {
    }

    @Override
    public Contact convert(Cursor valueCursor) {
        Contact.Type type = ContactEntityConvertersKt.readType(valueCursor, 0);

        // The four email-like types share one converter. Any other enum value reaches the default
        // branch and throws IllegalStateException.
        switch (type) {
            case EMAIL_USER:
            case GOOGLE_USER:
            case FACEBOOK_USER:
            case OTHER:
                return EmailContactEntityConverter.INSTANCE.convert(valueCursor);
            case SHARE_CONTACT:
                return ShareContactEntityConverter.INSTANCE.convert(valueCursor);
            case BUSINESS_USER:
                return BusinessUserContactEntityConverter.INSTANCE.convert(valueCursor);
            case BUSINESS_TEAM:
                return BusinessTeamContactEntityConverter.INSTANCE.convert(valueCursor);
            default:
                throw new IllegalStateException();
        }
    }

}
