/*
 * Supplies a read-only adapter that parses a contact object from the protocol stream. create
 * returns the singleton ContactTypeAdapter only when the type is exactly Contact.class, and null
 * for every other type. deserialize collects the name, source and value keys, skips all others,
 * and builds a DefaultContact; serialize always throws.
 */
package com.jallevo.contacts.model;

import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.protocol.SerializationException;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.TypeAdapterFactory;
import com.jallevo.networking.serialization.UnserializableTypeException;

import java.io.IOException;
import java.lang.reflect.Type;

public final class ContactTypeAdapterFactory implements TypeAdapterFactory {
   public static final ContactTypeAdapterFactory INSTANCE = new ContactTypeAdapterFactory();

   private ContactTypeAdapterFactory() {
   }

   @Override
   public TypeAdapter<?> create(Type type, Transformer transformer) {
      return type == Contact.class ? ContactTypeAdapter.INSTANCE : null;
   }

   public static final class ContactTypeAdapter extends TypeAdapter<Contact> {
      public static final ContactTypeAdapter INSTANCE = new ContactTypeAdapter();

      private ContactTypeAdapter() {
      }

      @Override
      public void serialize(ProtocolWriter writer, Contact value) throws IOException {
         // Writing contacts is not supported; every call fails with UnserializableTypeException.
         throw new UnserializableTypeException(Contact.class);
      }

      @Override
      public Contact deserialize(ProtocolReader reader) throws IOException {
          Contact.Type type = null;
          String value = null;
          String name = null;
         reader.beginObject();

         while(reader.hasNext()) {
            String key = reader.readString();
            if (key != null) {
               // The hash picks a case and equals confirms it. A key that matches a hash but not
               // the text falls out of the switch to skipValue, just like an unknown key.
               switch(key.hashCode()) {
               case -896505829:
                  if (key.equals("source")) {
                     // The number is narrowed to int before mapping, so a fractional source loses
                     // its fraction.
                     type = this.convertSourceToType((int)reader.readNumber());
                     continue;
                  }
                  break;
               case 3373707:
                  if (key.equals("name")) {
                     name = reader.readString();
                     continue;
                  }
                  break;
               case 111972721:
                  if (key.equals("value")) {
                     value = reader.readString();
                     continue;
                  }
               }
            }

            // Skips the value of a null, unknown or unmatched key so that the reader stays
            // positioned at the next key.
            reader.skipValue();
         }

         reader.endObject();
         // Fields are checked in the order name, source, value, and only the first missing one is
         // reported. Example: an object lacking both name and value fails with the name message.
         if (name == null) {
            throw new SerializationException("Missing `name` field.");
         } else if (type == null) {
            throw new SerializationException("Missing `source` field.");
         } else if (value == null) {
            throw new SerializationException("Missing `value` field.");
         } else {
            return this.createContact(name, value, type);
         }
      }

      /**
       * Only codes 1 to 3 get specific types here. Unlike Type.fromInt, codes 4, 5 and 6 become
       * OTHER. Example: source 5 yields OTHER, not BUSINESS_TEAM.
       */
      private final Contact.Type convertSourceToType(int sourceValue) {
         Contact.Type type;
         switch(sourceValue) {
         case 1:
            type = Contact.Type.EMAIL_USER;
            break;
         case 2:
            type = Contact.Type.FACEBOOK_USER;
            break;
         case 3:
            type = Contact.Type.GOOGLE_USER;
            break;
         default:
            type = Contact.Type.OTHER;
         }

         return type;
      }

      private final Contact createContact(String name, String content, Contact.Type source) {
         // Only email contacts carry their address in the content field
         String email;
         if (source == Contact.Type.EMAIL_USER) {
            email = content;
         } else {
            email = null;
         }

         // Non-email contacts get a null email, and their value content is discarded.
         return new DefaultContact(name, email, null, null, source, 12, null);
      }
   }
}
