/*
 * Names three boolean operators as enum constants, each applying its own operator through invoke.
 * For example, XOR.invoke(true, true) is false.
 */
package com.jallevo.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BitwiseOperation {
    AND {
        @Override
        public boolean invoke(boolean left, boolean right) {
            return left & right;
        }
    },
    OR {
        @Override
        public boolean invoke(boolean left, boolean right) {
            return left | right;
        }
    },
    XOR {
        @Override
        public boolean invoke(boolean left, boolean right) {
            return left ^ right;
        }
    };

    /**
     * Built once from values(), so getEntries returns the same list on every call instead of a
     * fresh array.
     */
    private static final EnumEntries<BitwiseOperation> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public abstract boolean invoke(boolean left, boolean right);

    public static EnumEntries<BitwiseOperation> getEntries() {
        return $ENTRIES;
    }
}
