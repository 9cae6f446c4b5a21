/*
 * Keeps one fixed Compose color, built once from a packed ARGB long and returned by the
 * singleton's getter.
 */
package com.jallevo;

import androidx.compose.ui.graphics.ColorKt;

public final class CustomColor {

    private static final long Unavailable = ColorKt.Color(4287137928L);

    public static final int $stable = 0;
    public static final CustomColor INSTANCE = new CustomColor();

    private CustomColor() {
    }

    public final long getUnavailable_0d7_KjU() {
        return Unavailable;
    }
}
