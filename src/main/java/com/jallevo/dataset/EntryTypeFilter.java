/*
 * An abstract SharesFilter base whose constructors always pass null up, and the public constructor
 * ignores its marker.
 */
package com.jallevo.dataset;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class EntryTypeFilter extends SharesFilter {
    public static final int $stable = 0;

    public EntryTypeFilter(DefaultConstructorMarker marker) {
        this();
    }

    private EntryTypeFilter() {
        super(null);
    }

}
