/*
 * Immutable HSL colour with alpha, built from an ARGB int by HslKt.toHsl and turned back by
 * HslKt.toColorInt; the four getters are its only exposed state.
 */
package unnamed;

/** A colour as hue (degrees, 0 to 360), saturation, lightness and alpha (each 0 to 1). */
public final class Hsl {
    private final float hue;
    private final float saturation;
    private final float lightness;
    private final float alpha;

    /**
     * Values are stored as given, with no range check or clamping.
     */
    public Hsl(float hue, float saturation, float lightness, float alpha) {
        this.hue = hue;
        this.saturation = saturation;
        this.lightness = lightness;
        this.alpha = alpha;
    }

    public final float getAlpha() {
        return alpha;
    }

    public final float getHue() {
        return hue;
    }

    public final float getLightness() {
        return lightness;
    }

    public final float getSaturation() {
        return saturation;
    }
}
