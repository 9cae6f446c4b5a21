package unnamed;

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
    public float d() {
        // Every side passes the same stored density both to the insets and to the conversion.
        return this.density.F1(this.insets.a(this.density));
    }

    @Override
    public float c(HorizontalDirection direction) {
        // Only the two horizontal sides take a direction, so start and end can swap with the
        // layout direction.
        return this.density.F1(this.insets.b(this.density, direction));
    }

    @Override
    public float b(HorizontalDirection direction) {
        return this.density.F1(this.insets.d(this.density, direction));
    }

    @Override
    public float a() {
        return this.density.F1(this.insets.c(this.density));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InsetsPaddingValues)) return false;
        // Equal only when both insets and density are equal, which keeps it consistent with
        // hashCode.
        return Intrinsics.c(this.insets, ((InsetsPaddingValues) other).insets) && Intrinsics.c(this.density, ((InsetsPaddingValues) other).density);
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
