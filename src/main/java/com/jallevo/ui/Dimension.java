/*
 * Describes a size as one of three variants: an exact value printed in dp, a fraction, or the
 * Unspecified singleton. Exact and Relative each wrap a single float and expose static helpers
 * that work on the raw float, so values can be compared, hashed and printed without an allocated
 * wrapper. box_impl creates a wrapper when an object is needed.
 */
package com.jallevo.ui;

import kotlin.jvm.JvmInline;

public interface Dimension {

    @JvmInline
    final class Exact implements Dimension {
        private final float value;

        private Exact(float value) {
            this.value = value;
        }

        public static final Dimension.Exact box_impl(float value) {
            return new Dimension.Exact(value);
        }

        public static float constructor_impl(float value) {
            return value;
        }

        @Override
        public boolean equals(Object other) {
            return Dimension.Exact.equals_impl(this.value, other);
        }

        /**
         * Float.compare is used instead of ==, so two NaN values are equal and 0.0 differs from
         * -0.0. Any object that is not an Exact is unequal.
         */
        public static boolean equals_impl(float value, Object p) {
            if (!(p instanceof Exact)) return false;
            if (Float.compare(value, ((Exact) p).unbox_impl()) != 0) return false;
            return true;
        }

        public static final boolean equals_impl0(float first, float second) {
            return Float.compare(first, second) == 0;
        }

        @Override
        public int hashCode() {
            return Exact.hashCode_impl(this.value);
        }

        public static int hashCode_impl(float value) {
            return Float.hashCode(value);
        }

        @Override
        public String toString() {
            return Exact.toString_impl(this.value);
        }

        public static String toString_impl(float value) {
            // NaN prints as Dp.Unspecified, and any other value gets a .dp suffix; for example,
            // 16f prints as Exact(value=16.0.dp).
            return "Exact(value=" + (Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp") + ')';
        }

        public final float unbox_impl() {
            return value;
        }

        /**
         * Returns the same raw float as unbox_impl.
         */
        public final float getValue_D9Ej5fM() {
            return value;
        }
    }

    @JvmInline
    final class Relative implements Dimension {
        private final float fraction;

        private Relative(float fraction) {
            this.fraction = fraction;
        }

        public static final Dimension.Relative box_impl(float fraction) {
            return new Dimension.Relative(fraction);
        }

        public static float constructor_impl(float fraction) {
            return fraction;
        }

        @Override
        public boolean equals(Object other) {
            return Dimension.Relative.equals_impl(this.fraction, other);
        }

        /**
         * Same comparison rule as Exact: NaN equals NaN and 0.0 differs from -0.0. An Exact
         * holding the same number is not equal to a Relative.
         */
        public static boolean equals_impl(float fraction, Object p) {
            if (!(p instanceof Relative)) return false;
            if (Float.compare(fraction, ((Relative) p).unbox_impl()) != 0) return false;
            return true;
        }

        public static final boolean equals_impl0(float first, float second) {
            return Float.compare(first, second) == 0;
        }

        @Override
        public int hashCode() {
            return Relative.hashCode_impl(this.fraction);
        }

        public static int hashCode_impl(float fraction) {
            return Float.hashCode(fraction);
        }

        @Override
        public String toString() {
            return Relative.toString_impl(this.fraction);
        }

        public static String toString_impl(float fraction) {
            // No unit is added, so 0.5f prints as Relative(fraction=0.5).
            return "Relative(fraction=" + fraction + ')';
        }

        public final float unbox_impl() {
            return fraction;
        }

        public final float getFraction() {
            return fraction;
        }
    }

    /**
     * Has no state, so every Unspecified equals every other and returns the same fixed hash code.
     * INSTANCE is the only instance the class creates.
     */
    final class Unspecified implements Dimension {

        public static final int $stable = 0;

        public static final Dimension.Unspecified INSTANCE = new Dimension.Unspecified();

        private Unspecified() {}

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Dimension.Unspecified)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 692432945;
        }

        @Override
        public String toString() {
            return "Unspecified";
        }
    }
}
