/*
 * Abstract base for album rule filters; the marker constructor just delegates to the protected
 * no-argument one.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.dataset.Filter;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AlbumRuleFilter implements Filter {
    public AlbumRuleFilter(DefaultConstructorMarker marker) {
        this();
    }

    protected AlbumRuleFilter() {
    }
}
