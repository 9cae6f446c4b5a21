/*
 * Helpers for telling whole-content keys from byte-range keys.
 */
package com.jallevo.content;

import java.util.Objects;

import kotlin.ranges.LongRange;

public final class RangedContentKeyKt {

    /**
     * A key is partial when its range differs from CONTENT_RANGE_ALL.
     */
    public static final boolean isPartial(RangedContentKey $this$isPartial) {
        return !Objects.equals($this$isPartial.getContentRange(), RangedContentKey.Companion.getCONTENT_RANGE_ALL());
    }

    public static final boolean isPartial(ContentKey $this$isPartial) {
        // Any key that is not a RangedContentKey is treated as whole, so it is never partial.
        return $this$isPartial instanceof RangedContentKey && isPartial((RangedContentKey) $this$isPartial);
    }

    /**
     * Plain keys, and ranged keys with a null range, both fall back to CONTENT_RANGE_ALL, so
     * callers always get a range.
     */
    public static final LongRange getContentRange(ContentKey $this$contentRange) {
        final RangedContentKey rangedContentKey = (RangedContentKey) (($this$contentRange instanceof RangedContentKey) ? $this$contentRange : null);
        final LongRange range = (rangedContentKey != null) ? rangedContentKey.getContentRange() : null;
        return (range != null) ? range : RangedContentKey.Companion.getCONTENT_RANGE_ALL();
    }
}
