/*
 * A MotionLayout whose plain color background, if it has one, is replaced at construction by a
 * MaterialShapeDrawable filled with the same color, with the elevation overlay initialised from
 * the context. Later elevation changes go both to the view and to MaterialShapeUtils, so a
 * MaterialShapeDrawable background can track the new elevation.
 */
package com.jallevo.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;

import com.google.android.material.shape.MaterialShapeDrawable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.android.material.shape.MaterialShapeUtils;

public final class MaterialMotionLayout extends MotionLayout {
    public static final int $stable = 8;

    public MaterialMotionLayout(@NonNull Context context) {
        this(context, null, 0, 6, null);
    }

    public MaterialMotionLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public MaterialMotionLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable defaultBackground = this.getBackground();
        // Only a ColorDrawable is replaced; any other background, or none, stays as the layout
        // attributes set it.
        if (defaultBackground instanceof ColorDrawable) {
            this.setBackground((Drawable) this.createMaterialShapeDrawableBackground(context));
        }
    }

    /**
     * Bit 2 of mask replaces attrs with null and bit 4 replaces defStyleAttr with 0; the one- and
     * two-argument constructors pass 6 and 4 to default whichever arguments they lack.
     */
    public MaterialMotionLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(elevation);
        MaterialShapeUtils.setElevation(this, elevation);
    }

    /**
     * Must run while the old background is still set, because the fill color is read from it; e.g.
     * a ColorDrawable of 0xFFFFFFFF yields a shape filled with that same opaque white.
     */
    private MaterialShapeDrawable createMaterialShapeDrawableBackground(Context context) {
        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable();
        Drawable background = this.getBackground();
        if (background instanceof ColorDrawable) {
            materialShapeDrawable.setFillColor(ColorStateList.valueOf(((ColorDrawable) background).getColor()));
        }
        materialShapeDrawable.initializeElevationOverlay(context);
        return materialShapeDrawable;
    }

}
