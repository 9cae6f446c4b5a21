/*
 * Converts a ServiceProviderId to and from a plain string for kotlinx.serialization. Serialize
 * writes getId, and deserialize reads a string and passes it to
 * ServiceProviderId.COMPANION.invoke. Known ids therefore come back as their singletons, and any
 * other id comes back as Other.
 */
package com.jallevo.backups;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.PrimitiveKind;

final class ServiceProviderIdSerializer implements KSerializer<ServiceProviderId> {

    public static final ServiceProviderIdSerializer INSTANCE = new ServiceProviderIdSerializer();
    private static final SerialDescriptor descriptor;

    private ServiceProviderIdSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public ServiceProviderId deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return ServiceProviderId.COMPANION.invoke(decoder.decodeString());
    }

    @Override
    public void serialize(Encoder encoder, ServiceProviderId value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        encoder.encodeString(value.getId());
    }

    static {
        // Declared as a STRING primitive under the ServiceProviderId name, which tells formats the
        // value is a single string rather than an object with fields.
        descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("com.jallevo.backups.ServiceProviderId", PrimitiveKind.STRING.INSTANCE);
    }
}
