package com.jallevo.files.memories;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.b7g;
import unnamed.bl7;
import unnamed.fi1;

/**
 * Date range exclusion that adds no state beyond its superclass.
 */
public final class DateCreatedRangeExclusion extends DateRangeExclusion {

    public DateCreatedRangeExclusion(@NonNull fi1<bl7> range, @NonNull b7g timeZone) {
        // The superclass two-argument constructor is private, so the marker overload is the only
        // way in.
        super(range, timeZone, null);
    }

    // Kotlin default-argument constructor: bit 2 of the mask replaces timeZone with b7g.Companion.a().
    public DateCreatedRangeExclusion(fi1<bl7> range, b7g timeZone, int mask, DefaultConstructorMarker marker) {
        this(range, (mask & 2) != 0 ? b7g.Companion.a() : timeZone);
    }
}
