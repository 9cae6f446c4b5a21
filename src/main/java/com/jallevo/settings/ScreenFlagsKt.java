package com.jallevo.settings;

import unnamed.Intrinsics;

public final class ScreenFlagsKt {
    /**
     * Extension getter for ScreenFlags. It only forwards the key to getScreenFlag and adds no
     * default or caching of its own.
     */
    public static final boolean get(ScreenFlags $this$get, String key) {
        Intrinsics.e($this$get, "$this$get");
        Intrinsics.e(key, "key");
        return $this$get.getScreenFlag(key);
    }

    /**
     * Extension setter that writes through setScreenFlag. It is the counterpart of get, so the
     * same key reads back the same flag.
     */
    public static final void set(ScreenFlags $this$set, String key, boolean value) {
        Intrinsics.e($this$set, "$this$set");
        Intrinsics.e(key, "key");
        $this$set.setScreenFlag(key, value);
    }
}
