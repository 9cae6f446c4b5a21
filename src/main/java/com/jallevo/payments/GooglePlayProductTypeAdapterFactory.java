/*
 * Serialization factory for Play product data from the network protocol. create() picks an adapter
 * by exact type: GooglePlayProduct, ProductType, or a List of GooglePlayPurchase. Every adapter
 * here only reads, and each serialize throws UnserializableTypeException. ProductDataAdapter reads
 * one product object field by field, using the nested type and billing-type adapters for those two
 * keys. It then requires seven fields before it builds the product.
 */
package com.jallevo.payments;

import com.jallevo.networking.protocol.ProtocolReader;
import com.jallevo.networking.protocol.ProtocolWriter;
import com.jallevo.networking.protocol.SerializationException;
import com.jallevo.networking.serialization.Transformer;
import com.jallevo.networking.serialization.TypeAdapter;
import com.jallevo.networking.serialization.TypeAdapterFactory;
import com.jallevo.networking.serialization.UnserializableTypeException;
import com.jallevo.utils.Types;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GooglePlayProductTypeAdapterFactory implements TypeAdapterFactory {
    /**
     * Stateless singleton; the private constructor keeps this the only instance.
     */
    public static final GooglePlayProductTypeAdapterFactory INSTANCE = new GooglePlayProductTypeAdapterFactory();
    /**
     * Built in the static block so create() can compare incoming types against
     * List<GooglePlayPurchase> with equals.
     */
    private static final ParameterizedType productsListType;

    private GooglePlayProductTypeAdapterFactory() {}

    @Override
    public TypeAdapter<?> create(Type type, Transformer transformer) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        // Matching uses equals on the exact Type, so subclasses or other List element types get
        // null. BillingTypeAdapter is never returned here; only ProductDataAdapter uses it.
        return Intrinsics.areEqual(type, GooglePlayProduct.class) ?
                ProductDataAdapter.INSTANCE : Intrinsics.areEqual(type, ProductType.class) ?
                ProductTypeAdapter.INSTANCE : Intrinsics.areEqual(type, productsListType) ?
                GooglePlayPurchaseListAdapter.INSTANCE : null;
    }

    /**
     * Reads a billing type encoded as a number.
     */
    public static final class BillingTypeAdapter extends TypeAdapter<BillingType> {
        public static final BillingTypeAdapter INSTANCE = new BillingTypeAdapter();

        private BillingTypeAdapter() {}

        @Override
        public BillingType deserialize(ProtocolReader reader) throws IOException {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // readNumber's result is narrowed to int, which keeps only the low 32 bits. For
            // example, 4294967298 becomes 2 and reads as ANNUAL.
            int billingTypeCode = (int) reader.readNumber();
            // Codes follow declaration order: 1 gives MONTHLY and 4 gives LIFETIME. Zero, negative
            // values or 5 throw IllegalStateException instead of falling back.
            switch (billingTypeCode) {
                case 1:
                    return BillingType.MONTHLY;
                case 2:
                    return BillingType.ANNUAL;
                case 3:
                    return BillingType.NONRECURRING;
                case 4:
                    return BillingType.LIFETIME;
                default:
                    throw new IllegalStateException("Unknown billing type.");
            }
        }

        @Override
        public void serialize(ProtocolWriter writer,
                              BillingType value) throws IOException {
            Intrinsics.checkNotNullParameter(writer, "writer");
            Intrinsics.checkNotNullParameter(value, "value");
            throw new UnserializableTypeException(BillingType.class);
        }
    }

    /**
     * Reads one product object and enforces which fields are required.
     */
    public static final class ProductDataAdapter extends TypeAdapter<GooglePlayProduct> {
        public static final ProductDataAdapter INSTANCE = new ProductDataAdapter();

        private ProductDataAdapter() {}

        @Override
        public GooglePlayProduct deserialize(ProtocolReader reader) throws IOException {
            // Each field stays null until its key is seen. A key that appears twice keeps the
            // later value.
            ProductType type = null;
            BillingType billingType = null;
            String productId = null;
            Boolean active = null;
            Boolean available = null;
            Boolean purchased = null;
            Integer planId = null;
            Boolean isTrial = null;
            Integer priority = null;
            Long quota = null;
            Long trafficAfterBuy = null;
            Long quotaAfterBuy = null;
            Boolean addPlan = null;
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Keys and values alternate inside the object until hasNext() is false, and
            // endObject() closes it.
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.readString();
                // A null name falls through to skipValue(), like an unrecognised key.
                if (name != null) {
                    switch (name) {
                        // Each matched case reads its value and then uses continue, which skips
                        // the skipValue() call below. Without it, the following value would be
                        // consumed twice.
                        case "purchased":
                            purchased = reader.readBoolean();
                            continue;
                        case "active":
                            active = reader.readBoolean();
                            continue;
                        case "priority":
                            // Narrowed to int like planid, so values beyond the int range wrap.
                            priority = (int) reader.readNumber();
                            continue;
                        case "addplan":
                            addPlan = reader.readBoolean();
                            continue;
                        case "productId":
                            productId = reader.readString();
                            continue;
                        case "planid":
                            planId = (int) reader.readNumber();
                            continue;
                        case "trafficafterbuy":
                            trafficAfterBuy = reader.readNumber();
                            continue;
                        case "available":
                            available = reader.readBoolean();
                            continue;
                        case "type":
                            // The type string goes through ProductTypeAdapter, so an unrecognised
                            // type gives UNKNOWN rather than an error. billingtype, by contrast,
                            // throws on an unknown code.
                            type = ProductTypeAdapter.INSTANCE.deserialize(reader);
                            continue;
                        case "billingtype":
                            billingType = GooglePlayProductTypeAdapterFactory.BillingTypeAdapter.INSTANCE.deserialize(reader);
                            continue;
                        case "quota":
                            quota = reader.readNumber();
                            continue;
                        case "is_trial":
                            isTrial = reader.readBoolean();
                            continue;
                        case "quotaafterbuy":
                            quotaAfterBuy = reader.readNumber();
                            continue;
                        default:
                            break;
                    }
                }
                // Unknown keys are skipped along with their whole value, so new server fields do
                // not break parsing.
                reader.skipValue();
            }
            reader.endObject();
            GooglePlayProduct.Companion companion = GooglePlayProduct.Companion;
            // Required fields are checked in this order: type, billingtype, productId, active,
            // available, purchased, planid. The error names the first one missing, so a payload
            // lacking both productId and planid fails with "Product id is null."
            if (type != null) {
                if (billingType != null) {
                    if (productId != null) {
                        if (active != null) {
                            boolean isActive = active;
                            if (available != null) {
                                boolean isAvailable = available;
                                if (purchased != null) {
                                    boolean isPurchased = purchased;
                                    if (planId != null) {
                                        // isTrial, priority, quota, trafficafterbuy, quotaafterbuy
                                        // and addplan stay optional and are passed on as null when
                                        // absent.
                                        return GooglePlayProductTypeAdapterFactoryKt.invoke(companion, type, billingType, productId, isActive, isAvailable, isPurchased, planId, isTrial, priority, quota, trafficAfterBuy, quotaAfterBuy, addPlan);
                                    } else throw new SerializationException("Product deserialization error. Plan id is null.");
                                } else throw new SerializationException("Product deserialization error. Purchased is null.");
                            } else throw new SerializationException("Product deserialization error. Available is null.");
                        } else throw new SerializationException("Product deserialization error. Active is null.");
                    } else throw new SerializationException("Product deserialization error. Product id is null.");
                } else throw new SerializationException("Product deserialization error. Billing type is null.");
            } else throw new SerializationException("Product deserialization error. Product type is null.");
        }

        @Override
        public void serialize(ProtocolWriter writer,
                              GooglePlayProduct value) throws IOException {
            Intrinsics.checkNotNullParameter(writer, "writer");
            Intrinsics.checkNotNullParameter(value, "value");
            throw new UnserializableTypeException(GooglePlayProduct.class);
        }
    }

    /**
     * Reads the product type string with a fallback instead of failing.
     */
    public static final class ProductTypeAdapter extends TypeAdapter<ProductType> {
        public static final ProductTypeAdapter INSTANCE = new ProductTypeAdapter();

        private ProductTypeAdapter() {}

        @Override
        public ProductType deserialize(ProtocolReader reader) throws IOException {
            Intrinsics.checkNotNullParameter(reader, "reader");
            String productType = reader.readString();
            if (productType != null) {
                // Matching is exact and case-sensitive, so "Storage" or "STORAGE" gives UNKNOWN.
                switch (productType) {
                    case "crypto":
                        return ProductType.CRYPTO;
                    case "passwords":
                        return ProductType.PASSWORDS;
                    case "storage":
                        return ProductType.STORAGE_PLAN;
                }
            }
            // A null string or any unmatched value gives UNKNOWN.
            return ProductType.UNKNOWN;
        }

        @Override
        public void serialize(ProtocolWriter writer,
                              ProductType value) throws IOException {
            Intrinsics.checkNotNullParameter(writer, "writer");
            Intrinsics.checkNotNullParameter(value, "value");
            throw new UnserializableTypeException(ProductType.class);
        }
    }

    static {
        // Builds the parameterized type List<GooglePlayPurchase> that create() compares against.
        productsListType = Types.newParameterizedType(List.class, GooglePlayPurchase.class);
    }
}
