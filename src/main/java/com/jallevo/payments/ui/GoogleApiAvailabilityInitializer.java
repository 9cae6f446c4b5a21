/*
 * Supplies the shared GoogleApiAvailability instance as a no-argument function, so
 * PlayStoreErrorLayoutView can pass INSTANCE to a lazy delegate and fetch it only on first use.
 */
package com.jallevo.payments.ui;

import kotlin.jvm.functions.Function0;
import com.google.android.gms.common.GoogleApiAvailability;
import kotlin.jvm.internal.Lambda;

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
