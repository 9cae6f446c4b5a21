/*
 * Lazily builds the kotlinx.serialization serializer for NavigationViewMode, which keeps it in a
 * publication-mode lazy so one instance is reused.
 */
package com.jallevo.navigation.files;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.internal.EnumsKt;

final class CachedSerializerInitializer extends Lambda<KSerializer<Object>> implements Function0<KSerializer<Object>> {
    public static final CachedSerializerInitializer INSTANCE = new CachedSerializerInitializer();

    public CachedSerializerInitializer() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final KSerializer<Object> invoke() {
        // The name and annotation arrays pair with values() by position, so LIST is written as
        // "list" and GRID as "grid"; a new constant needs an entry in both.
        return (KSerializer) EnumsKt.createAnnotatedEnumSerializer("com.jallevo.navigation.files.NavigationViewMode", NavigationViewMode.values(), new String[]{"list", "grid"}, new Annotation[][]{null, null}, null);
    }
}
