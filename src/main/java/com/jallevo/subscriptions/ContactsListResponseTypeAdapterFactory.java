/*
 * Reads ContactsListResponse objects from the protocol stream by hand. The factory answers only
 * for ContactsListResponse and returns null for every other type. The adapter it returns uses the
 * Contact adapter for each element, drops contacts of type FACEBOOK_USER while reading, and
 * rejects a response that has no result field. Serializing a ContactsListResponse always throws.
 */
package com.jallevo.subscriptions;

import com.jallevo.contacts.model.Contact;
import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.protocol.SerializationException;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.TypeAdapterFactory;
import com.jallevo.networking.serialization.UnserializableTypeException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class ContactsListResponseTypeAdapterFactory implements TypeAdapterFactory {

    public static final ContactsListResponseTypeAdapterFactory INSTANCE = new ContactsListResponseTypeAdapterFactory();

    private ContactsListResponseTypeAdapterFactory() {

    }

    @Override
    public TypeAdapter<?> create(Type type, Transformer transformer) {
        if (type == ContactsListResponse.class) {
            // The Contact adapter is looked up once per created adapter and reused for every
            // element.
            final TypeAdapter<Contact> contactTypeAdapter = transformer.getTypeAdapter(Contact.class);
            return new ContactsListResponseTypeAdapter(contactTypeAdapter);
        }
        return null;
    }

    public static final class ContactsListResponseTypeAdapter extends TypeAdapter<ContactsListResponse> {
        private final TypeAdapter<Contact> contactTypeAdapter;

        public ContactsListResponseTypeAdapter(TypeAdapter<Contact> contactTypeAdapter) {
            this.contactTypeAdapter = contactTypeAdapter;
        }

        @Override
        public ContactsListResponse deserialize(ProtocolReader reader) throws IOException {
            // -1 marks a missing result field and is checked after the object ends. A server
            // result of exactly -1 is therefore also rejected.
            long result = -1;
            String error = null;
            // Starts empty, so a response without a contacts field yields an empty list rather
            // than null.
            List<Contact> contacts = new ArrayList<>();

            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.readString();
                // A null key gives no usable name, so its value is skipped to keep the reader
                // lined up with the next key.
                if (name == null) {
                    reader.skipValue();
                    continue;
                }
                switch (name) {
                    case "result" -> result = reader.readNumber();
                    case "error" -> error = reader.readString();
                    case "contacts" -> {
                        reader.beginArray();
                        while (reader.hasNext()) {
                            Contact contact = contactTypeAdapter.deserialize(reader);
                            // Example: an array holding an email contact and a Facebook contact
                            // yields a list with only the email contact.
                            if (contact.type() != Contact.Type.FACEBOOK_USER) {
                                contacts.add(contact);
                            }
                        }
                        reader.endArray();
                    }
                    // Unknown keys are skipped, so extra fields in the response do not break
                    // reading.
                    default -> reader.skipValue();
                }
            }
            reader.endObject();
            if (result == -1) {
                throw new SerializationException("Response did not have a `result` field.");
            }

            return new ContactsListResponse(result, error, contacts);
        }

        @Override
        public void serialize(ProtocolWriter protocolWriter, ContactsListResponse contactsListResponse) throws IOException {
            throw new UnserializableTypeException(ContactsListResponse.class);
        }

    }

}
