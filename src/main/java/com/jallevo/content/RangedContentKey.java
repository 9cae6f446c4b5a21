package com.jallevo.content;

import kotlin.ranges.LongRange;

public interface RangedContentKey extends ContentKey {
    Companion Companion = RangedContentKey.Companion.INSTANCE;

    LongRange getContentRange();

    RangedContentKey withRange(LongRange range);

    final class Companion {

        static final Companion INSTANCE = new Companion();

        /**
         * Whole-content sentinel from 0 to Long.MAX_VALUE, so every real byte offset falls inside
         * it.
         */
        private static final LongRange CONTENT_RANGE_ALL = new LongRange(0, Long.MAX_VALUE);

        private Companion() {
        }

        public final LongRange getCONTENT_RANGE_ALL() {
            return CONTENT_RANGE_ALL;
        }
    }
}
