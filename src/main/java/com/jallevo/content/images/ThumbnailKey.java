package com.jallevo.content.images;

import com.jallevo.content.RangedContentKey;
import com.jallevo.content.Resolution;

/**
 * Adds a crop flag, an output format and a target resolution to a ranged content key.
 */
public interface ThumbnailKey extends RangedContentKey {
    Companion COMPANION = Companion.INSTANCE;

    boolean getCrop();

    ThumbnailFormat getFormat();

    Resolution getResolution();

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
