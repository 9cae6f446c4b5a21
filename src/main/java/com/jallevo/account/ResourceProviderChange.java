/*
 * Describes one change to a resource provider. Created carries the new resource, and Removed
 * carries only a shared sentinel. Both follow the JvmInline value-class shape: the static _impl
 * methods work on the raw wrapped value, box_impl wraps it in an object, and unbox_impl returns
 * it. ResourceContainer builds Created with constructor_impl followed by box_impl. It builds
 * Removed by boxing the sentinel returned from Companion.invoke_MXNiMdk.
 */
package com.jallevo.account;

import kotlin.jvm.JvmInline;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

/**
 * Only the two nested classes implement this here. Because isRemoval is the negation of
 * isCreation, an event is always exactly one of the two.
 */
public interface ResourceProviderChange<R> {

    /**
     * @return {@code true} if a resource was created - always during {@link ResourceProviderChange.Created} events, {@code false} otherwise.
     */
    boolean isCreation();

    /**
     * @return {@code true} if a resource was removed - always during {@link ResourceProviderChange.Removed} events, {@code false} otherwise.
     */
    default boolean isRemoval() {
        // Implementations only need to define isCreation.
        return !isCreation();
    }

    /**
     * @return the resource used when resource was created - always during {@link ResourceProviderChange.Created} events,
     * {@code null} for removal events.
     */
    @Nullable
    R valueOrNull();

    /**
     * @return the resource used when resource was created - always during {@link ResourceProviderChange.Created} events event.
     * @throws IllegalStateException if the event was not {@link ResourceProviderChange.Created}
     */
    R valueOrThrow();


    /**
     * Wraps the created resource as-is. Both value accessors return it, even when it is null.
     */
    @JvmInline
    static final class Created<R> implements ResourceProviderChange<R>{

        private final R value;

        @Override
        public boolean isCreation() {
            return true;
        }

        @Override
        public R valueOrNull() {
            return value;
        }

        @Override
        public R valueOrThrow() {
            return value;
        }

        private Created(R value) {
            this.value = value;
        }

        public static final ResourceProviderChange.Created box_impl(Object o) {
            return new ResourceProviderChange.Created<>(o);
        }

        /**
         * An identity function: the raw representation of a Created is the resource itself.
         */
        public static <R> Object constructor_impl(R o) {
            return o;
        }

        /**
         * Equal only to a boxed Created whose wrapped value is equal by Intrinsics.areEqual. A
         * Removed or a raw value never matches.
         */
        public static boolean equals_impl(Object o, Object other) {
            if (!(other instanceof ResourceProviderChange.Created)) {
                return false;
            }
            return Intrinsics.areEqual(o, ((ResourceProviderChange.Created) other).unbox_impl());
        }

        /**
         * Compares two raw values directly, without unboxing.
         */
        public static final boolean equals_impl0(Object o, Object other) {
            return Intrinsics.areEqual(o, other);
        }

        /**
         * Null maps to 0, which keeps the hash consistent with equals_impl when both values are
         * null.
         */
        public static int hashCode_impl(Object o) {
            if (o == null) {
                return 0;
            }
            return o.hashCode();
        }

        public static boolean isCreation_impl(Object o) {
            return true;
        }

        public static String toString_impl(Object o) {
            return "Created(value=" + o + ")";
        }

        public static Object valueOrNull_impl(Object o) {
            return o;
        }

        public static Object valueOrThrow_impl(Object o) {
            return o;
        }

        /**
         * Delegates to equals_impl, so two boxes wrapping equal resources are equal.
         */
        @Override
        public boolean equals(Object o) {
            return equals_impl(value, o);
        }

        public final R getValue() {
            return value;
        }

        @Override
        public int hashCode() {
            return hashCode_impl(value);
        }

        @Override
        public String toString() {
            return toString_impl(value);
        }

        public final Object unbox_impl() {
            return value;
        }
    }

    @JvmInline
    static final class Removed<R> implements ResourceProviderChange<R> {

        /**
         * A fresh Object that equals only itself. Every Removed box built from it therefore
         * compares equal to the others and has the same hash.
         */
        private static final Object Instance = Removed.constructor_impl(new Object());

        public static final Companion Companion = new Companion(null);

        /**
         * Holds the sentinel, not any removed resource.
         */
        private final Object value;

        @Override
        public boolean isCreation() {
            return false;
        }

        @Override
        public R valueOrNull() {
            return null;
        }

        @Override
        public R valueOrThrow() {
            // Callers must check isCreation first, as onCreate in ResourceProviderChangeKt does.
            throw new IllegalStateException("No value for removal events.");
        }

        private Removed(Object value) {
            this.value = value;
        }

        public static final ResourceProviderChange.Removed box_impl(Object o) {
            return new ResourceProviderChange.Removed<>(o);
        }

        /**
         * Private identity function, used only to build Instance.
         */
        private static <R> Object constructor_impl(Object o) {
            return o;
        }

        public static boolean equals_impl(Object o, Object other) {
            if (!(other instanceof ResourceProviderChange.Removed)) {
                return false;
            }
            return Intrinsics.areEqual(o, ((ResourceProviderChange.Removed) other).unbox_impl());
        }

        public static final boolean equals_impl0(Object o, Object other) {
            return Intrinsics.areEqual(o, other);
        }

        public static int hashCode_impl(Object o) {
            if (o == null) {
                return 0;
            }
            return o.hashCode();
        }

        public static boolean isCreation_impl(Object o) {
            return false;
        }

        public static String toString_impl(Object o) {
            return "Removed(value=" + o + ")";
        }

        public static Object valueOrNull_impl(Object o) {
            return null;
        }

        public static Object valueOrThrow_impl(Object o) {
            throw new IllegalStateException("No value for removal events.");
        }

        @Override
        public boolean equals(Object o) {
            return equals_impl(value, o);
        }

        @Override
        public int hashCode() {
            return hashCode_impl(value);
        }

        @Override
        public String toString() {
            return toString_impl(value);
        }

        public final Object unbox_impl() {
            return value;
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            private Companion() {
            }

            /**
             * Returns the raw sentinel; the caller boxes it with box_impl.
             */
            public final <T> Object invoke_MXNiMdk() {
                return Removed.Instance;
            }
        }
    }
}
