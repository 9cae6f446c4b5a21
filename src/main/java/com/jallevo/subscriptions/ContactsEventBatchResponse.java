/*
 * Holds one batch from the "contacts" channel: the last contacts event id and the contact list.
 * After deserialization the list is unset until ContactsEventStreamAdapter fills it through
 * setEntries$contacts. latestEventId and entries both call throwIfNotSuccessful before returning
 * anything.
 */
package com.jallevo.subscriptions;

import androidx.annotation.Keep;

import com.jallevo.contacts.model.Contact;
import com.jallevo.networking.serialization.ParameterValue;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ContactsEventBatchResponse extends EventBatchResponse<Contact> {

    /**
     * Stays -1 unless the constructor or the "lastid" parameter sets it.
     */
    @ParameterValue("lastid")
    private long lastContactsId = -1;

    private List<? extends Contact> entries;

    @Keep
    private ContactsEventBatchResponse() {
    }

    public ContactsEventBatchResponse(long result, String error, long lastContactsId, List<? extends Contact> contacts) {
        super(result, error, "contacts");
        this.lastContactsId = lastContactsId;
        this.entries = Objects.requireNonNull(contacts);
    }

    public void setEntries$contacts(List<? extends Contact> entries) {
        this.entries = Objects.requireNonNull(entries);
    }

    @Override
    public long latestEventId() {
        throwIfNotSuccessful();
        return lastContactsId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<Contact> entries() {
        throwIfNotSuccessful();
        if (entries == null) {
            Intrinsics.throwUninitializedPropertyAccessException("entries");
        }
        return (List<Contact>) entries;
    }

    @Override
    public String toString() {
        // Unlike the accessors, toString skips the success check, but it still throws if entries
        // were never set.
        if (entries == null) {
            Intrinsics.throwUninitializedPropertyAccessException("entries");
        }
        return "Last contactsEvent Id:" + lastContactsId + " | Data:" + entries;
    }
}
