package com.jallevo.payments.ui;

import unnamed.Function0;
import unnamed.GoogleApiAvailability;
import unnamed.Lambda;

/**
 * Lazy initializer that returns the shared GoogleApiAvailability instance. Its single INSTANCE is
 * reused by every PlayStoreErrorLayoutView.
 */
final class GoogleApiAvailabilityInitializer extends Lambda<GoogleApiAvailability> implements Function0<GoogleApiAvailability> {
    public static final GoogleApiAvailabilityInitializer INSTANCE = new GoogleApiAvailabilityInitializer();

    public GoogleApiAvailabilityInitializer() {
        super(0);
    }

    @Override
    public final GoogleApiAvailability invoke() {
        return GoogleApiAvailability.getInstance();
    }
}
