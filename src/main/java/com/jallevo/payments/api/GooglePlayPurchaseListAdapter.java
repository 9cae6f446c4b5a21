/*
 * Reads a purchases object into a list of GooglePlayPurchase. Each outer key is taken as the
 * purchase id, and its value as an inner object holding product and status fields. Both loops run
 * while hasNext is true, and each inner object is closed with endObject before its purchase is
 * built and appended in reading order. Writing is not supported.
 */
package com.jallevo.payments.api;

import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.protocol.SerializationException;
import com.jallevo.networking.serialization.TypeAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

final class GooglePlayPurchaseListAdapter extends TypeAdapter<List<? extends GooglePlayPurchase>> {

    public static final GooglePlayPurchaseListAdapter INSTANCE = new GooglePlayPurchaseListAdapter();
    private GooglePlayPurchaseListAdapter() {
    }

    public List<GooglePlayPurchase> deserialize(@NotNull ProtocolReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");

        List<GooglePlayPurchase> result = new ArrayList<>();
        reader.beginObject();
        while (reader.hasNext()) {
            String id = reader.readString();
            reader.beginObject();
            String productId = null;
            // Sentinel left in place when an inner object has no status field, so the purchase is
            // still built with Integer.MIN_VALUE as its status.
            int status = Integer.MIN_VALUE;
            while (reader.hasNext()) {
                String name = reader.readString();

                if (Intrinsics.areEqual(name, "product")) {
                    productId = reader.readString();
                } else if (Intrinsics.areEqual(name, "status")) {
                    status = (int) reader.readNumber();
                } else {
                    // Any inner field other than product and status aborts the whole read, rather
                    // than being skipped.
                    throw new SerializationException("Unknown inner field name `%s`.", name);
                }
            }
            reader.endObject();
            // A purchase whose inner object lacks a product value, or whose id read as null, fails
            // here with a NullPointerException instead of being added.
            Intrinsics.checkNotNull(productId);
            Intrinsics.checkNotNull(id);
            result.add(new GooglePlayPurchase(productId, status, id));
        }

        return result;
    }

    public void serialize(@NotNull ProtocolWriter writer, @NotNull List<? extends GooglePlayPurchase> value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(value, "value");
        // Any attempt to write a purchase list throws, whatever the list holds.
        throw new SerializationException("Serialization is not supported.");
    }
}
