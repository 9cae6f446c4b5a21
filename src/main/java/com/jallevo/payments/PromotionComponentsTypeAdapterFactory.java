/*
 * Supplies read-only adapters for two promotion types. Color is read from an object that holds a
 * light and a dark theme colour string, and GradientType from one of three accepted numbers.
 * create returns the matching singleton adapter, or null for any other type. Both adapters throw
 * UnserializableTypeException from serialize, so these values can be read but never written.
 */
package com.jallevo.payments;

import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.protocol.SerializationException;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.TypeAdapterFactory;
import com.jallevo.networking.serialization.UnserializableTypeException;

import java.io.IOException;
import java.lang.reflect.Type;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PromotionComponentsTypeAdapterFactory implements TypeAdapterFactory {
    public static final PromotionComponentsTypeAdapterFactory INSTANCE = new PromotionComponentsTypeAdapterFactory();

    private PromotionComponentsTypeAdapterFactory() {
    }

    @Override // com.jallevo.networking.serialization.TypeAdapterFactory
    public TypeAdapter<?> create(Type type, Transformer transformer) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        Type type2 = Color.class;
        // Matching uses exact Type equality, so only the Color and GradientType classes themselves
        // get an adapter.
        if (Intrinsics.areEqual(type, type2)) {
            return ColorTypeAdapter.INSTANCE;
        }
        if (Intrinsics.areEqual(type, GradientType.class)) {
            return GradientTypeTypeAdapter.INSTANCE;
        }
        return null;
    }

    public static final class ColorTypeAdapter extends TypeAdapter<Color> {
        public static final ColorTypeAdapter INSTANCE = new ColorTypeAdapter();

        private ColorTypeAdapter() {
        }

        @Override // com.jallevo.networking.serialization.TypeAdapter
        public Color deserialize(ProtocolReader reader) throws IOException {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Both colours start as null so that a missing key can be detected after the loop; if
            // a key appears twice, the later value overwrites the earlier one.
            Integer num = null;
            Integer num2 = null;
            reader.beginObject();
            while (reader.hasNext()) {
                // Each pass reads a field name and then its value; the value of an unrecognised
                // name is skipped so that the reader stays positioned on the next name.
                String readString = reader.readString();
                if (Intrinsics.areEqual(readString, "light")) {
                    num = Integer.valueOf(INSTANCE.readColor(reader));
                } else if (Intrinsics.areEqual(readString, "dark")) {
                    num2 = Integer.valueOf(INSTANCE.readColor(reader));
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            // Both colours are required: an object with only "light" fails with "Missing dark
            // theme color.", and the reverse also fails. The light colour is checked first, so
            // when both are missing, the light message is the one reported.
            return new Color(((Number) requirePresent(num, () -> "Missing light theme color.")).intValue(), ((Number) requirePresent(num2, () -> "Missing dark theme color.")).intValue());
        }

        @Override // com.jallevo.networking.serialization.TypeAdapter
        public void serialize(ProtocolWriter writer, Color value) throws IOException {
            Intrinsics.checkNotNullParameter(writer, "writer");
            Intrinsics.checkNotNullParameter(value, "value");
            throw new UnserializableTypeException(Color.class);
        }

        /**
         * Delegates to android.graphics.Color.parseColor, which accepts forms such as "#RRGGBB" or
         * "#AARRGGBB" and returns a packed ARGB int; for example, "#FF0000" gives 0xFFFF0000.
         * Wrapping the parser's exception keeps the bad text in the message and attaches the
         * original cause.
         */
        private final int readColor(ProtocolReader reader) throws IOException {
            String readString = reader.readString();
            try {
                return android.graphics.Color.parseColor(readString);
            } catch (Exception e) {
                throw new SerializationException("Invalid color value `" + readString + "`.", e);
            }
        }

        /**
         * The message supplier runs only when the value is missing, so no message string is built
         * when parsing succeeds.
         */
        private final <T> T requirePresent(T t, Function0<String> function0) throws IOException {
            if (t != null) {
                return t;
            }
            throw new SerializationException(function0.invoke());
        }
    }

    public static final class GradientTypeTypeAdapter extends TypeAdapter<GradientType> {
        public static final GradientTypeTypeAdapter INSTANCE = new GradientTypeTypeAdapter();

        private GradientTypeTypeAdapter() {
        }

        @Override // com.jallevo.networking.serialization.TypeAdapter
        public GradientType deserialize(ProtocolReader reader) throws IOException {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Only three numbers are accepted: 0 gives Horizontal, 45 gives Diagonal and 90 gives
            // Vertical. Any other value, such as 30 or 180, throws a SerializationException that
            // names the value.
            long readNumber = reader.readNumber();
            if (readNumber == 0) {
                return GradientType.Horizontal;
            }
            if (readNumber == 45) {
                return GradientType.Diagonal;
            }
            if (readNumber == 90) {
                return GradientType.Vertical;
            }
            throw new SerializationException("Invalid GradientType value provided " + readNumber);
        }

        @Override // com.jallevo.networking.serialization.TypeAdapter
        public void serialize(ProtocolWriter writer, GradientType value) throws IOException {
            Intrinsics.checkNotNullParameter(writer, "writer");
            Intrinsics.checkNotNullParameter(value, "value");
            throw new UnserializableTypeException(GradientType.class);
        }
    }
}
