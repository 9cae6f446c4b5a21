/*
 * Reads ServiceLocation objects from the protocol stream. create returns an adapter only when the
 * requested type is exactly ServiceLocation, and null otherwise. The adapter reads fields in any
 * order, skips unknown ones and then checks that all four were present. serialize always throws
 * UnserializableTypeException, so this adapter can only read.
 */
package com.jallevo.networking.location;

import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.protocol.SerializationException;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.TypeAdapterFactory;
import com.jallevo.networking.serialization.UnserializableTypeException;

import java.io.IOException;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceLocationTypeAdapterFactory implements TypeAdapterFactory {
   public TypeAdapter<?> create(Type type, Transformer transformer) {
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(transformer, "transformer");
      // Matches only on exact Type equality, so other types, including parameterized ones, get
      // null. Each match gets a new adapter.
      return Intrinsics.areEqual(ServiceLocation.class, type) ? new ServiceLocationTypeAdapterFactory.ServiceLocationTypeAdapter() : null;
   }

   public static final class ServiceLocationTypeAdapter extends TypeAdapter<ServiceLocation> {
      public void serialize(ProtocolWriter writer, ServiceLocation value) throws IOException {
         Intrinsics.checkNotNullParameter(writer, "writer");
         Intrinsics.checkNotNullParameter(value, "value");
         throw new UnserializableTypeException(ServiceLocation.class);
      }

      public ServiceLocation deserialize(ProtocolReader reader) throws IOException {
         Intrinsics.checkNotNullParameter(reader, "reader");
         reader.beginObject();
         // The holders start as null so that a missing field can be detected after the loop.
         Long id = null;
         String label = null;
         String apiHost = null;
         String binApiHost = null;

         while(reader.hasNext()) {
            // A null key skips the switch and goes to skipValue.
            String key = reader.readString();
            if (key != null) {
               // Dispatch on the hash codes of the known field names.
               switch(key.hashCode()) {
               case 3355:
                  // The equals check guards against another key with the same hash code.
                  if (key.equals("id")) {
                     id = reader.readNumber();
                     // Skips skipValue, since the value has already been consumed. A repeated key
                     // overwrites the earlier value.
                     continue;
                  }
                  break;
               case 96794:
                  if (key.equals("api")) {
                     apiHost = reader.readString();
                     continue;
                  }
                  break;
               case 102727412:
                  if (key.equals("label")) {
                     label = reader.readString();
                     continue;
                  }
                  break;
               case -1388966989:
                  if (key.equals("binapi")) {
                     binApiHost = reader.readString();
                     continue;
                  }
                  break;
               }
            }

            // Consumes the value of any unrecognized key so the reader stays aligned on the next
            // key.
            reader.skipValue();
         }

         reader.endObject();
         // All four fields are required. For example, an object with id, label and api but no
         // binapi reaches the binApiHost check and throws "`binApiHost` is null.".
         if (id == null) {
            throw new SerializationException("`id` is null.");
         } else {
            // Unboxing here is safe only because id was checked for null just above.
            long idValue = id;
            if (label == null) {
               throw new SerializationException("`label` is null.");
            } else if (apiHost == null) {
               throw new SerializationException("`apiHost` is null.");
            } else if (binApiHost == null) {
               throw new SerializationException("`binApiHost` is null.");
            } else {
               return new ServiceLocation(idValue, label, apiHost, binApiHost);
            }
         }
      }
   }
}
