/*
 * Wraps a native logging on/off flag as a singleton property. The static initializer loads the
 * native library before any native method runs, and both accessors forward to it.
 */
package com.jallevo;

import com.jallevo.jni.NativeLinker;

public final class JNIUtils {

    static {
        NativeLinker.INSTANCE.loadLibrary("AndroidCrypto");
    }

    private final native boolean isLoggingEnabledNative();

    private final native void setLoggingEnabledNative(boolean enabled);

    public static final JNIUtils INSTANCE = new JNIUtils();

    private JNIUtils() {
    }

    public final boolean getLoggingEnabled() {
        return INSTANCE.isLoggingEnabledNative();
    }

    public final void setLoggingEnabled(boolean enabled) {
        INSTANCE.setLoggingEnabledNative(enabled);
    }
}
