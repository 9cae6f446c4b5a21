/*
 * Write-only serialization of EventRequest into request parameters. The singleton factory hands
 * out a new TypeAdapter only for EventRequest. That adapter writes five fixed parameters, then
 * flattens the optional data map into a comma-joined list of its keys plus one prefixed parameter
 * per entry. Reading an EventRequest back is refused.
 */
package com.jallevo.analytics;

import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.networking.serialization.TypeAdapterFactory;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class EventRequestAdapterFactory implements TypeAdapterFactory {
   public static final EventRequestAdapterFactory INSTANCE = new EventRequestAdapterFactory();
   private static final String PARAMETER_ACTION = "action";
   private static final String PARAMETER_LABEL = "label";
   private static final String PARAMETER_CATEGORY = "category";
   private static final String PARAMETER_ETIME = "etime";
   private static final String PARAMETER_OS = "os";
   private static final String PARAMETER_KEYS = "keys";
   private static final String PREFIX = "key";
   private static final String DELIMITER = ",";

   private EventRequestAdapterFactory() {
   }

   @Override
   public com.jallevo.networking.serialization.TypeAdapter<?> create(Type type, Transformer transformer) {
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(transformer, "transformer");
      // Any type other than exactly EventRequest.class gets null.
      return Intrinsics.areEqual(EventRequest.class, type) ? new TypeAdapter() : null;
   }

   public static final class TypeAdapter extends com.jallevo.networking.serialization.TypeAdapter<EventRequest> {
      @Override
      public void serialize(ProtocolWriter writer, EventRequest request) throws IOException {
         Intrinsics.checkNotNullParameter(writer, "writer");
         Intrinsics.checkNotNullParameter(request, "request");
         // Each name is written before its value. action, label, category, etime and os are always
         // sent, whatever their values.
         writer.writeName("action");
         writer.writeValue(request.getAction());
         writer.writeName("label");
         writer.writeValue(request.getLabel());
         writer.writeName("category");
         writer.writeValue(request.getCategory());
         writer.writeName("etime");
         writer.writeValue(request.getEtime());
         writer.writeName("os");
         writer.writeValue(request.getOs());
         Map<String, String> data = request.getData();
         // With null data only the five fixed parameters go out. An empty map still writes "keys"
         // as an empty string and adds no prefixed entries.
         if (data != null) {
            // The "keys" parameter lists the data keys; each value is sent as "key" + its key.
            StringBuilder keys = new StringBuilder();
            Iterator<String> iterator = data.keySet().iterator();

            // Commas go only between keys, so a map iterating as {a=1, b=2} yields "a,b".
            while(iterator.hasNext()) {
               keys.append(iterator.next());
               if (iterator.hasNext()) {
                  keys.append(",");
               }
            }

            writer.writeName("keys");
            writer.writeValue(keys.toString());

            // This walks the same map again, so the prefixed names come out in the order that
            // "keys" lists them: keya=1 then keyb=2 for the example above.
            for (Map.Entry<String, String> entry : data.entrySet()) {
               String key = entry.getKey();
               String value = entry.getValue();
               writer.writeName("key" + key);
               writer.writeValue(value);
            }

         }
      }

      @Override
      public EventRequest deserialize(ProtocolReader reader) throws IOException {
         Intrinsics.checkNotNullParameter(reader, "reader");
         // Deserialization always throws, so this adapter serves only outgoing requests.
         throw new UnsupportedOperationException("EventRequest can't be deserialized");
      }
   }
}
