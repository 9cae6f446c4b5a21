package unnamed;

import androidx.core.view.insets.Protection;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

/** Fills its content with a single color held in a {@link ColorDrawable}. */
public class ColorFillDrawable extends Protection {
    public final ColorDrawable colorDrawable = new ColorDrawable();
    public int color = Color.TRANSPARENT;
    public boolean colorSet;

    public ColorFillDrawable(int level) {
        super(level);
    }

    /**
     * Creates the drawable and sets its color explicitly.
     *
     * @param color with which the entire Drawable is filled.
     */
    public ColorFillDrawable(int level, int color) {
        this(level);

        setColorExplicitly(color);
    }

    /**
     * Once setColorExplicitly has run, these calls are ignored while colorSet stays true.
     */
    @Override
    public void dispatchColorHint(final int color) {
        // Do not overwrite explicitly set colors.
        if (!colorSet) {
            applyColor(color);
        }
    }

    @Override
    public boolean occupiesCorners() {
        return true;
    }

    /** Sets a color that later calls to {@link #dispatchColorHint(int)} do not overwrite. */
    public void setColorExplicitly(final int color) {
        // The flag is set even if the color equals the current one, so later calls to dispatchColorHint still
        // cannot overwrite it.
        colorSet = true;
        applyColor(color);
    }

    /** Applies given {@code color} to {@link #colorDrawable} and internal {@link #color} field. */
    public final void applyColor(final int color) {
        // Skips setColor and setDrawable when the color is unchanged. Because color starts as TRANSPARENT, a
        // first TRANSPARENT request does neither.
        if (this.color != color) {
            this.color = color;
            colorDrawable.setColor(color);
            setDrawable(colorDrawable);
        }
    }
}
