/*
 * Abstract serializable base for shared link filters. The public constructor taking a
 * DefaultConstructorMarker only delegates to the protected no-argument one.
 */
package com.jallevo.dataset;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SharedLinkFilter implements Filter, Serializable {
    public SharedLinkFilter(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    protected SharedLinkFilter() {
    }
}
