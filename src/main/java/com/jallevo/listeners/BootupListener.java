/*
 * Reacts to every broadcast it receives, without checking the intent's action: it logs the context
 * and intent at debug level, then schedules a media size check.
 */
package com.jallevo.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jallevo.autoupload.media.MediaSizeBroadcastReceiver;
import com.jallevo.utils.SLog;

public class BootupListener extends BroadcastReceiver {
    public static final String TAG = "BootupListener";

    @Override
    public void onReceive(Context context, Intent intent) {
        SLog.d(TAG, String.format("onReceive(context: %s, intent: %s)", context, intent));
        MediaSizeBroadcastReceiver.scheduleMediaSizeCheck(context);
    }
}
