package com.jallevo.navigation.search;

import kotlin.jvm.functions.Function1;

// The add chip maps to no filter position.
final class SearchFilterAddChipPosition implements Function1 {
    /**
     * Every adapter position maps to -1, whatever its value.
     */
    public final Integer invoke(int position) {
        return -1;
    }

    @Override
    public Object invoke(Object position) {
        return this.invoke(((Number) position).intValue());
    }
}
