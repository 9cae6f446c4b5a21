// Stand-in for io.fabric.sdk.android.Fabric of the Fabric SDK (io.fabric.sdk.android:fabric), which the registry
// does not serve. Only what the app calls: with(Context, Kit...) starts the given kits.
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {

    private Fabric() {
    }

    public static void with(Context context, Kit... kits) {
        Context applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        for (Kit kit : kits) {
            kit.onStart(applicationContext);
        }
    }
}
