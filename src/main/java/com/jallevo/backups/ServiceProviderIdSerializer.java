package com.jallevo.backups;

import unnamed.dx7;
import unnamed.mn3;
import unnamed.po7;
import unnamed.q9e;
import unnamed.v25;
import unnamed.x9e;
import unnamed.zec;

/**
 * Encodes a ServiceProviderId as its id string alone. Decoding goes through Companion.invoke, so a
 * known id comes back as the same singleton and any other id as Other.
 */
final class ServiceProviderIdSerializer implements dx7<ServiceProviderId> {

    public static final ServiceProviderIdSerializer INSTANCE = new ServiceProviderIdSerializer();
    private static final q9e descriptor;

    private ServiceProviderIdSerializer() {
    }

    @Override
    public q9e getDescriptor() {
        return descriptor;
    }

    @Override
    public ServiceProviderId deserialize(mn3 decoder) {
        po7.h(decoder, "decoder");
        return ServiceProviderId.COMPANION.invoke(decoder.C());
    }

    @Override
    public void serialize(v25 encoder, ServiceProviderId value) {
        po7.h(encoder, "encoder");
        po7.h(value, "value");
        encoder.G(value.getId());
    }

    static {
        descriptor = x9e.c("com.jallevo.backups.ServiceProviderId", zec.i.a);
    }
}
