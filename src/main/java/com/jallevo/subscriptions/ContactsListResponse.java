/*
 * API response that carries the account's contacts under the "contacts" parameter, on top of the
 * result and error from ApiResponse. The public constructor rejects a null list. The private
 * constructor, kept by @Keep, leaves the list unset, so getContacts throws if nothing filled it.
 */
package com.jallevo.subscriptions;

import androidx.annotation.Keep;

import com.jallevo.contacts.model.Contact;
import com.jallevo.networking.api.ApiResponse;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsListResponse extends ApiResponse {

    @ParameterValue("contacts")
    private List<? extends Contact> contacts;

    public ContactsListResponse(long result, String error, List<? extends Contact> contacts) {
        super(result, error);
        this.contacts = Objects.requireNonNull(contacts);
    }

    @Keep
    private ContactsListResponse() {
    }

    @SuppressWarnings("unchecked")
    public List<Contact> getContacts() {
        if (contacts == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contacts");
        }
        return (List<Contact>) contacts;
    }
}
