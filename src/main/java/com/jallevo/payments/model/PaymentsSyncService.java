/*
 * A started, unbound service that syncs purchased products once for each start request. onCreate
 * injects the products manager and notifier, and onStartCommand runs the sync off the main thread.
 * The sync result decides which notification is shown: success clears the sync-failure
 * notification, and failure posts it. The service stops itself when the sync ends, and onDestroy
 * drops the live subscription.
 */
package com.jallevo.payments.model;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.jallevo.R;
import com.jallevo.payments.GooglePlayProductsManager;
import com.jallevo.pushmessages.handlers.statusbar.StatusBarNotifier;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PaymentsSyncService extends Service {

    private Subscription syncOpSubscription;

    @Inject
    GooglePlayProductsManager productsManager;

    @Inject
    StatusBarNotifier statusBarNotifier;

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate so both injected fields are set before any
        // lifecycle code uses them.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The sync works on the io scheduler and reports on the main thread. After success or
        // error it calls stopSelf(startId), which only stops the service if no newer start request
        // has arrived since.
        syncOpSubscription = GooglePlayProductsManagerRx.syncPurchasedProductsCompletable(productsManager)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> stopSelf(startId))
                .subscribe(this::cancelSyncErrorNotification, this::handleSyncError);
        // If the process is killed, the system does not recreate the service until a new start
        // request comes.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is null when onStartCommand never ran.
        if (syncOpSubscription != null) {
            syncOpSubscription.unsubscribe();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * The throwable is not inspected, so every error type gives the same notification.
     */
    private void handleSyncError(Throwable throwable) {
        showSyncErrorNotification();
    }

    /**
     * On success this removes a failure notification that an earlier run left behind, using the
     * same id that showSyncErrorNotification posts under.
     */
    private void cancelSyncErrorNotification(){
        statusBarNotifier.removeAllNotifications(R.id.notification_id_payment_failed);
    }

    private void showSyncErrorNotification(){
        // Auto-cancel dismisses the notification when the user taps it.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "System Notifications")
                .setContentTitle(getString(R.string.play_payment_sync_failed_title))
                .setSmallIcon(R.drawable.ic_active_task_notif)
                .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .setContentText(getString(R.string.play_payment_sync_failed_message))
                .setAutoCancel(true);
        statusBarNotifier.addNotification(R.id.notification_id_payment_failed, notificationBuilder.build());
    }
}
