package com.jallevo.dataset;

import java.io.Serializable;

import unnamed.fu3;

/**
 * Subclasses must use the marker constructor, because the no-argument one is private.
 */
public abstract class FileRequestFilter implements Serializable {
    private FileRequestFilter() {
    }

    public FileRequestFilter(fu3 marker) {
        this();
    }
}
