/*
 * Singleton that holds a fixed layout size for media grids.
 */
package com.jallevo.ui;

public final class MediaGridDefaults {
    public static final int $stable = 0;
    public static final MediaGridDefaults INSTANCE = new MediaGridDefaults();
    /**
     * Minimum width of a staggered grid cell, 148 dp.
     */
    private static final float StaggeredCellMinWidth = 148.0f;

    private MediaGridDefaults() {
    }

    /**
     * Returns 148 as a raw float, meant to be read as dp.
     */
    public final float getStaggeredCellMinWidth_D9Ej5fM() {
        return StaggeredCellMinWidth;
    }
}
