/*
 * Two icon sources behind IconDefinition: a Drawable instance and an int resource id, each a
 * @JvmInline wrapper around one value. The static methods ending in _impl work on the raw value,
 * and the instance methods delegate to them, so equality and hashing follow the wrapped value.
 */
package com.jallevo.ui.menuactions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmInline;

public interface AndroidIconDefinition extends IconDefinition {

    @JvmInline
    public static final class Drawable implements AndroidIconDefinition {
        private final android.graphics.drawable.Drawable drawable;

        private Drawable(android.graphics.drawable.Drawable drawable) {
            this.drawable = drawable;
        }

        public static final AndroidIconDefinition.Drawable box_impl(android.graphics.drawable.Drawable drawable) {
            return new AndroidIconDefinition.Drawable(drawable);
        }

        /**
         * Rejects a null drawable and returns it unchanged; box_impl wraps without this check.
         */
        public static android.graphics.drawable.Drawable constructor_impl(android.graphics.drawable.Drawable drawable) {
            Intrinsics.checkNotNullParameter(drawable, "drawable");
            return drawable;
        }

        /**
         * Equal only to another Drawable wrapper holding an equal drawable; a bare graphics
         * Drawable passed as obj is not equal.
         */
        public static boolean equals_impl(android.graphics.drawable.Drawable drawable, Object obj) {
            if (!(obj instanceof Drawable)) {
                return false;
            }
            return Intrinsics.areEqual(drawable, ((Drawable) obj).unbox_impl());
        }

        public static final boolean equals_impl0(android.graphics.drawable.Drawable drawable, android.graphics.drawable.Drawable drawable2) {
            return Intrinsics.areEqual(drawable, drawable2);
        }

        public static int hashCode_impl(android.graphics.drawable.Drawable drawable) {
            return drawable.hashCode();
        }

        /**
         * Both hashCode and toString come straight from the wrapped drawable.
         */
        public static String toString_impl(android.graphics.drawable.Drawable drawable) {
            return drawable.toString();
        }

        @Override
        public boolean equals(Object obj) {
            return equals_impl(this.drawable, obj);
        }

        public final android.graphics.drawable.Drawable getDrawable() {
            return this.drawable;
        }

        @Override
        public int hashCode() {
            return hashCode_impl(this.drawable);
        }

        @Override
        public String toString() {
            return toString_impl(this.drawable);
        }

        public final android.graphics.drawable.Drawable unbox_impl() {
            return this.drawable;
        }
    }

    @JvmInline
    public static final class Resource implements AndroidIconDefinition {
        private final int iconResId;

        private Resource(int iconResId) {
            this.iconResId = iconResId;
        }

        public static final Resource box_impl(int iconResId) {
            return new Resource(iconResId);
        }

        /**
         * No range check: any int, including 0, is accepted as an id.
         */
        public static int constructor_impl(int iconResId) {
            return iconResId;
        }

        /**
         * Equal only to another Resource with the same id; for example, Resource 7 equals Resource
         * 7 but not the Integer 7.
         */
        public static boolean equals_impl(int iconResId, Object obj) {
            if (!(obj instanceof Resource)) {
                return false;
            }
            return iconResId == ((Resource) obj).unbox_impl();
        }

        public static final boolean equals_impl0(int iconResId, int otherIconResId) {
            return iconResId == otherIconResId;
        }

        public static int hashCode_impl(int iconResId) {
            return Integer.hashCode(iconResId);
        }

        public static String toString_impl(int iconResId) {
            return box_impl(iconResId).defaultToString();
        }

        @Override
        public boolean equals(Object obj) {
            return equals_impl(this.iconResId, obj);
        }

        public final int getIconResId() {
            return this.iconResId;
        }

        @Override
        public int hashCode() {
            return hashCode_impl(this.iconResId);
        }

        @Override
        public String toString() {
            return toString_impl(this.iconResId);
        }

        public final int unbox_impl() {
            return this.iconResId;
        }

        private String defaultToString() {
            return super.toString();
        }
    }
}
