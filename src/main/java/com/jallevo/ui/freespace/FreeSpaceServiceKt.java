/*
 * Creates a ServiceBackedFreeSpaceScanner bound to the application context of whatever context is
 * passed in, not to that context itself.
 */
package com.jallevo.ui.freespace;

import android.content.Context;

import com.jallevo.autoupload.scan.FreeSpaceScanner;

public final class FreeSpaceServiceKt {
    public static final FreeSpaceScanner FreeSpaceScanner(Context context) {
        Context applicationContext = context.getApplicationContext();
        return new ServiceBackedFreeSpaceScanner(applicationContext);
    }
}
