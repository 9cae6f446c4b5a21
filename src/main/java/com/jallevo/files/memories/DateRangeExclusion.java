/*
 * Base for exclusions described by a closed range of instants and a time zone, which it stores as
 * final fields and compares instances by. Subclasses reach the private constructor through the
 * public constructor that takes a DefaultConstructorMarker and ignores that argument.
 */
package com.jallevo.files.memories;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.datetime.TimeZone;
import kotlinx.datetime.Instant;
import kotlin.ranges.ClosedRange;

public abstract class DateRangeExclusion implements CloudEntryExclusion {
    private final ClosedRange<Instant> range;
    private final TimeZone timeZone;

    public DateRangeExclusion(ClosedRange<Instant> range, TimeZone timeZone, DefaultConstructorMarker marker) {
        this(range, timeZone);
    }

    private DateRangeExclusion(@NonNull ClosedRange<Instant> range,
                               @NonNull TimeZone timeZone) {
        this.range = range;
        this.timeZone = timeZone;
    }

    // Kotlin default-argument constructor: bit 2 of the mask replaces timeZone with TimeZone.Companion.currentSystemDefault().
    public DateRangeExclusion(ClosedRange<Instant> range, TimeZone timeZone, int mask, DefaultConstructorMarker marker) {
        // Unlike the marker-only constructor, this path can replace timeZone with the system
        // default zone before forwarding.
        this(range, (mask & 2) != 0 ? TimeZone.Companion.currentSystemDefault() : timeZone, null);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        // Comparing exact runtime classes means two different subclasses with the same range and
        // zone are never equal.
        if (other == null || other.getClass() != this.getClass()) return false;
        DateCreatedRangeExclusion that = (DateCreatedRangeExclusion) other;
        if (!Objects.equals(this.range, that.getRange())) return false;
        if (!Objects.equals(this.timeZone, that.getTimeZone())) return false;
        return true;
    }

    @NonNull
    public final ClosedRange<Instant> getRange() {
        return this.range;
    }

    @NonNull
    public final TimeZone getTimeZone() {
        return this.timeZone;
    }

    @Override
    public int hashCode() {
        // Only range feeds the hash. This stays consistent with equals, since equal objects always
        // have equal ranges, while objects that differ only in time zone share a hash.
        return range.hashCode();
    }
}
