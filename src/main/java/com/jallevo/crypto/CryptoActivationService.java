/*
 * Runs crypto setup as a foreground service: onStartCommand registers an activation listener,
 * starts a background thread that sets up crypto, unlocks it and creates the crypto root folder,
 * and shows an ongoing notification. Each stage posts a CryptoActivationEvent through the
 * EventDriver, and the service's own listener reacts to those events by driving a ValueAnimator
 * whose values become progress events, step events and notification updates. When SUCCESS or
 * FAILED arrives, the listener ends the animation, leaves the foreground, posts a result
 * notification and tells the setup presenter the outcome.
 */
package com.jallevo.crypto;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.jallevo.MyApplication;
import com.jallevo.R;
import com.jallevo.constants.CryptoConstants;
import com.jallevo.crypto.model.CryptoException;
import com.jallevo.library.crypto.CryptoManager;
import com.jallevo.abstraction.menu.MenuActivity;
import com.jallevo.abstraction.networking.clients.folder.client.FoldersClient;
import com.jallevo.database.DBHelper;
import com.jallevo.holders.PCFile;
import com.jallevo.messaging.EventDriver;
import com.jallevo.utils.ErrorUtils;
import com.jallevo.utils.SLog;

import java.io.IOException;

public class CryptoActivationService extends Service {

