/*
 * Fast-scroller helpers: one merges labels that would sit too close together, and the other maps a
 * scroll fraction to an item index.
 */
package com.jallevo.widget;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.math.MathUtils;
import kotlin.Unit;

public final class FastScrollerUtilsKt {
    public static final long HandleHideDelayMs = 1000;

    private static final String getLabel(int start, int end, Function1<? super Integer, String> getLabel) {
        return start == end ? getLabel.invoke(Integer.valueOf(start)) : (getLabel.invoke(Integer.valueOf(end))) + " - " + getLabel.invoke(Integer.valueOf(start));
    }

    public static final void mergeOverlappingScrollLabels(int count, float minDistance, Function1<? super Integer, Float> getPosition, Function1<? super Integer, String> getLabel, Function2<? super Float, ? super String, Unit> onResult) {
        Intrinsics.checkNotNullParameter(getPosition, "getPosition");
        Intrinsics.checkNotNullParameter(getLabel, "getLabel");
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        // Each item is compared with the first position of the current group, not with its
        // neighbour, and one result is emitted per group. For example, positions 0, 5, 12 and 30
        // with minDistance 10 emit (0, label of items 0–1), then (12, label of item 2), then (30,
        // label of item 3). A count of 0 emits nothing.
        if (count != 0) {
            float groupPosition = ((Number) getPosition.invoke(0)).floatValue();
            int groupStart = 0;
            int groupEnd = 0;
            for (int index = 1; index < count; index++) {
                float position = ((Number) getPosition.invoke(Integer.valueOf(index))).floatValue();
                if (!(position - groupPosition < minDistance)) {
                    onResult.invoke(Float.valueOf(groupPosition), getLabel(groupStart, groupEnd, getLabel));
                    groupPosition = position;
                    groupStart = index;
                }
                groupEnd = index;
            }
            // The last open group is never emitted inside the loop, so it is flushed here.
            onResult.invoke(Float.valueOf(groupPosition), getLabel(groupStart, groupEnd, getLabel));
        }
    }

    public static final int progressToItemIndex(float progress, int totalItems) {
        // The fraction scales the last index, truncates and clamps. For example, with 11 items,
        // progress 0.5 gives 5 and progress 1.2 gives 12, which is clamped to 10.
        return MathUtils.clamp((int) (progress * ((float) (totalItems - 1))), 0, totalItems - 1);
    }
}
