/*
 * Share filter that holds one share entry type, fixed at construction and read back through
 * getType.
 */
package com.jallevo.dataset;

import com.jallevo.shares.ShareEntry;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class TypeFilter extends SharesFilter {
    public static final int $stable = 0;
    private final ShareEntry.Type type;

    public TypeFilter(ShareEntry.Type type, DefaultConstructorMarker marker) {
        this(type);
    }

    private TypeFilter(ShareEntry.Type type) {
        // Passes a null marker so the parent's delegating constructor runs; it takes no other
        // arguments.
        super(null);
        this.type = type;
    }

    public final ShareEntry.Type getType() {
        return this.type;
    }
}
