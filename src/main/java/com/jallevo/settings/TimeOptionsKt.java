package com.jallevo.settings;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.jallevo.ui.common.R;

import unnamed.Composer;
import unnamed.ComposerKt;
import unnamed.Duration;
import unnamed.DurationKt;
import unnamed.DurationUnit;
import unnamed.Intrinsics;

public final class TimeOptionsKt {

    /**
     * Thresholds that getLabel uses to choose a unit.
     */
    private static final long OneMinute = DurationKt.s(1, DurationUnit.MINUTES);

    private static final long OneHour = DurationKt.s(1, DurationUnit.HOURS);

    private static final long OneDay = DurationKt.s(1, DurationUnit.DAYS);

    /**
     * Composable form of the label lookup. The string is stored in the composer, so repeated
     * compositions with the same duration reuse it instead of reading the resources again.
     */
    public static final String getLabel_KLykuaI(long j, Composer composer, int i) {
        if (ComposerKt.m()) {
            ComposerKt.q(-1505568013, i, -1, "com.jallevo.settings.getLabel (TimeOptions.kt:32)");
        }
        Context context = composer.p(AndroidCompositionLocals_androidKt.d());
        // Recompute the label only when the duration argument has changed.
        boolean changed = (((i & 14) ^ 6) > 4 && composer.d(j)) || (i & 6) == 4;
        Object cached = composer.F();
        if (changed || cached == Composer.a_4.a()) {
            cached = getLabel_HG0u8IE(context, j);
            composer.v(cached);
        }
        // When the duration is unchanged, this is the label stored by an earlier composition.
        String label = (String) cached;
        if (ComposerKt.m()) {
            ComposerKt.p();
        }
        return label;
    }

    /**
     * The value that getLabel shows as the "never" label.
     */
    public static final long getNever(Duration.Companion companion) {
        Intrinsics.h(companion, "<this>");
        return companion.c();
    }

    /**
     * Keep the checks in this order: "never" first, then each unit's below-bound case before its
     * exact-match case. For example, 90 seconds falls below OneHour and uses the minutes format, 1
     * hour uses the singular hour string, and 25 hours uses the days format.
     */
    public static final String getLabel_HG0u8IE(Context context, long j) {
        Intrinsics.h(context, "$this$getLabel");
        if (Duration.q(j, getNever(Duration.c))) {
            String string = context.getString(R.string.label_never);
            Intrinsics.g(string, "getString(...)");
            return string;
        }
        if (Duration.n(j, OneMinute) < 0) {
            String string2 = context.getString(R.string.time_format_seconds, Long.valueOf(Duration.z(j)));
            Intrinsics.g(string2, "getString(...)");
            return string2;
        }
        if (Duration.q(j, OneMinute)) {
            String string3 = context.getString(R.string.time_format_minute, 1);
            Intrinsics.g(string3, "getString(...)");
            return string3;
        }
        if (Duration.n(j, OneHour) < 0) {
            String string4 = context.getString(R.string.time_format_minutes, Long.valueOf(Duration.w(j)));
            Intrinsics.g(string4, "getString(...)");
            return string4;
        }
        if (Duration.q(j, OneHour)) {
            String string5 = context.getString(R.string.time_format_hour, 1);
            Intrinsics.g(string5, "getString(...)");
            return string5;
        }
        if (Duration.n(j, OneDay) < 0) {
            String string6 = context.getString(R.string.time_format_hours, Long.valueOf(Duration.u(j)));
            Intrinsics.g(string6, "getString(...)");
            return string6;
        }
        if (Duration.q(j, OneDay)) {
            String string7 = context.getString(R.string.time_format_day, 1);
            Intrinsics.g(string7, "getString(...)");
            return string7;
        }
        String string8 = context.getString(R.string.time_format_days, Long.valueOf(Duration.t(j)));
        Intrinsics.g(string8, "getString(...)");
        return string8;
    }
}
