/*
 * Immutable set of six packed long colors with value semantics. copy builds a new palette, taking
 * each argument unless it equals the keep-current value. interpolate blends only primary toward
 * secondary along an eased curve. equals and hashCode walk the six fields in the same order
 * through the Colors helpers, so palettes that compare equal also hash alike.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public final class ColorPalette {
    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final long surface;
    public final long onSurface;
    public final long outline;

    /**
     * Delegates to the six-argument constructor and ignores the marker, which is why copy can pass
     * null for it.
     */
    public ColorPalette(long primary, long secondary, long tertiary, long surface, long onSurface, long outline, DefaultConstructorMarker marker) {
        this(primary, secondary, tertiary, surface, onSurface, outline);
    }

    public ColorPalette(long primary, long secondary, long tertiary, long surface, long onSurface, long outline) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.surface = surface;
        this.onSurface = onSurface;
        this.outline = outline;
    }

    /**
     * t goes through Easings.standard() before the blend, so ColorMath.lerp receives the eased
     * progress, not t itself; tertiary, surface, onSurface and outline play no part.
     */
    public final long interpolate(float t) {
        float progress = Easings.standard().transform(t);
        return ColorMath.lerp(this.primary, this.secondary, progress);
    }

    // A value of 16 keeps the current color.
    public final ColorPalette copy(long primary, long secondary, long tertiary, long surface, long onSurface, long outline) {
        // Each field is resolved on its own, so copy(x, 16, 16, 16, 16, 16) replaces only primary
        // and keeps the other five.
        long primaryFinal = primary != 16 ? primary : this.primary;
        long secondaryFinal = secondary != 16 ? secondary : this.secondary;
        long tertiaryFinal = tertiary != 16 ? tertiary : this.tertiary;
        long surfaceFinal = surface != 16 ? surface : this.surface;
        long onSurfaceFinal = onSurface != 16 ? onSurface : this.onSurface;
        long outlineFinal = outline != 16 ? outline : this.outline;
        return new ColorPalette(primaryFinal, secondaryFinal, tertiaryFinal, surfaceFinal, onSurfaceFinal, outlineFinal, null);
    }

    /**
     * Identity returns true at once; otherwise the other object must be a ColorPalette, and all
     * six colors must pass Colors.equalTo, checked from primary to outline and returning false at
     * the first mismatch.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof ColorPalette)) {
            return false;
        }
        if (!Colors.equalTo(this.primary, ((ColorPalette) other).primary)) {
            return false;
        }
        if (!Colors.equalTo(this.secondary, ((ColorPalette) other).secondary)) {
            return false;
        }
        if (!Colors.equalTo(this.tertiary, ((ColorPalette) other).tertiary)) {
            return false;
        }
        if (!Colors.equalTo(this.surface, ((ColorPalette) other).surface)) {
            return false;
        }
        if (!Colors.equalTo(this.onSurface, ((ColorPalette) other).onSurface)) {
            return false;
        }
        if (!Colors.equalTo(this.outline, ((ColorPalette) other).outline)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A 31-multiplier fold over the six Colors.hashOf values in declaration order, mirroring
        // the fields equals compares.
        int i = (Colors.hashOf(this.primary) * 31) + Colors.hashOf(this.secondary);
        i = (i * 31) + Colors.hashOf(this.tertiary);
        i = (i * 31) + Colors.hashOf(this.surface);
        i = (i * 31) + Colors.hashOf(this.onSurface);
        return (i * 31) + Colors.hashOf(this.outline);
    }

    public final long getOnSurface() {
        return this.onSurface;
    }

    public final long getOutline() {
        return this.outline;
    }

    public final long getPrimary() {
        return this.primary;
    }

    public final long getSecondary() {
        return this.secondary;
    }

    public final long getSurface() {
        return this.surface;
    }

    public final long getTertiary() {
        return this.tertiary;
    }
}
