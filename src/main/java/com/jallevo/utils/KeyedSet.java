/*
 * A Set whose elements each have a key from getKeySelector. getKeys gives the inverse view, where
 * keys are elements that map back.
 */
package com.jallevo.utils;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.markers.KMappedMarker;

import static com.jallevo.utils.KeyedSet.Companion.$$INSTANCE;

public interface KeyedSet<Type, Key> extends Set<Type>, KMappedMarker {
    public static final Companion Companion = $$INSTANCE;

    Function1<Type, Key> getKeySelector();

    KeyedSet<Key, Type> getKeys();

    final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
