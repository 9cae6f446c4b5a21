/*
 * Abstract Filter subtype holding a share direction, set once through the public constructor,
 * which ignores its marker argument and delegates to the private one.
 */
package com.jallevo.shares.store;

import com.jallevo.shares.ShareEntry;

import kotlin.jvm.internal.DefaultConstructorMarker;

abstract class TypeFilter extends Filter {
    private final ShareEntry.Type direction;

    public TypeFilter(ShareEntry.Type direction, DefaultConstructorMarker marker) {
        this(direction);
    }

    private TypeFilter(ShareEntry.Type direction) {
        super(null);
        this.direction = direction;
    }

    public final ShareEntry.Type getDirection() {
        return this.direction;
    }
}
