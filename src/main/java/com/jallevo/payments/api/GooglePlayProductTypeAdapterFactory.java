/*
 * Supplies read-only type adapters for payments responses. create compares the requested type
 * against two known types and returns one of two shared adapters, or null for any other type.
 * ProductTypeAdapter maps a type name to a ProductType, and the purchase-list type is served by
 * GooglePlayPurchaseListAdapter. Both adapters throw when asked to write.
 */
package com.jallevo.payments.api;

import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.TypeAdapterFactory;
import com.jallevo.networking.serialization.UnserializableTypeException;
import com.jallevo.payments.model.GooglePlayBillingProduct;
import com.jallevo.payments.model.ProductType;
import com.jallevo.utils.Types;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GooglePlayProductTypeAdapterFactory implements TypeAdapterFactory {

    public static final GooglePlayProductTypeAdapterFactory INSTANCE = new GooglePlayProductTypeAdapterFactory();

    /**
     * Shared adapter that turns a type name string into a ProductType. Any name outside the three
     * recognised ones, null included, becomes UNKNOWN instead of failing.
     */
    public static final class ProductTypeAdapter extends TypeAdapter<ProductType> {
        public static final ProductTypeAdapter INSTANCE = new ProductTypeAdapter();

        private ProductTypeAdapter() {
        }

        @NotNull
        public ProductType deserialize(@NotNull ProtocolReader reader) throws IOException {
            Intrinsics.checkNotNullParameter(reader, "reader");
            String typeName = reader.readString();

            // Matching is exact and case-sensitive: "crypto" gives CRYPTO, "storage" gives
            // STORAGE_PLAN, while "Storage" gives UNKNOWN.
            if (typeName != null) {
                // The hash comparison picks a candidate branch and equals then confirms it, so a
                // different string sharing that hash still falls through to UNKNOWN.
                int hashCode = typeName.hashCode();
                if (hashCode != -1884274053) {
                    if (hashCode != -1351683903) {
                        if (hashCode == -928147144 && typeName.equals("passwords")) {
                            return ProductType.PASSWORDS;
                        }
                    } else if (typeName.equals("crypto")) {
                        return ProductType.CRYPTO;
                    }
                } else if (typeName.equals("storage")) {
                    return ProductType.STORAGE_PLAN;
                }
            }

            return ProductType.UNKNOWN;
        }

        /**
         * Writing is not supported; every call throws UnserializableTypeException.
         */
        public void serialize(@NotNull ProtocolWriter writer, @NotNull ProductType value) throws IOException {
            Intrinsics.checkNotNullParameter(writer, "writer");
            Intrinsics.checkNotNullParameter(value, "value");
            throw new UnserializableTypeException(GooglePlayBillingProduct.class);
        }
    }

    private GooglePlayProductTypeAdapterFactory() {
    }

    /**
     * Built once so create can compare against List<GooglePlayPurchase> by equality.
     */
    private static final ParameterizedType productsListType = Types.newParameterizedType(List.class, GooglePlayPurchase.class);

    /**
     * Compares by Type equality, so only ProductType.class itself and exactly
     * List<GooglePlayPurchase> get an adapter. Every other type, including a raw List or a list of
     * another element type, gets null.
     */
    public TypeAdapter<?> create(@NotNull Type type, @NotNull Transformer transformer) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(transformer, "transformer");

        return Intrinsics.areEqual(type, ProductType.class)
                ? ProductTypeAdapter.INSTANCE
                : Intrinsics.areEqual(type, productsListType)
                    ? GooglePlayPurchaseListAdapter.INSTANCE
                    : null;
    }
}
