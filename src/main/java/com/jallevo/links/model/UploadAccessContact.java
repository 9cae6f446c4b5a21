/*
 * Models a person with upload access to a shared link as a Contact, identified by a numeric user
 * id plus an email. The serialization name receiverid on the id is the same parameter name that
 * LinksApi's removeaccess call takes.
 */
package com.jallevo.links.model;

import com.jallevo.contacts.model.Contact;
import com.jallevo.networking.serialization.ParameterValue;

import kotlin.jvm.internal.Intrinsics;

public final class UploadAccessContact implements Contact {

    @ParameterValue("receiverid")
    private final long userId;

    @ParameterValue("email")
    private final String email;

    public UploadAccessContact(long userId, String email) {
        // A null email throws at construction, so email and name never return null.
        Intrinsics.checkNotNullParameter(email, "email");
        this.userId = userId;
        this.email = email;
    }

    @Override
    public String email() {
        return email;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UploadAccessContact)) {
            return false;
        }
        UploadAccessContact contact = (UploadAccessContact) o;
        if (userId != contact.userId) {
            return false;
        }
        return Intrinsics.areEqual(email, contact.email);
    }

    @Override
    public int hashCode() {
        // Only userId is hashed, while equals also compares email. Equal objects always share an
        // id, so the hash contract holds; contacts with the same id but different emails share a
        // hash yet stay unequal.
        return Long.hashCode(userId);
    }

    @Override
    public Long id() {
        return userId;
    }

    @Override
    public String name() {
        // No separate display name is stored, so the email doubles as the name.
        return email;
    }

    @Override
    public String iconUrl() {
        return null;
    }

    @Override
    public Type type() {
        return Type.SHARE_CONTACT;
    }
}
