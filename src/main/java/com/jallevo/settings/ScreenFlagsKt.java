/*
 * Static wrappers that forward a keyed boolean read or write to a ScreenFlags instance, first
 * rejecting a null receiver or key through Kotlin's Intrinsics.checkNotNull.
 */
package com.jallevo.settings;

import com.jallevo.ui.ScreenFlags;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenFlagsKt {
    public static final boolean get(ScreenFlags $this$get, String key) {
        Intrinsics.checkNotNull($this$get, "$this$get");
        Intrinsics.checkNotNull(key, "key");
        return $this$get.get(key);
    }

    public static final void set(ScreenFlags $this$set, String key, boolean value) {
        Intrinsics.checkNotNull($this$set, "$this$set");
        Intrinsics.checkNotNull(key, "key");
        $this$set.set(key, value);
    }
}
