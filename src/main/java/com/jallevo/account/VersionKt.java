/*
 * Orders two schema versions by their integer codes alone, so codes 3 and 5 compare as negative.
 */
package com.jallevo.account;

public final class VersionKt {
    public static final <T extends SystemAccountSchema.Version> int compareTo(T version, T other) {
        return Integer.compare(version.getCode(), other.getCode());
    }
}
