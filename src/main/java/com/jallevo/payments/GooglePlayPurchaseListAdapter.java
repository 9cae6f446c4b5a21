/*
 * Reads a purchase list from an object whose keys are entry keys and whose values are inner
 * objects holding "product" and "status". Each entry becomes one GooglePlayPurchase, added in
 * reading order. Writing is not offered, because serialize always throws.
 */
package com.jallevo.payments;

import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.protocol.SerializationException;
import com.jallevo.networking.serialization.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class GooglePlayPurchaseListAdapter extends TypeAdapter<List<GooglePlayPurchase>> {
    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    public static final GooglePlayPurchaseListAdapter INSTANCE = new GooglePlayPurchaseListAdapter();

    private GooglePlayPurchaseListAdapter() {
    }

    @Override
    public List<GooglePlayPurchase> deserialize(ProtocolReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        List<GooglePlayPurchase> purchases = new ArrayList<>();
        reader.beginObject();
        while (reader.hasNext()) {
            String entryKey = reader.readString();
            reader.beginObject();
            String productId = null;
            // Integer.MIN_VALUE marks a missing status and is passed on as is when the inner
            // object has no "status" field.
            int status = Integer.MIN_VALUE;
            while (reader.hasNext()) {
                String fieldName = reader.readString();
                if (Intrinsics.areEqual(fieldName, "product")) {
                    productId = reader.readString();
                } else {
                    // Any inner field other than product or status aborts the whole read, so
                    // unknown fields are never skipped.
                    if (!Intrinsics.areEqual(fieldName, "status")) {
                        throw new SerializationException("Unknown inner field name `%s`.", fieldName);
                    }
                    // The cast narrows whatever readNumber returns to an int.
                    status = (int) reader.readNumber();
                }
            }
            reader.endObject();
            // An inner object without a product field stops the read here with a
            // NullPointerException, after that object has already been consumed.
            Intrinsics.checkNotNull(productId);
            Intrinsics.checkNotNull(entryKey);
            purchases.add(new GooglePlayPurchase(productId, status, entryKey));
        }
        return purchases;
    }

    @Override
    public void serialize(ProtocolWriter writer, List<GooglePlayPurchase> value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        throw new SerializationException("Serialization is not supported.");
    }
}
