/*
 * Responds to any broadcast it receives by injecting its client and starting a file scan on the IO
 * scheduler, logging any failure. The intent's contents are never read.
 */
package com.jallevo.autoupload;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jallevo.graph.DependencyInjection;
import com.jallevo.utils.SLog;

import rx.schedulers.Schedulers;

public class NewMediaFileBroadcastReceiver extends BroadcastReceiver {

    public AutoUploadClient autoUploadClient;

    public NewMediaFileBroadcastReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection runs on every receive, before the client is used.
        DependencyInjection.inject(this, context);
        SLog.i(getClass().getSimpleName(), "Received broadcast for a new media file.");
        
        // Fire and forget: onReceive returns before the scan completes, and only errors are
        // handled.
        autoUploadClient.dispatchFileScan().toObservable()
                .subscribeOn(Schedulers.io())
                .subscribe(ignored -> {
                }, error -> SLog.w(getClass().getSimpleName(), "File scan failed", error));
    }
}
