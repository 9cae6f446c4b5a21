package com.jallevo.database;

/**
 * Build constants of the database module, which the Android build would generate. The app is
 * built as its release variant (module names end in "_release").
 */
public final class BuildConfig {

    public static final String BUILD_TYPE = "release";

    private BuildConfig() {
    }
}
