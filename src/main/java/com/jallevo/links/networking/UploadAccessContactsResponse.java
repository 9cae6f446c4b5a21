/*
 * Response that carries the contacts stored under "list". The constructor requires that list to be
 * non-null.
 */
package com.jallevo.links.networking;

import com.jallevo.contacts.model.Contact;
import com.jallevo.links.model.UploadAccessContact;
import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UploadAccessContactsResponse extends ApiResponse {

    @ParameterValue("list")
    private final List<UploadAccessContact> contacts;

    public UploadAccessContactsResponse(long resultCode, String message, List<UploadAccessContact> contacts) {
        super(resultCode, message);
        Intrinsics.checkNotNullParameter(contacts, "contacts");
        this.contacts = contacts;
    }

    @SuppressWarnings("unchecked")
    public List<Contact> getAllowedContacts() {
        // Returns the stored list itself through a raw cast. No new list is built and no element
        // is converted, so later changes to the list show through this view.
        return (List<Contact>) (List) this.contacts;
    }

}
