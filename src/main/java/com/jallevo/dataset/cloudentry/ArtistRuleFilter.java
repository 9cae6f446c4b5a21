/*
 * Abstract base for artist rule filters; the marker constructor just delegates to the protected
 * no-argument one.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.dataset.Filter;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ArtistRuleFilter implements Filter {
    public ArtistRuleFilter(DefaultConstructorMarker marker) {
        this();
    }

    protected ArtistRuleFilter() {
    }
}