    private static final String TAG = "CryptoActivationService";
    private Notification notification;
    private Notification.Builder builder;
    private NotificationManager notificationManager;
    private DBHelper DB_link;
    private CryptoManager cryptoManager;
    private EventDriver eventDriver;
    private ValueAnimator valueAnimator;
    /**
     * Registered with CryptoManager in onStartCommand and unregistered in onDestroy or when the
     * success animation ends.
     */
    private ActivationListener activationListener = new ActivationListener() {

        @Override
        public void onActivationStarted() {
            // Progress is driven by time, not by the setup call: the animator runs 0 to 280 over
            // 180000 ms (three minutes), and animatorUpdateListener turns each hundred into one
            // setup step; the extra NEXT_STEP event posted here carries no text.
            int duration = 180000;
            initValueAnimator(0, 280, duration);
            valueAnimator.start();
            CryptoActivationEvent nextStepEvent = new CryptoActivationEvent(CryptoActivationEvent.CryptoSetupState.NEXT_STEP);
            eventDriver.post(nextStepEvent);
        }

        @Override
        public void onActivationFailed(CryptoActivationEvent event) {
            valueAnimator.end();
            // stopForeground(true) removes the ongoing progress notification; the result is then
            // posted under NOTIFICATION_RESULT_ID.
            stopForeground(true);
            // The result notification depends on the event's flag: when setup completed, it opens
            // CryptoNavigationActivity with true; otherwise it reports an unknown error and opens
            // the intro screen.
            if (event.isCryptoSetUp()) {
                buildResultNotification(getString(R.string.success_generic), CryptoNavigationActivity.getStartIntent(CryptoActivationService.this, true));
            } else {
                buildResultNotification(getString(R.string.error_unknown), startCryptoIntroIntent());
            }
            MyApplication.getInstance().getCryptoSetupInstance().activationFaild();
        }


        @Override
        public void onActivationSuccess(CryptoActivationEvent event) {
            SLog.i(TAG, "onActivationSuccess");
            valueAnimator.end();
            stopForeground(true);
            buildResultNotification(getString(R.string.success_generic), startCryptoIntroIntent());
            MyApplication.getInstance().getCryptoSetupInstance().cryptoActivated();
        }

        @Override
        public void onActivationNextStep(String step) {
            // Each new step resets the notification bar to 0 and shows the step text as its title.
            builder.setProgress(100, 0, false);
            builder.setContentTitle(step);
            notificationManager.notify(NOTIFICATION_ID,builder.getNotification());
        }

        @Override
        public void onActivationProgress(int progress) {

        }

        private Intent startCryptoIntroIntent() {
            Intent intent = new Intent(CryptoActivationService.this, CryptoIntroActivity.class);
            intent.putExtra(MenuActivity.EXTRA_LAYOUT, R.layout.activity_crypto_intro);
            return intent;
        }

    };
    /**
     * Builds a fresh auto-cancelling notification and also replaces the shared builder field, so
     * any later progress update goes through this new builder.
     */
    private void buildResultNotification(String message, Intent intent) {
        builder = new Notification.Builder(CryptoActivationService.this);
        String title = getString(R.string.title_crypto_setup_progress);
        PendingIntent pIntent = PendingIntent.getActivity(CryptoActivationService.this, NOTIFICATION_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notification = builder.setContentTitle(title)
                .setContentText(message)
                .setSmallIcon(R.drawable.icon_pcloud)
                .setContentIntent(pIntent)
                .setAutoCancel(true)
                .getNotification();
        notificationManager.notify(NOTIFICATION_RESULT_ID,notification);
    }
    public class CryptoBinder extends Binder {
            CryptoActivationService getService() {
            return CryptoActivationService.this;
        }
    }

    public static final int NOTIFICATION_ID = 1;
    public static final int NOTIFICATION_RESULT_ID = 2;
    public static final String EXTRA_PASSPHRASE = "passphrase";
    public static final String EXTRA_HINT = "hint";
    private final IBinder cryptoBinder = new CryptoBinder();

    /**
     * Guards onStartCommand so a second start while active does not begin another setup; reset in
     * onDestroy.
     */
    public boolean isRunning = false;

    @Override
    public IBinder onBind(Intent intent) {
        SLog.i(TAG, "onBind");
        return cryptoBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SLog.i(TAG, "onCreate");
        DB_link = DBHelper.getInstance();
        cryptoManager = MyApplication.getInstance().getCryptoManager();
        eventDriver = MyApplication.getInstance().getDefaultEventDriver();
    }

    @Override
    public void onDestroy() {
        isRunning = false;
        cryptoManager.unregister(activationListener);
        SLog.i(TAG, "onDestroy");
        super.onDestroy();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        SLog.i(TAG, "onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        SLog.i(TAG, "onStartCommand isRunning: "+isRunning);
        Log.w(TAG, "Activation service onStartCommand : ", new RuntimeException("Activation service trace"));
        // Only the first start in a service lifetime registers the listener and launches setup;
        // START_NOT_STICKY means the system does not recreate the service after killing it unless
        // new start intents are pending.
        if (!isRunning) {
            isRunning = true;
            cryptoManager.register(activationListener, 1);
            String passphrase = intent.getStringExtra(EXTRA_PASSPHRASE);
            String hint = intent.getStringExtra(EXTRA_HINT);
            // setupCrypto only starts a thread, so prepareNotification runs right after without
            // waiting for the setup result.
            setupCrypto(DB_link.getAccessToken(), passphrase, hint);
            prepareNotification();
        }
        return START_NOT_STICKY;
    }

    private void prepareNotification() {
        SLog.i(TAG, "prepareNotification");
        builder = new Notification.Builder(CryptoActivationService.this);
        Intent intent = new Intent(CryptoActivationService.this, CryptoIntroActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        intent.putExtra(MenuActivity.EXTRA_LAYOUT, R.layout.activity_crypto_intro);
        PendingIntent pIntent = PendingIntent.getActivity(CryptoActivationService.this, NOTIFICATION_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notification = builder.setContentTitle(getString(R.string.crypto_setup_progress1))
                .setSmallIcon(R.drawable.icon_pcloud)
                .setContentIntent(pIntent)
                .setAutoCancel(false)
                .setProgress(100,1,false)
                .getNotification();
        // notificationManager is assigned here, and startForeground shows the ongoing notification
        // under NOTIFICATION_ID with progress 1 of 100.
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        startForeground(NOTIFICATION_ID, notification);
    }

    private void setupCrypto(final String token, final String passphrase, final String hint) {
        // Setup and unlock calls are synchronous, so they run on this worker thread; results leave
        // it only as posted events.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                eventDriver.post(new CryptoActivationEvent(CryptoActivationEvent.CryptoSetupState.STARTED));
                postNextStep(0);
                int setupResult = cryptoManager.setupCrypto(token, passphrase, hint);
                SLog.d(TAG, "setupResult " + setupResult);
                // Only a result of 512 continues to unlocking; any other code posts FAILED with
                // the setup flag false and hands the code and its message to ErrorUtils.
                if (setupResult == 512) {
                    goToUnlock(token, passphrase);
                } else {
                    CryptoActivationEvent event = new CryptoActivationEvent(CryptoActivationEvent.CryptoSetupState.FAILED);
                    event.setIsCryptoSetUp(false);
                    eventDriver.post(event);
                    ErrorUtils.handleError(setupResult, CryptoConstants.getErrorMessage(setupResult));
                }
            }
        });
        thread.start();
    }

    private void goToUnlock(String token, String passphrase) {
        // Unlocking is skipped when crypto is already unlocked; a failed unlock posts FAILED with
        // the flag true, since setup itself has already returned 512.
        if (cryptoManager.isCryptoUnlocked()) {
            goToCreateFolder();
        } else {
            if (cryptoManager.unlockSync(token, passphrase) == 512) {
                goToCreateFolder();
            } else {
                CryptoActivationEvent event = new CryptoActivationEvent(CryptoActivationEvent.CryptoSetupState.FAILED);
                event.setIsCryptoSetUp(true);
                eventDriver.post(event);
            }
        }

    }

    private void goToCreateFolder() {
        try {
            // The success animation is scheduled on the main thread before SUCCESS is posted; a
            // folder failure instead locks crypto again and posts FAILED with the flag still true.
            createCryptoFolder();
            successAnimation();
            CryptoActivationEvent event = new CryptoActivationEvent(CryptoActivationEvent.CryptoSetupState.SUCCESS);
            event.setIsCryptoSetUp(true);
            eventDriver.post(event);
        } catch (IOException | CryptoException e) {
            cryptoManager.lockCrypto();
            CryptoActivationEvent event = new CryptoActivationEvent(CryptoActivationEvent.CryptoSetupState.FAILED);
            event.setIsCryptoSetUp(true);
            eventDriver.post(event);
            e.printStackTrace();
        }
    }

    private void createCryptoFolder() throws IOException, CryptoException {
        String folderKey = cryptoManager.generateFolderKey();
        // Creates the folder under parent id 0 with the new folder key, writes the returned entry
        // into the local cache, then reads the crypto root id back; an IOException from that read
        // is rethrown with a clearer message.
        PCFile cryptoRoot = FoldersClient.getInstance().createCryptoFolderSync("Crypto Folder", 0L, folderKey);
        DB_link.IOReplaceCacheEntryBindExecute(DB_link.getInstanceWritableDB().compileStatement(DB_link.IOReplaceCacheEntryPSQuery()), cryptoRoot);
        try {
            DB_link.getCryptoRootFolderId();
        } catch (IOException e) {
            throw new IOException("Crypto root folder not found");
        }
    }

    private String determineText(int step) {
        // Maps steps 0 and 1 to the first two progress texts; any other value, including 2 from
        // the animator, gives the third.
        String text = step == 0 ? getString(R.string.crypto_setup_progress1) :
                (1 == step ? getString(R.string.crypto_setup_progress2) : getString(R.string.crypto_setup_progress3));
        return text;
    }

    private void postNextStep(int step) {
        CryptoActivationEvent event = new CryptoActivationEvent(CryptoActivationEvent.CryptoSetupState.NEXT_STEP);
        String step1 = determineText(step);
        SLog.i(TAG, "Step" + step + " , text " + step1);
        event.setStep(step1);
        eventDriver.post(event);
    }

    private void postProgressEvent(int progress){
        CryptoActivationEvent event = new CryptoActivationEvent(CryptoActivationEvent.CryptoSetupState.PROGRESS);
        event.setProgress(progress);
        eventDriver.post(event);
        // Besides the event, the ongoing notification's bar is set to the same percentage out of
        // 100.
        builder.setProgress(100, progress, false);
        notificationManager.notify(NOTIFICATION_ID, builder.getNotification());
    }

    private void successAnimation() {
        // ValueAnimator needs a Looper thread and this runs on the setup thread, so the work is
        // posted to the main looper.
        Handler mHandler = new Handler(Looper.getMainLooper());
        mHandler.post(new Runnable() {
            @Override
            public void run() {

                // Detaches the old animator from the update listener and starts a 200 ms run from
                // its current value to 280, so the bar finishes quickly; when it ends, the
                // activation listener is unregistered.
                int current = (Integer) valueAnimator.getAnimatedValue();
                valueAnimator.removeUpdateListener(animatorUpdateListener);
                CryptoActivationService.this.initValueAnimator(current, 280, 200);
                valueAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        cryptoManager.unregister(activationListener);
                        valueAnimator.removeUpdateListener(animatorUpdateListener);
                    }
                });
                valueAnimator.start();
            }
        });
    }

    private void initValueAnimator(int start, int end, int timediffMS) {
        valueAnimator = ValueAnimator.ofInt(start, end);
        valueAnimator.setDuration(timediffMS);
        valueAnimator.addUpdateListener(animatorUpdateListener);
    }


    /**
     * Shared by every animator the service builds; previous holds the last posted percentage
     * across updates and across animators.
     */
    ValueAnimator.AnimatorUpdateListener animatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {

        private int previous;

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            int current = (Integer) animation.getAnimatedValue();
            // Splits the animated value into a percentage within the current hundred and a step
            // index; for example, 150 gives 50 percent of step 1.
            int percentage = current%100;
            int step = Math.round(current/100);
            // A rising percentage posts progress; a drop means the value crossed a hundred (say 99
            // then 101, which gives 1), so previous resets to 0 and the next step's text is
            // posted.
            if(previous < percentage) {
                previous = percentage;
                postProgressEvent(percentage);
            }
            if(previous > percentage){
                SLog.i(TAG,"previous"+previous+" , percentage "+percentage);
                previous = 0;
                postNextStep(step);
            }
        }
    };

    /**
     * Constructs the {@link Intent} needed for the {@link CryptoActivationService}.
     * This will contain all the needed extras and configurations
     */
    public static Intent getStartIntent(Context context, String password, String hint) {
        Intent activationService = new Intent(context, CryptoActivationService.class);
        activationService.putExtra(EXTRA_PASSPHRASE, password);
        activationService.putExtra(EXTRA_HINT, hint);
        return activationService;
    }


}
