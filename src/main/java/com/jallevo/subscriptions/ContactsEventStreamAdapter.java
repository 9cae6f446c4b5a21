/*
 * Turns a contacts channel message into an EventBatchResponse. For a successful batch, the adapter
 * then sets the response entries to the full contact list fetched through
 * ContactsApi.listContacts. A failed batch is returned without entries. All of this runs inside
 * Observable.fromCallable, so nothing is read or fetched until the Observable is subscribed.
 */
package com.jallevo.subscriptions;

import com.jallevo.contacts.model.Contact;
import com.jallevo.networking.NetworkingUtils;
import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.serialization.Transformer;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import dagger.Lazy;
import rx.Observable;

public final class ContactsEventStreamAdapter implements EventStreamAdapter<Contact> {

    private final Lazy<ContactsApi> apiProvider;

    public ContactsEventStreamAdapter(Lazy<ContactsApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public Observable<EventBatchResponse<Contact>> adapt(Transformer transformer, ProtocolReader reader) throws IOException {
        return Observable.fromCallable(() -> {
            // Deserialization happens inside the callable, so the reader is consumed only at
            // subscription.
            EventBatchResponse<Contact> response = transformer.getTypeAdapter(ContactsEventBatchResponse.class).deserialize(reader);
            if (response.isSuccessful()) {
                // A failure here, either an IOException or the API exception, is emitted as the
                // Observable's error rather than as a response.
                List<Contact> contacts = loadContacts();
                ((ContactsEventBatchResponse) response).setEntries$contacts(contacts);
            }
            return response;
        });
    }

    private List<Contact> loadContacts() throws IOException {
        ContactsListResponse loadContactApiResponse = apiProvider.get().listContacts();
        // An unsuccessful list call is turned into an exception instead of returning partial or
        // empty contacts.
        if (loadContactApiResponse.isSuccessful()) {
            return loadContactApiResponse.getContacts();
        } else {
            NetworkingUtils.throwApiException(loadContactApiResponse);
            // throwApiException always throws, so this line is never reached.
            throw new KotlinNothingValueException();
        }
    }

}
