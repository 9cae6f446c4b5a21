/*
 * Accessors written as extension functions on GooglePlayProductsManager.Companion that expose this
 * package's type adapter factories; the receiver is only null-checked and is otherwise unused.
 */
package com.jallevo.payments;

import com.jallevo.networking.serialization.TypeAdapterFactory;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class TypeAdaptersKt {
    /**
     * Built once at class load from the product factory singleton and the promotion factory
     * singleton, which are iterated in that insertion order.
     */
    private static final Set<TypeAdapterFactory> typeAdapters = SetsKt.setOf(new TypeAdapterFactory[]{GooglePlayProductTypeAdapterFactory.INSTANCE, PromotionComponentsTypeAdapterFactory.INSTANCE});

    public static final TypeAdapterFactory getGooglePlayProductTypeAdapterFactory(GooglePlayProductsManager.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        return GooglePlayProductTypeAdapterFactory.INSTANCE;
    }

    /**
     * Returns the same shared set on every call, so a caller can register both factories with a
     * single call.
     */
    public static final Set<TypeAdapterFactory> getTypeAdapterFactories(GooglePlayProductsManager.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        return typeAdapters;
    }

    public static final TypeAdapterFactory getPromotionComponentsTypeAdapterFactory(GooglePlayProductsManager.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        return PromotionComponentsTypeAdapterFactory.INSTANCE;
    }
}
