/*
 * Exposes two companion methods, each marked @TypeAdapterFactories, that return serialization
 * adapter factories built from the companion object of GooglePlayProductsManager. The Dagger
 * factory classes in this package reach these methods through the static Companion instance and
 * add a null check on the result.
 */
package com.jallevo.payments.api;

import com.jallevo.networking.serialization.TypeAdapterFactories;
import com.jallevo.networking.serialization.TypeAdapterFactory;
import com.jallevo.payments.GooglePlayProductsManager;
import com.jallevo.payments.TypeAdaptersKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PaymentsApiModule {
    public static final int $stable = 0;
    /**
     * Single shared companion instance; the public constructor taking a DefaultConstructorMarker
     * only forwards to the private no-argument one.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @TypeAdapterFactories
        public final TypeAdapterFactory bindColorTypeAdapterFactory$pcloud_googleplay_pCloudRelease() {
            // Returns the promotion-components adapter factory from TypeAdaptersKt.
            return TypeAdaptersKt.getPromotionComponentsTypeAdapterFactory(GooglePlayProductsManager.Companion);
        }

        @TypeAdapterFactories
        public final TypeAdapterFactory bindGooglePlayProductTypeAdapterFactory$pcloud_googleplay_pCloudRelease() {
            return TypeAdaptersKt.getGooglePlayProductTypeAdapterFactory(GooglePlayProductsManager.Companion);
        }
    }
}
