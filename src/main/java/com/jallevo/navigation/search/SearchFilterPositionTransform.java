package com.jallevo.navigation.search;

import kotlin.jvm.functions.Function1;

// Skips the leading add chip when mapping adapter positions to filter positions.
final class SearchFilterPositionTransform implements Function1 {
    /**
     * Example: adapter position 1 is filter 0, and position 0 gives -1.
     */
    public final Integer invoke(int position) {
        return position - 1;
    }

    @Override
    public Object invoke(Object position) {
        return this.invoke(((Number) position).intValue());
    }
}
