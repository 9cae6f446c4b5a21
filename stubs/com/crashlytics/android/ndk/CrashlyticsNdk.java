// Stand-in for com.crashlytics.android.ndk.CrashlyticsNdk of Fabric Crashlytics NDK
// (com.crashlytics.sdk.android:crashlytics-ndk), which the registry does not serve. Native crash reporting has
// no counterpart in the served Firebase Crashlytics Java SDK, so starting this kit does nothing.
package com.crashlytics.android.ndk;

import io.fabric.sdk.android.Kit;

public class CrashlyticsNdk extends Kit {
}
