/*
 * Immutable holder for the promotion timer's sizes, grouped into Tile, Separator and Caption. The
 * outer constructor rejects a null part, and each nested class keeps plain float values behind
 * getters. Each nested class has a private constructor that assigns the fields and a public one
 * that takes an extra DefaultConstructorMarker and only forwards. PromotionTimerDefaults passes
 * null as that marker and builds every value with DpKt.getDp.
 */
package com.jallevo.ui.promotion;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PromotionTimerDimensions {
    public static final int $stable = 0;
    private final Caption caption;
    private final Separator separator;
    private final Tile tile;

    /**
     * All three parts are checked before any field is set, so a null argument throws and no
     * half-filled object is created.
     */
    public PromotionTimerDimensions(Tile tile, Separator separator, Caption caption) {
        Intrinsics.checkNotNullParameter(tile, "tile");
        Intrinsics.checkNotNullParameter(separator, "separator");
        Intrinsics.checkNotNullParameter(caption, "caption");
        this.tile = tile;
        this.separator = separator;
        this.caption = caption;
    }

    public final Caption getCaption() {
        return this.caption;
    }

    public final Separator getSeparator() {
        return this.separator;
    }

    public final Tile getTile() {
        return this.tile;
    }

    /**
     * Sizes for one tile. The constructor order is width, height, spacing, cornerRadius, fontSize,
     * which differs from the order the fields are declared in, so positional callers must follow
     * the constructor.
     */
    public static final class Tile {
        public static final int $stable = 0;
        private final float cornerRadius;
        private final float fontSize;
        private final float height;
        private final float spacing;
        private final float width;

        private Tile(float width, float height, float spacing, float cornerRadius, float fontSize) {
            this.width = width;
            this.height = height;
            this.spacing = spacing;
            this.cornerRadius = cornerRadius;
            this.fontSize = fontSize;
        }

        /**
         * The marker is never read, so passing null is fine.
         */
        public Tile(float width, float height, float spacing, float cornerRadius, float fontSize, DefaultConstructorMarker marker) {
            this(width, height, spacing, cornerRadius, fontSize);
        }

        /**
         * The getters with the _D9Ej5fM suffix return the stored float unchanged.
         */
        public final float getHeight_D9Ej5fM() {
            return this.height;
        }

        public final float getCornerRadius_D9Ej5fM() {
            return this.cornerRadius;
        }

        public final float getFontSize_D9Ej5fM() {
            return this.fontSize;
        }

        public final float getSpacing_D9Ej5fM() {
            return this.spacing;
        }

        public final float getWidth_D9Ej5fM() {
            return this.width;
        }
    }

    /**
     * Separator sizes, in constructor order height, dotSize, groupSpacing; for example, the big
     * set gives 48, 4 and 8.
     */
    public static final class Separator {
        public static final int $stable = 0;
        private final float dotSize;
        private final float groupSpacing;
        private final float height;

        private Separator(float height, float dotSize, float groupSpacing) {
            this.height = height;
            this.dotSize = dotSize;
            this.groupSpacing = groupSpacing;
        }

        /**
         * Forwards to the private constructor and ignores the marker.
         */
        public Separator(float height, float dotSize, float groupSpacing, DefaultConstructorMarker marker) {
            this(height, dotSize, groupSpacing);
        }

        public final float getHeight_D9Ej5fM() {
            return this.height;
        }

        public final float getDotSize_D9Ej5fM() {
            return this.dotSize;
        }

        public final float getGroupSpacing_D9Ej5fM() {
            return this.groupSpacing;
        }
    }

    /**
     * Caption sizes, font size first and spacing second: 12 and 4 in the big set, 8 and 2 in the
     * small one.
     */
    public static final class Caption {
        public static final int $stable = 0;
        private final float fontSize;
        private final float spacing;

        private Caption(float fontSize, float spacing) {
            this.fontSize = fontSize;
            this.spacing = spacing;
        }

        /**
         * Forwards to the private constructor and ignores the marker.
         */
        public Caption(float fontSize, float spacing, DefaultConstructorMarker marker) {
            this(fontSize, spacing);
        }

        public final float getFontSize_D9Ej5fM() {
            return this.fontSize;
        }

        public final float getSpacing_D9Ej5fM() {
            return this.spacing;
        }
    }
}
