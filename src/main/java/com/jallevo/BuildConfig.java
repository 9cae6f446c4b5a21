package com.jallevo;

/**
 * Build constants of the app module, which the Android build would generate. The app is built as
 * its release variant (module names end in "_release"), as database/BuildConfig has it.
 */
public final class BuildConfig {

    public static final String BUILD_TYPE = "release";

    private BuildConfig() {
    }
}
