// Stand-in for io.fabric.sdk.android.Kit of the Fabric SDK (io.fabric.sdk.android:fabric), which the registry
// does not serve: a feature kit handed to Fabric.with. Only what the app calls.
package io.fabric.sdk.android;

import android.content.Context;

public abstract class Kit {

    /**
     * Starts the kit for the application; called once by Fabric.with.
     */
    protected void onStart(Context context) {
    }
}
