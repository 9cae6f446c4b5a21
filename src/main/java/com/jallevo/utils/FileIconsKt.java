package com.jallevo.utils;

import unnamed.Hsl;
import kotlin.ranges.RangesKt;
import unnamed.HslKt;

public final class FileIconsKt {
    // Lowers the saturation of the color by the given percentage, clamped to [0, 1]
    static final int desaturate(int $this$desaturate, int percentage) {
        Hsl hsl = HslKt.toHsl($this$desaturate);
        // Percentage is in hundredths: saturation 0.6 with percentage 25 gives 0.35.
        float saturation = RangesKt.coerceAtLeast(0.0f, RangesKt.coerceAtMost(hsl.getSaturation() - percentage / 100.0f, 1.0f));
        return HslKt.toColorInt(new Hsl(hsl.getHue(), saturation, hsl.getLightness(), hsl.getAlpha()));
    }
}
