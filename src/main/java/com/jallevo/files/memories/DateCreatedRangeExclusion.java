/*
 * Concrete date-range exclusion holding a closed range of instants and a time zone; all of its
 * behaviour comes from DateRangeExclusion.
 */
package com.jallevo.files.memories;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.datetime.TimeZone;
import kotlinx.datetime.Instant;
import kotlin.ranges.ClosedRange;

public final class DateCreatedRangeExclusion extends DateRangeExclusion {

    /**
     * Passes a null marker, which selects the base class's public marker constructor; that
     * constructor forwards range and timeZone unchanged to the private one.
     */
    public DateCreatedRangeExclusion(@NonNull ClosedRange<Instant> range, @NonNull TimeZone timeZone) {
        super(range, timeZone, null);
    }

    // Kotlin default-argument constructor: bit 2 of the mask replaces timeZone with TimeZone.Companion.currentSystemDefault().
    public DateCreatedRangeExclusion(ClosedRange<Instant> range, TimeZone timeZone, int mask, DefaultConstructorMarker marker) {
        this(range, (mask & 2) != 0 ? TimeZone.Companion.currentSystemDefault() : timeZone);
    }
}
