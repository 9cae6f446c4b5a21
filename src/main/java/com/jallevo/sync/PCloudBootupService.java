/*
 * A bare service that refuses binding by returning null from onBind and defines nothing else.
 */
package com.jallevo.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

public class PCloudBootupService extends Service {

    @Nullable @Override public IBinder onBind(Intent intent) {
        return null;
    }
}
