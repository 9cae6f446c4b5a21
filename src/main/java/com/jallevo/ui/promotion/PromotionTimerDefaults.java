/*
 * Defines the big and small dimension sets for the promotion timer. Each set is built once in the
 * static initializer, and its getter returns that same shared object on every call. All values are
 * in dp.
 */
package com.jallevo.ui.promotion;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.unit.DpKt;

public final class PromotionTimerDefaults {
    public static final int $stable = 0;
    public static final PromotionTimerDefaults INSTANCE = new PromotionTimerDefaults();
    private static final PromotionTimerDimensions BigDimensions;
    private static final PromotionTimerDimensions SmallDimensions;

    private PromotionTimerDefaults() {
    }

    static {
        // Go by argument position, not by the local names. Several locals feed more than one
        // argument: size (24) is the big tile's font size and also the small tile's and
        // separator's height.
        float largeHeight = (float) 48;
        float smallMargin = (float) 4;
        float mediumGradient = (float) 8;
        float size = (float) 24;
        // Big set: tile width 40, height 48, spacing 4, corner radius 8, font size 24; separator
        // height 48, dot 4, group spacing 8; caption font 12, spacing 4.
        BigDimensions = new PromotionTimerDimensions(new PromotionTimerDimensions.Tile(DpKt.getDp((float) 40), DpKt.getDp(largeHeight), DpKt.getDp(smallMargin), DpKt.getDp(mediumGradient), DpKt.getDp(size), (DefaultConstructorMarker) null), new PromotionTimerDimensions.Separator(DpKt.getDp(largeHeight), DpKt.getDp(smallMargin), DpKt.getDp(mediumGradient), (DefaultConstructorMarker) null), new PromotionTimerDimensions.Caption(DpKt.getDp((float) 12), DpKt.getDp(smallMargin), (DefaultConstructorMarker) null));
        float smallMargin2 = (float) 2;
        float smallMargin3 = (float) 4;
        float smallMargin4 = (float) 16;
        // Small set: tile width 16, height 24, spacing 2, corner radius 4, font size 16; separator
        // height 24, dot 2, group spacing 4; caption font 8, spacing 2.
        SmallDimensions = new PromotionTimerDimensions(new PromotionTimerDimensions.Tile(DpKt.getDp(smallMargin4), DpKt.getDp(size), DpKt.getDp(smallMargin2), DpKt.getDp(smallMargin3), DpKt.getDp(smallMargin4), (DefaultConstructorMarker) null), new PromotionTimerDimensions.Separator(DpKt.getDp(size), DpKt.getDp(smallMargin2), DpKt.getDp(smallMargin3), (DefaultConstructorMarker) null), new PromotionTimerDimensions.Caption(DpKt.getDp(mediumGradient), DpKt.getDp(smallMargin2), (DefaultConstructorMarker) null));
    }

    /**
     * Returns the same instance on every call.
     */
    public final PromotionTimerDimensions getBigDimensions() {
        return BigDimensions;
    }

    /**
     * Returns the same instance on every call; timerSmallContent passes it to
     * PromotionTimer_SYHnMyU.
     */
    public final PromotionTimerDimensions getSmallDimensions() {
        return SmallDimensions;
    }
}
