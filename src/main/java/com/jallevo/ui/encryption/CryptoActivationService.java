/*
 * A foreground service that follows the crypto state while setup runs. When setup leaves the
 * SettingUp state, it posts a result notification, logs a tracking event and stops itself.
 * onCreate injects dependencies, enters the foreground with an indeterminate progress
 * notification, subscribes to the state stream and registers stopAction with the user-scoped
 * compositeDisposable. onDestroy unsubscribes and removes stopAction. Both notifications open the
 * crypto deep link on the home activity.
 */
package com.jallevo.ui.encryption;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.jallevo.crypto.CryptoManager;
import com.jallevo.crypto.CryptoState;
import com.jallevo.graph.DependencyInjection;
import com.jallevo.graph.UserScope;
import com.jallevo.statusbar.StatusBarNotifier;
import com.jallevo.tracking.EventsLogger;
import com.jallevo.utils.CompositeDisposable;
import com.jallevo.utils.Disposable;
import com.jallevo.utils.Preconditions;
import com.jallevo.utils.SLog;
import com.jallevo.utils.ThemeUtils;

import java.util.Collections;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;
import androidx.core.app.NotificationCompat;
import rx.Completable;
import javax.inject.Provider;

public class CryptoActivationService extends Service {
    private final CompositeSubscription subscription = new CompositeSubscription();
    /**
     * Kept in a field so the same reference goes to add in onCreate and to remove in onDestroy; a
     * new method reference would be a different object and would not match.
     */
    private final Disposable.Action stopAction = this::stopSelf;
    Provider<CryptoManager> cryptoManagerProvider;
    StatusBarNotifier statusBarNotifier;
    @UserScope
    CompositeDisposable compositeDisposable;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        SLog.v("Crypto Activation", "Creating service..." + this);
        // Injection must run first, because it fills every field that the rest of onCreate uses.
        DependencyInjection.inject(this);
        super.onCreate();
        moveToForeground();
        startObservingCryptoState();
        // Registers stopAction, which calls stopSelf, with the user-scoped container.
        compositeDisposable.add(stopAction);
        SLog.v("Crypto Activation", "Service Created..." + this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_REDELIVER_INTENT asks the system to recreate the service and redeliver the last
        // intent if the process is killed; the intent's contents are not read.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        SLog.v("Crypto Activation", "Destroying service... " + this);
        // Unsubscribing cancels the pending activation pipeline, so no result notification or
        // event fires after destruction.
        subscription.unsubscribe();
        compositeDisposable.remove(stopAction);
        super.onDestroy();
        SLog.v("Crypto Activation", "Service Destroyed..." + this);
    }

    @Override
    public void onTimeout(int startId, int fgsType) {
        super.onTimeout(startId, fgsType);
        stopForeground(STOP_FOREGROUND_REMOVE);
        stopSelf();
    }

    private void moveToForeground() {
        startForeground(R.id.notification_id_crypto_activation, createInitialNotification());
    }

    /**
     * distinctUntilChanged drops repeated states, and onBackpressureLatest keeps only the newest
     * state when the main thread falls behind. takeUntil passes the first state that is not
     * SettingUp and then completes, and last() yields that state. Example: SettingUp, SettingUp,
     * NoCrypto becomes SettingUp, NoCrypto; the stream ends at NoCrypto and the failure path runs.
     */
    @SuppressLint("WakelockTimeout")
    private void startObservingCryptoState() {
        // Waits until the setup finishes, reports the outcome and then shuts the service down.
        Completable activation = cryptoManagerProvider.get().cryptoState()
                .state().distinctUntilChanged().observeOn(Schedulers.computation())
                .onBackpressureLatest().observeOn(AndroidSchedulers.mainThread())
                .takeUntil(state -> !(state instanceof CryptoState.SettingUp))
                .last().map(state -> {
                    // NoCrypto counts as failure and any other final state as success, for both
                    // the notification text and the logged event.
                    NotificationCompat.Builder builder = buildNotification(getString(CryptoState.NoCrypto.class.isInstance(state) ? R.string.status_failed : R.string.success_generic), getCryptoNavigationIntent());
                    statusBarNotifier.addNotification(R.id.notification_id_crypto_activation_result, builder.build());
                    EventsLogger logger = EventsLogger.getDefault();
                    if (CryptoState.NoCrypto.class.isInstance(state)) {
                        logger.logEvent("crypto_activation_failed", Collections.EMPTY_SET, Collections.EMPTY_MAP, null);
                    } else {
                        logger.logEvent("crypto_activation_succeeded", Collections.EMPTY_SET, Collections.EMPTY_MAP, null);
                    }
                    // toCompletable discards the mapped value, so returning null is enough.
                    return null;
                }).toCompletable().doOnCompleted(() -> {
                    stopForeground(STOP_FOREGROUND_REMOVE);
                    stopSelf();
                });
        // The subscription is kept so onDestroy can cancel it.
        subscription.add(activation.subscribe());
    }

    /**
     * Builds the result notification; setAutoCancel removes it when the user taps it.
     */
    private NotificationCompat.Builder buildNotification(String statusMessage, PendingIntent contentIntent) {
        return statusBarNotifier.createBuilder("Background Operations")
                .setContentTitle(getString(R.string.title_crypto_setup_progress))
                .setContentText(statusMessage)
                .setSmallIcon(R.drawable.ic_statusbar_pcloud)
                .setColor(ThemeUtils.resolveColorAttribute(CryptoActivationService.this, android.R.attr.colorPrimary))
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
    }

    /**
     * The progress bar is indeterminate, so the values 100 and 1 are not shown.
     */
    private Notification createInitialNotification() {
        return statusBarNotifier.createBuilder("Background Operations")
                .setContentTitle(getString(R.string.crypto_setup_progress1))
                .setSmallIcon(R.drawable.ic_statusbar_pcloud)
                .setColor(ThemeUtils.resolveColorAttribute(this, android.R.attr.colorPrimary))
                .setContentIntent(getCryptoNavigationIntent())
                .setAutoCancel(true)
                .setProgress(100, 1, true)
                .build();
    }

    /**
     * The home activity's class name comes from a string resource, and the deep link data selects
     * the crypto screen. The request code is the result notification id, and FLAG_UPDATE_CURRENT
     * makes later calls update the existing PendingIntent instead of creating a separate one.
     */
    private PendingIntent getCryptoNavigationIntent() {
        var intent = new Intent()
                .setClassName(this, getString(R.string.activity_home))
                .setData(CryptoNavigationScreens.Deeplinks.INSTANCE.getOpenCrypto());
        return PendingIntent.getActivity(
                this,
                R.id.notification_id_crypto_activation_result,
                intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
        );
    }

    /**
     * Checks the context for null and then uses startService.
     */
    public static void start(Context context) {
        context = Preconditions.checkNotNull(context);
        context.startService(new Intent(context, CryptoActivationService.class));
    }

    public static void stop(Context context) {
        context = Preconditions.checkNotNull(context);
        context.stopService(new Intent(context, CryptoActivationService.class));
    }
}
