/*
 * Property delegate that accepts one write, rejects any later write and fails any read made before
 * that write. The value lives in an AtomicReference that holds the NotSet sentinel until it is
 * set. compareAndSet makes the write atomic, so of two concurrent writers exactly one succeeds and
 * the other gets an exception.
 */
package com.jallevo.utils;

import java.util.concurrent.atomic.AtomicReference;

import com.jallevo.utils.SetOnceProperty.Companion.NotSet;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.properties.ReadWriteProperty;

public class SetOnceProperty<T> implements ReadWriteProperty<Object, T> {

    private final AtomicReference<Object> valueRef;
    public static final Companion Companion = new Companion(null);

    public SetOnceProperty() {
        super();
        this.valueRef = new AtomicReference<>(NotSet.INSTANCE);
    }

    @Override
    public T getValue(Object ref, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Only the sentinel means unset, so null is a valid stored value.
        if (this.valueRef.get() == NotSet.INSTANCE) {
            String message = "A value to \"" + property.getName() + "\" has not been set yet.";
            throw new IllegalStateException(message.toString());
        }
        return (T) this.valueRef.get();
    }

    @Override
    public void setValue(Object ref, KProperty<?> property, T value) {
        Intrinsics.checkNotNullParameter(property, "property");
        // compareAndSet compares by identity and succeeds only while the sentinel is still stored.
        // A second call throws, even if it passes the same value.
        if (!this.valueRef.compareAndSet(NotSet.INSTANCE, value)) {
            String message = "A value to \"" + property.getName() + "\" has already been set.";
            throw new IllegalStateException(message.toString());
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Private sentinel type; its single instance cannot equal any value a caller stores.
         */
        public static final class NotSet {
            public static final NotSet INSTANCE = new NotSet();

            private NotSet() {
            }
        }
    }
}
