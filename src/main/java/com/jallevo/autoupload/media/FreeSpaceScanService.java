/*
 * Runs a one-off scan for media whose removal could free space, as a started Android service that
 * cannot be bound. A caller starts it with the intent from createScanIntent. onCreate injects the
 * scanner and notifier, and onStartCommand subscribes to FreeSpaceScanner.freeSpaceScan on an I/O
 * thread. Completion of the scan stops the service for that start id. The held subscription is the
 * only state shared between onStartCommand and onDestroy, which cancels it.
 */
package com.jallevo.autoupload.media;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.jallevo.graph.DependencyInjection;
import com.jallevo.statusbar.StatusBarNotifier;

import rx.Subscription;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public final class FreeSpaceScanService extends Service {

    private static final String ACTION_SCAN_FREE_SPACE =
            "com.jallevo.FreeSpaceScanService.SCAN_FREE_SPACE";

    public static final Companion Companion = new Companion();

    public FreeSpaceScanner freeSpaceScanner;
    
    public StatusBarNotifier statusBarNotifier;

    private Subscription subscription;

    public final FreeSpaceScanner getFreeSpaceScanner$pcloud_ui_release() {
        return freeSpaceScanner;
    }

    public final void setFreeSpaceScanner$pcloud_ui_release(FreeSpaceScanner freeSpaceScanner) {
        this.freeSpaceScanner = freeSpaceScanner;
    }

    public final StatusBarNotifier getStatusBarNotifier$pcloud_ui_release() {
        return statusBarNotifier;
    }

    public final void setStatusBarNotifier$pcloud_ui_release(StatusBarNotifier statusBarNotifier) {
        this.statusBarNotifier = statusBarNotifier;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection has to happen here, before any onStartCommand, because the scan reads
        // freeSpaceScanner.
        DependencyInjection.Companion.inject(this);
    }

    @Override
    public void onDestroy() {
        // Unsubscribing cancels a scan that is still running when the system destroys the service.
        if (subscription != null) {
            Subscription subscription = this.subscription;
            subscription.unsubscribe();
            this.subscription = null;
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        // A start that arrives while a subscription is held, or that carries any other action, is
        // stopped at once without starting a second scan.
        if (subscription != null || !ACTION_SCAN_FREE_SPACE.equals(intent.getAction())) {
            stopSelf(startId);
        } else {
            FreeSpaceScanner freeSpaceScanner = this.freeSpaceScanner;
            // onErrorComplete turns a scan failure into completion, so the callback below still
            // stops the service.
            subscription = freeSpaceScanner.freeSpaceScan().onErrorComplete()
                    .subscribeOn(Schedulers.io()).subscribe(new Action0() {
                        @Override
                        public final void call() {
                            // stopSelf with this start id stops the service only if no later start
                            // has arrived in the meantime.
                            stopSelf(startId);
                        }
                    });
        }
        // Not sticky: if the process is killed, the system does not recreate the service for this
        // start.
        return Service.START_NOT_STICKY;
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createScanIntent(Context context) {
            Intent action = new Intent(context, FreeSpaceScanService.class)
                    .setAction(FreeSpaceScanService.ACTION_SCAN_FREE_SPACE);
            return action;
        }

        public final boolean stopService(Context context) {
            return context.stopService(new Intent(context, FreeSpaceScanService.class));
        }
    }

    public static final Intent createScanIntent(Context context) {
        return Companion.createScanIntent(context);
    }

    public static final boolean stopService(Context context) {
        return Companion.stopService(context);
    }

}
