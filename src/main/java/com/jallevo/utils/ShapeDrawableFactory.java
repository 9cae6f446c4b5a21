/*
 * Hands out square shape drawables cached by color, size and shape class, and reads two icon
 * dimensions from resources on first use.
 */
package com.jallevo.utils;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;

import com.jallevo.BaseApplication;

import java.util.HashMap;

public class ShapeDrawableFactory {

    private static HashMap<String, ShapeDrawable> cache = new HashMap<>();
    /**
     * -1 marks a size not yet read; the first getter call replaces it with the resource's pixel
     * size.
     */
    private static int iconSize = -1;
    private static int oldIconSize = -1;

    public static int getOldIconSize() {
        if (oldIconSize == -1) {
            oldIconSize = BaseApplication.getInstance().getResources().getDimensionPixelSize(com.jallevo.base.R.dimen.folder_item);
        }

        return oldIconSize;
    }
    public static int getIconSize() {
        if (iconSize == -1) {
            iconSize = BaseApplication.getInstance().getResources().getDimensionPixelSize(com.jallevo.base.R.dimen.thumb_dimen);
        }

        return iconSize;
    }

    public static ShapeDrawable get(int color, int size, Shape shape) {
        // The key is color, size and shape class, so color 255 with size 48 and an OvalShape gives
        // "255_48_android.graphics.drawable.shapes.OvalShape".
        String key = color + "_" + size + "_" + shape.getClass().getName();
        // A cache hit returns the same drawable instance, so all callers with an equal key share
        // it, along with its paint and bounds.
        if (cache.containsKey(key)) {
            return cache.get(key);
        }

        ShapeDrawable drawable = new ShapeDrawable(shape);

        drawable.getPaint().setColor(color);
        // Bounds are a size-by-size square at the origin.
        drawable.setBounds(0, 0, size, size);
        cache.put(key, drawable);

        return drawable;
    }

}
