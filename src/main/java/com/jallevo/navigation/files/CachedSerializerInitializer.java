package com.jallevo.navigation.files;

import java.lang.annotation.Annotation;

import unnamed.b73;
import unnamed.ki2;
import unnamed.m93;
import unnamed.yw1;

final class CachedSerializerInitializer extends m93<b73<Object>> implements ki2<b73<Object>> {
    public static final CachedSerializerInitializer INSTANCE = new CachedSerializerInitializer();

    public CachedSerializerInitializer() {
        super(0);
    }

    @Override // unnamed.ki2
    public final b73<Object> invoke() {
        // The names "list" and "grid" pair with values() by position, so reordering either array
        // swaps the mapping.
        return yw1.a("com.jallevo.navigation.files.NavigationViewMode", NavigationViewMode.values(), new String[]{"list", "grid"}, new Annotation[][]{null, null}, null);
    }
}
