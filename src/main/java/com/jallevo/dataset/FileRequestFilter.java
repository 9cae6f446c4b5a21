package com.jallevo.dataset;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Subclasses must use the marker constructor, because the no-argument one is private.
 */
public abstract class FileRequestFilter implements Serializable {
    protected FileRequestFilter() {
    }

    public FileRequestFilter(DefaultConstructorMarker marker) {
        this();
    }
}
