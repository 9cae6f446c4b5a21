/*
 * Formats a Kotlin Duration as a localized label by picking a string resource by size: zero reads
 * as never, then seconds, one minute, minutes, one hour, hours, one day and days. The composable
 * entry point reads the Android Context from the composition. It keeps the formatted string in the
 * composer's remembered slot, so formatting runs again only when the duration changes. Both
 * getLabel functions take the duration in its raw long form.
 */
package com.jallevo.settings;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.jallevo.ui.common.R;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlin.jvm.internal.Intrinsics;

public final class TimeOptionsKt {

    /**
     * The three thresholds are Duration values held as raw longs, so they are compared only
     * through Duration's equals and compareTo helpers below.
     */
    private static final long OneMinute = DurationKt.toDuration(1, DurationUnit.MINUTES);

    private static final long OneHour = DurationKt.toDuration(1, DurationUnit.HOURS);

    private static final long OneDay = DurationKt.toDuration(1, DurationUnit.DAYS);

    public static final String getLabel_KLykuaI(long j, Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1505568013, i, -1, "com.jallevo.settings.getLabel (TimeOptions.kt:32)");
        }
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // Recompute the label only when the duration argument has changed.
        boolean changed = (((i & 14) ^ 6) > 4 && composer.changed(j)) || (i & 6) == 4;
        Object cached = composer.rememberedValue();
        // On first composition rememberedValue returns the Empty marker, so the label is also
        // built then and stored for later recompositions.
        if (changed || cached == Composer.Companion.getEmpty()) {
            cached = getLabel_HG0u8IE(context, j);
            composer.updateRememberedValue(cached);
        }
        String label = (String) cached;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return label;
    }

    public static final long getNever(Duration.Companion companion) {
        Intrinsics.checkNotNullParameter(companion, "<this>");
        return companion.getZERO-UwyO8pc();
    }

    /**
     * Bands are tested in ascending order and each unit is truncated. For example, 90 seconds
     * passes the minute checks and lands in the under-an-hour band, giving the minutes format with
     * 1, while 36 hours falls through to the days format with 1.
     */
    public static final String getLabel_HG0u8IE(Context context, long j) {
        Intrinsics.checkNotNullParameter(context, "$this$getLabel");
        if (Duration.equals-impl0(j, getNever(Duration.Companion))) {
            String string = context.getString(R.string.label_never);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        // Any duration below one minute lands here, including sub-second values, which show 0
        // seconds, and negative ones.
        if (Duration.compareTo-LRDsOJo(j, OneMinute) < 0) {
            String string2 = context.getString(R.string.time_format_seconds, Long.valueOf(Duration.getInWholeSeconds-impl(j)));
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            return string2;
        }
        // Exactly one minute takes the singular resource; without this check it would reach the
        // plural minutes band.
        if (Duration.equals-impl0(j, OneMinute)) {
            String string3 = context.getString(R.string.time_format_minute, 1);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            return string3;
        }
        if (Duration.compareTo-LRDsOJo(j, OneHour) < 0) {
            String string4 = context.getString(R.string.time_format_minutes, Long.valueOf(Duration.getInWholeMinutes-impl(j)));
            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
            return string4;
        }
        if (Duration.equals-impl0(j, OneHour)) {
            String string5 = context.getString(R.string.time_format_hour, 1);
            Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
            return string5;
        }
        if (Duration.compareTo-LRDsOJo(j, OneDay) < 0) {
            String string6 = context.getString(R.string.time_format_hours, Long.valueOf(Duration.getInWholeHours-impl(j)));
            Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
            return string6;
        }
        if (Duration.equals-impl0(j, OneDay)) {
            String string7 = context.getString(R.string.time_format_day, 1);
            Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
            return string7;
        }
        String string8 = context.getString(R.string.time_format_days, Long.valueOf(Duration.getInWholeDays-impl(j)));
        Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
        return string8;
    }
}
