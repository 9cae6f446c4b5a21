/*
 * Runs music playback as a foreground Android service driven by notification buttons. onCreate
 * injects fields, registers for StopForegroundServiceEvent and with the shared
 * CompositeDisposable, and sets a static running flag. onStartCommand puts the service in the
 * foreground with the initial notification and registers the button receiver once. Button
 * callbacks forward to a PCloudMusicPlayer that is obtained lazily, then refresh the notification.
 */
package com.jallevo.musicplayer;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.jallevo.clients.EventDriver;
import com.jallevo.graph.DependencyInjection;
import com.jallevo.utils.BroadcastReceiverUtils;
import com.jallevo.utils.CompositeDisposable;
import com.jallevo.utils.Disposable;
import com.jallevo.utils.SLog;

import javax.inject.Inject;
import javax.inject.Provider;

public class MusicPlayerService extends Service implements Disposable, EventDriver.EventListener<MusicPlayerService.StopForegroundServiceEvent> {

    public static final String TAG = "MusicPlayerService";
    /**
     * Set true in onCreate and false in onDestroy; readable through isRunning() without a service
     * reference.
     */
    private static boolean isRunning;

    private MusicNotificationController.NotificationActionReceiver notifReceiver;
    private PCloudMusicPlayer pCloudPlayer;
    @Inject
    Provider<PCloudMusicPlayer> musicPlayerLazy;
    @Inject
    EventDriver eventDriver;
    @Inject
    CompositeDisposable compositeDisposable;
    @Inject
    MusicNotificationController notificationController;

    public static boolean isRunning() {
        return isRunning;
    }

    private static void setIsRunning(boolean isRunning) {
        MusicPlayerService.isRunning = isRunning;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        // Injection must come first, because eventDriver and compositeDisposable are used below
        // and would otherwise still be null.
        DependencyInjection.inject(this);
        super.onCreate();
        SLog.i(TAG, "onCreate");
        eventDriver.register(this);
        compositeDisposable.add(this);
        setIsRunning(true);
    }

    @Override
    public void onDestroy() {
        setIsRunning(false);
        SLog.i(TAG, "onDestroy");
        stopMusicListener();
        eventDriver.unregister(this);
        compositeDisposable.remove(this);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        SLog.i(TAG, "onStartCommand " + intent);
        // Runs on every start command with NOTIF_CODE, the code the controller also posts its
        // updates under.
        startForeground(MusicNotificationController.NOTIF_CODE, notificationController.getInitialNotification());
        startMusicListener();
        // NOT_STICKY means the system does not recreate the service after killing it unless start
        // intents are still pending.
        return START_NOT_STICKY;
    }


    public void startMusicListener() {
        SLog.i(TAG, "startMusicListener");
        IntentFilter intentFilter = new IntentFilter(MusicNotificationController.ACTION_PCLOUD_PLAYER);
        // The receiver is created and registered only once, so repeated start commands do not
        // register duplicates. The first registration also posts a notification for the current
        // file with the play/pause image set.
        if (notifReceiver == null) {
            SLog.i(TAG, "create  NotificationActionReceiver");
            notifReceiver = new MusicNotificationController.NotificationActionReceiver() {

                @Override
                public void receivedPlayPause() {
                    SLog.i(TAG, "receivedPlayPause");
                    getpCloudPlayer().doPlay();
                }

                @Override
                public void receivedNext() {
                    SLog.i(TAG, "receivedNext");
                    // Passes the current playing state into doNext. The refresh passes false for
                    // showPlayPause, so that button image is left as it was.
                    getpCloudPlayer().doNext(getpCloudPlayer().isPlaying());
                    notificationController.notificationUpdate(getpCloudPlayer().getCurrentFile(), false, getpCloudPlayer().isPaused());
                }

                @Override
                public void receivedPrev() {
                    getpCloudPlayer().doPrev(getpCloudPlayer().isPlaying());
                    notificationController.notificationUpdate(getpCloudPlayer().getCurrentFile(), false, getpCloudPlayer().isPaused());
                }

                @Override
                public void receivedStop() {
                    SLog.e(TAG, "receivedStop");
                    getpCloudPlayer().doStop();
                }

            };
            BroadcastReceiverUtils.register(this, notifReceiver, intentFilter);
            notificationController.notificationUpdate(getpCloudPlayer().getCurrentFile(), true, getpCloudPlayer().isPaused());
        }
    }

    public void stopMusicListener() {
        // Stops playback before unregistering; a receiver that was never created is skipped.
        getpCloudPlayer().doStop();
        if (notifReceiver != null) {
            BroadcastReceiverUtils.unregister(this, notifReceiver);
        }
    }

    private PCloudMusicPlayer getpCloudPlayer() {
        // Caches the first get(), so every later call works on one player even if the provider
        // hands out new ones.
        if (pCloudPlayer == null) {
            pCloudPlayer = musicPlayerLazy.get();
        }
        return pCloudPlayer;
    }

    @Override
    public void onEvent(StopForegroundServiceEvent data) {
        // true also removes the foreground notification; stopSelf then ends the service.
        stopForeground(true);
        stopSelf();
    }

    @Override
    public void dispose() {
        // Disposes everything attached through plusAssign, then stops the service.
        registry.dispose();
        stopSelf();
    }

    // Holds what is registered on this service; disposed together with it.
    private final Disposable registry = Disposable.create();

    @Override
    public boolean isDisposed() {
        return registry.isDisposed();
    }

    @Override
    public void plusAssign(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        registry.plusAssign(action);
    }

    @Override
    public void plusAssign(kotlinx.coroutines.DisposableHandle disposable) {
        registry.plusAssign(disposable);
    }

    @Override
    public void minusAssign(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        registry.minusAssign(action);
    }

    @Override
    public void minusAssign(kotlinx.coroutines.DisposableHandle disposable) {
        registry.minusAssign(disposable);
    }

    static class StopForegroundServiceEvent {
    }
}
