package com.jallevo.utils;

import unnamed.d94;
import kotlin.ranges.RangesKt;
import unnamed.e94;

public final class FileIconsKt {
    // Lowers the saturation of the color by the given percentage, clamped to [0, 1]
    static final int desaturate(int $this$desaturate, int percentage) {
        d94 hsl = e94.c($this$desaturate);
        // Percentage is in hundredths: saturation 0.6 with percentage 25 gives 0.35.
        float saturation = RangesKt.coerceAtLeast(0.0f, RangesKt.coerceAtMost(hsl.d() - percentage / 100.0f, 1.0f));
        return e94.a(new d94(hsl.b(), saturation, hsl.c(), hsl.a()));
    }
}
