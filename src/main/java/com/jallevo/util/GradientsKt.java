/*
 * Builds, once at class load, two vertical gradient Brushes between transparent and one fixed
 * color, and its getters hand out those same instances.
 */
package com.jallevo.util;

import kotlin.collections.CollectionsKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;

public final class GradientsKt {
    private static final Brush BottomScrimBrush;
    private static final Brush TopScrimBrush;

    static {
        Brush.Companion companion = Brush.INSTANCE;
        Color.Companion companion2 = Color.Companion;
        // The bottom brush runs from transparent at the top to the color at the bottom; the top
        // brush below lists the colors the other way round.
        BottomScrimBrush = Brush.Companion.verticalGradient$default(companion, CollectionsKt.listOf(Color.box(companion2.getTransparent()), Color.box(Color.rgba(28, 27, 31, 204))), 0.0f, 0.0f, 0, 14, (Object) null);
        TopScrimBrush = Brush.Companion.verticalGradient$default(companion, CollectionsKt.listOf(Color.box(Color.rgba(28, 27, 31, 204)), Color.box(companion2.getTransparent())), 0.0f, 0.0f, 0, 14, (Object) null);
    }

    public static final Brush getBottomScrimBrush() {
        return BottomScrimBrush;
    }

    public static final Brush getTopScrimBrush() {
        return TopScrimBrush;
    }
}
