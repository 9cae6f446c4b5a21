/*
 * Converts ARGB colour ints to Hsl and back through ColorUtils, which handles only three HSL
 * components, so alpha is carried separately.
 */
package unnamed;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

/** Conversions between ARGB colour ints and {@link Hsl}. */
public final class HslKt {
    private HslKt() {
    }

    public static final Hsl toHsl(int color) {
        float[] hsl = new float[3];
        ColorUtils.colorToHSL(color, hsl);
        // Alpha scales from 0–255 to 0–1: 128 gives about 0.502.
        return new Hsl(hsl[0], hsl[1], hsl[2], Color.alpha(color) / 255.0f);
    }

    public static final int toColorInt(Hsl hsl) {
        int color = ColorUtils.HSLToColor(new float[]{hsl.getHue(), hsl.getSaturation(), hsl.getLightness()});
        // Rounding restores the byte: 0.502 × 255 ≈ 128.01, so 128.
        return ColorUtils.setAlphaComponent(color, Math.round(hsl.getAlpha() * 255.0f));
    }
}
