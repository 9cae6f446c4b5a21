/*
 * Top-level builder that returns a service-backed controller holding the application context, so
 * the service binding does not keep a shorter-lived context such as an Activity.
 */
package com.jallevo.autoupload.freespace;

import android.content.Context;

public final class FreeSpaceControllerKt {

    public static final FreeSpaceController FreeSpaceController(Context context) {
        return new ServiceBackedFreeSpaceController(context.getApplicationContext());
    }
}
