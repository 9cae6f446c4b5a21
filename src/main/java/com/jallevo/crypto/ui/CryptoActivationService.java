/*
 * Foreground service that waits for encryption setup to finish and reports the outcome as a
 * notification. onCreate injects dependencies, moves to the foreground with an indeterminate
 * progress notification, and subscribes to the crypto state stream. Once the state leaves
 * SettingUp, that final state selects a success or failure notification, and the service stops
 * itself. The service also registers its stopSelf action with the user-scoped CompositeDisposable
 * and removes it again in onDestroy.
 */
package com.jallevo.crypto.ui;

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
import com.jallevo.ui.encryption.R;
import com.jallevo.utils.CompositeDisposable;
import com.jallevo.utils.Disposable;
import com.jallevo.utils.Preconditions;
import com.jallevo.utils.SLog;
import com.jallevo.utils.ThemeUtils;

import javax.inject.Inject;

import rx.schedulers.Schedulers;

import androidx.core.app.NotificationCompat;
import rx.android.schedulers.AndroidSchedulers;
import javax.inject.Provider;
import rx.Completable;
import rx.subscriptions.CompositeSubscription;
import androidx.core.app.TaskStackBuilder;

public class CryptoActivationService extends Service {

    @Inject
    @UserScope
    CompositeDisposable compositeDisposable;

    @Inject
    StatusBarNotifier statusBarNotifier;

    @Inject
    Provider<CryptoManager> cryptoManagerProvider;

    /**
     * Holds the state subscription so that onDestroy can cancel it if the service ends before
     * setup does.
     */
    private final CompositeSubscription subscription = new CompositeSubscription();

    /**
     * Kept in a field so that onDestroy removes the same instance it added; a second method
     * reference would be a different object.
     */
    private final Disposable.Action stopAction = this::stopSelf;

    /**
     * Result notification: the title resource is fixed, the passed text becomes the body, and the
     * notification dismisses itself when tapped.
     */
    private NotificationCompat.Builder buildNotification(String title, PendingIntent contentIntent) {
        return statusBarNotifier.createBuilder("Background Operations")
                .setContentTitle(getString(R.string.title_crypto_setup_progress))
                .setContentText(title)
                .setSmallIcon(R.drawable.ic_statusbar_pcloud)
                .setColor(ThemeUtils.resolveColorAttribute(this, android.R.attr.colorPrimary))
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
    }

    /**
     * Foreground notification only; with indeterminate set to true, the max and progress values
     * have no visible effect.
     */
    private Notification createInitialNotification() {
        return statusBarNotifier.createBuilder("Background Operations")
                .setContentTitle(getString(R.string.crypto_setup_progress1))
                .setSmallIcon(R.drawable.ic_statusbar_pcloud)
                .setColor(ThemeUtils.resolveColorAttribute(this, android.R.attr.colorPrimary))
                .setContentIntent(getCryptoIntroIntent())
                .setAutoCancel(true)
                .setProgress(100, 1, true)
                .build();
    }

    private PendingIntent getCryptoIntroIntent() {
        Intent cryptoIntroductionIntent = new Intent(this, CryptoSetupActivity.class);
        return PendingIntent.getActivity(this, R.id.notification_id_crypto_activation_result,
                    cryptoIntroductionIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private PendingIntent getCryptoNavigationIntent(){
        Intent home = new Intent().setClassName(this, getString(R.string.activity_home));
        Intent crypto = new Intent().setClassName(this, getString(R.string.activity_crypto));
        // Builds a back stack of home and then the crypto screen, each with its declared parents,
        // so a tap opens the crypto screen with home behind it.
        return TaskStackBuilder.create(this)
                .addNextIntentWithParentStack(home)
                .addNextIntentWithParentStack(crypto)
                .getPendingIntent(R.id.notification_id_crypto_activation_result, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private void moveToForeground() {
        startForeground(R.id.notification_id_crypto_activation,
                createInitialNotification());
    }

    public static void start(Context context) {
        context = Preconditions.checkNotNull(context);
        Intent startIntent = new Intent(context, CryptoActivationService.class);
        context.startService(startIntent);
    }

    @SuppressLint("WakelockTimeout")
    private void startObservingCryptoState() {
        // Drops repeated states, keeps only the latest under backpressure, and switches to the
        // main thread. takeUntil still emits the first state that is not SettingUp and then
        // completes, and last() yields that state. If setup has already ended, the first state
        // finishes the stream at once.
        Completable stateSubscription = cryptoManagerProvider.get()
                .cryptoState()
                .state()
                .distinctUntilChanged()
                .observeOn(Schedulers.computation())
                .onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .takeUntil(state -> !(state instanceof CryptoState.SettingUp))
                .last()
                .map(state -> {
                    // Any final state other than NoCrypto counts as success. NoCrypto counts as
                    // failure, and that notification leads back to the setup screen.
                    if (!(state instanceof CryptoState.NoCrypto)) {
                        NotificationCompat.Builder builder = buildNotification(getString(R.string.success_generic), getCryptoNavigationIntent());
                        statusBarNotifier.addNotification(R.id.notification_id_crypto_activation_result, builder.build());
                    } else {
                        NotificationCompat.Builder builder = buildNotification(getString(R.string.status_failed), getCryptoIntroIntent());
                        statusBarNotifier.addNotification(R.id.notification_id_crypto_activation_result, builder.build());
                    }
                    // toCompletable discards the mapped value, so the lambda runs only for its
                    // notification side effect.
                    return null;
                })
                .toCompletable()
                .doOnCompleted(() -> {
                    // Runs after the result notification is posted, so only the result
                    // notification remains once the foreground one is removed.
                    stopForeground(STOP_FOREGROUND_REMOVE);
                    stopSelf();
                });
        subscription.add(stateSubscription.subscribe());
    }

    public static void stop(Context context) {
        context = Preconditions.checkNotNull(context);
        Intent stopIntent = new Intent(context, CryptoActivationService.class);
        context.stopService(stopIntent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        SLog.v("Crypto Activation", "Creating service..." + this);
        // Must come first, because moveToForeground and startObservingCryptoState both read
        // injected fields.
        DependencyInjection.inject(this);
        super.onCreate();
        moveToForeground();
        startObservingCryptoState();
        compositeDisposable.add(stopAction);
        SLog.v("Crypto Activation", "Service Created..." + this);
    }

    @Override
    public void onDestroy() {
        SLog.v("Crypto Activation", "Destroying service... " + this);
        // Cancels observation, so no notification is posted and stopSelf is not called after
        // destruction.
        subscription.unsubscribe();
        compositeDisposable.remove(stopAction);
        super.onDestroy();
        SLog.v("Crypto Activation", "Service Destroyed..." + this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Asks the system to restart the service after it is killed. The intent carries no data
        // and is ignored.
        return START_REDELIVER_INTENT;
    }
}
