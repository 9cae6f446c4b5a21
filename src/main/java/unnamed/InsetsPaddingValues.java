/*
 * Adapts WindowInsets to the PaddingValues interface. Each side's padding is read from the insets
 * in pixels using the stored Density and converted back to Dp. Nothing is cached, so every call
 * reflects the current values of the insets. Equality and hashing rest on the insets and density
 * objects.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.internal.Intrinsics;

/**
 * Padding values taken from the given insets and converted with the given density.
 */
public final class InsetsPaddingValues implements PaddingValues {

    public final WindowInsets insets;
    public final Density density;

    public InsetsPaddingValues(WindowInsets windowInsets, Density density) {
        this.insets = windowInsets;
        this.density = density;
    }

    @Override
    public float calculateTopPadding-D9Ej5fM() {
        // Top and bottom need no layout direction. WindowInsets.getTop returns pixels, which toDp
        // turns into a Dp float.
        return this.density.toDp-u2uoSUM(this.insets.getTop(this.density));
    }

    @Override
    public float calculateRightPadding-u2uoSUM(LayoutDirection direction) {
        // Right and left pass the layout direction through, so the insets decide which physical
        // side applies in right-to-left layouts.
        return this.density.toDp-u2uoSUM(this.insets.getRight(this.density, direction));
    }

    @Override
    public float calculateLeftPadding-u2uoSUM(LayoutDirection direction) {
        return this.density.toDp-u2uoSUM(this.insets.getLeft(this.density, direction));
    }

    @Override
    public float calculateBottomPadding-D9Ej5fM() {
        return this.density.toDp-u2uoSUM(this.insets.getBottom(this.density));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InsetsPaddingValues)) return false;
        // Two instances are equal only when both the insets and the density are equal, consistent
        // with hashCode.
        return Intrinsics.areEqual(this.insets, ((InsetsPaddingValues) other).insets) && Intrinsics.areEqual(this.density, ((InsetsPaddingValues) other).density);
    }

    @Override
    public int hashCode() {
        return this.insets.hashCode() * 31 + this.density.hashCode();
    }

    @Override
    public String toString() {
        return "InsetsPaddingValues(insets=" + this.insets + ", density=" + this.density + ")";
    }
}
