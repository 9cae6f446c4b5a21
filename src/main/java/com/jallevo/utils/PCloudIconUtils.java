/*
 * Exposes the inherited background-drawable lookup for an object id under a public name.
 */
package com.jallevo.utils;

import android.graphics.drawable.ShapeDrawable;

public class PCloudIconUtils extends FileIconUtils {

    public static ShapeDrawable determineFileBackground(int objectId) {
        return getBackgroundDrawable(objectId);
    }
}
