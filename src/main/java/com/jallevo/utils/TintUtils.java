/*
 * Applies color tints to drawables and ImageView images. setDrawableStateTintList copies and wraps
 * a drawable before giving it a ColorStateList, so the ImageView receives a new drawable and the
 * source keeps its state. The default list comes from the theme's colorAccent: light gray when
 * unselected, the accent color when selected.
 */
package com.jallevo.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class TintUtils {


    public static final int[] SELECTED_STATE_SET = new int[]{android.R.attr.state_selected};
    /**
     * A negative attribute id matches views where that state is not set.
     */
    public static final int[] UNSELECTED_STATE_SET = new int[]{-android.R.attr.state_selected};
    public static final int[] PRESSED_STATE_SET = new int[]{android.R.attr.state_pressed};

    public
    @Nullable
    static Drawable tintDrawable(@ColorInt int color, @NonNull Drawable drawable) {
        // DrawableCompat.wrap returns a drawable that accepts tints even on platform versions
        // without native tint support; the tint goes on that wrapper.
        Drawable temp = DrawableCompat.wrap(drawable);
        drawable.mutate();
        DrawableCompat.setTint(temp, color);
        return temp;
    }

    public static void tintImageViewDrawable(ImageView imageView, ColorStateList colorStateList) {
        imageView.setImageDrawable(setDrawableStateTintList(imageView.getDrawable(), colorStateList));
    }

    public static void tintImageViewDrawable(ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        Drawable tinted = setDrawableStateTintList(imageView.getContext(), drawable);
        imageView.setImageDrawable(tinted);
    }

    public static
    @Nullable
    Drawable setDrawableStateTintList(Context context, @Nullable Drawable drawable) {
        return setDrawableStateTintList(drawable, createDefaultStateList(context));
    }

    public static @Nullable
    Drawable setDrawableStateTintList(@Nullable Drawable drawable, ColorStateList tintList) {
        if (drawable != null) {
            // Bounds are read before copying because a drawable made by newDrawable does not carry
            // the source's bounds.
            int width = drawable.getBounds().width();
            int height = drawable.getBounds().height();
            Drawable.ConstantState state = drawable.getConstantState();
            // Drawables without a ConstantState cannot be copied, so they are wrapped and tinted
            // in place.
            if (state != null) {
                drawable = state.newDrawable();
            }
            drawable = DrawableCompat.wrap(drawable);
            drawable = drawable.mutate();
            drawable.setBounds(0, 0, width, height);
            // A null tintList removes any tint. createDefaultStateList returns null when
            // colorAccent does not resolve.
            DrawableCompat.setTintList(drawable, tintList);
        }
        return drawable;
    }

    private static
    @Nullable
    ColorStateList createDefaultStateList(Context context) {
        TypedValue accentValue = new TypedValue();
        boolean found = context.getTheme().resolveAttribute(R.attr.colorAccent, accentValue, true);
        if(found) {
            // A nonzero resourceId means the attribute points at a color resource, which is
            // loaded. Otherwise data holds the color value itself.
            int accentColor = accentValue.resourceId != 0
                    ? ContextCompat.getColor(context, accentValue.resourceId)
                    : accentValue.data;
            int[][] states = {
                    TintUtils.UNSELECTED_STATE_SET,
                    TintUtils.SELECTED_STATE_SET
            };
            int[] colors = {
                    Color.LTGRAY,
                    accentColor
            };

            return new ColorStateList(states, colors);
        }else{
            return null;
        }
    }

}
