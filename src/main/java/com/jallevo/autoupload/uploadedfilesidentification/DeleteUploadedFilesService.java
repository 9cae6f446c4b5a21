/*
 * Runs the uploaded-files scan as a started service and acts as the presenter's view, turning each
 * state into a notification. onStartCommand gets the shared presenter from the holder, binds
 * itself once and starts identification. LOADING moves the service to the foreground with a
 * progress notification, and dismissing that notification cancels the scan. Each final state posts
 * a result notification; isScanInProgress blocks repeated starts until that notification is posted
 * or dismissed.
 */
package com.jallevo.autoupload.uploadedfilesidentification;

import android.app.PendingIntent;
import android.app.Service;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.jallevo.R;
import com.jallevo.autoupload.FileTarget;
import com.jallevo.ui.freespace.DeleteUploadedFilesActivity;
import com.jallevo.graph.DependencyInjection;
import com.jallevo.statusbar.StatusBarNotifier;
import com.jallevo.utils.SLog;
import com.jallevo.utils.ThemeUtils;

import java.util.List;

import javax.inject.Inject;

public class DeleteUploadedFilesService extends Service implements DeleteUploadedFilesView {

    private static final String TAG = DeleteUploadedFilesService.class.getSimpleName();
    /**
     * Broadcast actions that tell the service when a result or progress notification is dismissed.
     */
    private static final String SCAN_FINISHED = "scan_finished";
    private static final String SCAN_CANCELLED = "scan_cancelled";

    /**
     * Created anew on each foreground start. It is unregistered on cancel, when loading ends, or
     * in onDestroy.
     */
    private BroadcastReceiver cancellationReceiver;
    /**
     * Stops a repeated start command from binding again and rescanning. Reset when the result
     * notification is posted.
     */
    private boolean isScanInProgress;

    @Inject
    DeleteUploadedFilesPresenterHolder presenterHolder;
    @Inject
    StatusBarNotifier statusBarNotifier;

    private DeleteUploadedFilesPresenter presenter;

    /**
     * Registered when a result notification is posted. Dismissing that notification clears
     * isScanInProgress, then the receiver unregisters itself.
     */
    private final BroadcastReceiver scanDoneReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            isScanInProgress = false;
            unregisterReceiver(this);
        }
    };

    private final IBinder binder = new DeleteBinder();

    public class DeleteBinder extends Binder {
        public DeleteUploadedFilesService getService() {
            return DeleteUploadedFilesService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }


    @Override
    public void onCreate() {
        // presenterHolder and statusBarNotifier must be set before onStartCommand uses them.
        DependencyInjection.inject(this);
        super.onCreate();
        SLog.d(TAG, "onCreate() called");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Either receiver may never have been registered, or may already be unregistered. In
            // that case unregisterReceiver throws IllegalArgumentException, which is swallowed.
            unregisterReceiver(scanDoneReceiver);
        } catch (IllegalArgumentException ignored) {
        }
        try {
            unregisterReceiver(cancellationReceiver);
        } catch (IllegalArgumentException ignored) {
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        SLog.d(TAG, "onStartCommand() called, isScanInProgress: " + isScanInProgress);

        if (!isScanInProgress) {
            isScanInProgress = true;

            // Bound once: a second bindView would add a second subscription and replay the last
            // result, which resets isScanInProgress while the new scan runs.
            if (presenter == null) {
                presenter = presenterHolder.getPresenter();
                presenter.bindView(this);
            }
            presenter.identifyUploadedFiles();
        }

        // The system does not recreate the service after killing it, so an interrupted scan is not
        // resumed.
        return Service.START_NOT_STICKY;
    }

    private void cancelUploadedFilesIdentification() {
        // The resulting CANCELLED state reaches onCancelled, which stops the service.
        presenter.cancelIdentification();
    }

    private void startForegroundExecution() {
        Intent notificationIntent = new Intent(SCAN_CANCELLED);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, notificationIntent, 0);

        // Dismissing the progress notification cancels the scan
        cancellationReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                cancelUploadedFilesIdentification();
                unregisterReceiver(this);
            }
        };
        registerReceiver(cancellationReceiver, new IntentFilter(SCAN_CANCELLED));

        NotificationCompat.Builder builder = createNotificationBuilder(
                getString(R.string.auto_delete_start_title),
                getString(R.string.please_wait),
                null,
                pendingIntent
        );
        // notifyDone reuses this notification id. Since each state toggles loading first,
        // setLoadingState(false) removes this progress notification just before the result is
        // posted.
        startForeground(R.id.notification_id_identifying_uploaded_files, builder.build());
    }

    private void notifyDone(String message, boolean sendActivityIntent) {
        SLog.i(TAG, "Done");
        // Clearing the flag here lets a new start command scan while the result notification is
        // still shown.
        isScanInProgress = false;
        Intent activityIntent = new Intent().setClassName(this, getString(R.string.activity_main));

        TaskStackBuilder builder = TaskStackBuilder.create(this)
                .addNextIntent(activityIntent);
        // For these results, the back stack is the main activity twice, then
        // DeleteUploadedFilesActivity, so a tap lands on the delete screen. Otherwise a tap opens
        // only the main activity.
        if (sendActivityIntent) {
            builder.addNextIntent(new Intent().setClassName(this, getString(R.string.activity_main)))
                    .addNextIntent(new Intent(this, DeleteUploadedFilesActivity.class));
        }

        PendingIntent pendingIntent = builder.getPendingIntent(R.id.notification_id_crypto_activation_result, PendingIntent.FLAG_UPDATE_CURRENT);

        Intent deleteIntent = new Intent(SCAN_FINISHED);
        PendingIntent deletePendingIntent = PendingIntent.getBroadcast(this, 0, deleteIntent, 0);
        registerReceiver(scanDoneReceiver, new IntentFilter(SCAN_FINISHED));

        NotificationCompat.Builder builder1 = createNotificationBuilder(
                getString(R.string.label_done),
                message,
                pendingIntent,
                deletePendingIntent
        );
        statusBarNotifier.addNotification(R.id.notification_id_identifying_uploaded_files, builder1.build());
    }

    @Override
    public void showNothingToDeleteState() {
        notifyDone(getString(R.string.auto_delete_nothing_to_delete), false);
    }

    @Override
    public void showAuNotSetupState() {
        notifyDone(getString(R.string.auto_delete_au_not_setup), true);
    }

    @Override
    public void showFilesForDeletionState(List<FileTarget> filesForDeletion) {
        // The message is formatted with the number of targets found; for example, 12 targets put
        // 12 into the string.
        notifyDone(
                getString(
                        R.string.auto_delete_done_notification_message,
                        filesForDeletion.size()),
                true
        );
    }

    @Override
    public void showErrorState(Throwable error) {
        notifyDone(getString(R.string.auto_delete_error), true);
    }

    @Override
    public void showFilesDeletedState(int filesForDeletion) {
        notifyDone(getString(R.string.auto_delete_success_notification_body), false);
        // Apart from onCancelled, this is the only state that stops the service.
        stopSelf();
    }

    @Override
    public void setLoadingState(boolean isLoading) {
        // Every non-LOADING state arrives here with false before its own handler runs, which drops
        // the foreground state and the cancellation receiver.
        if (isLoading) {
            startForegroundExecution();
        } else {
            stopForeground(true);
            try {
                unregisterReceiver(cancellationReceiver);
            } catch (IllegalArgumentException ignored) {
            }
        }
    }

    @Override
    public void onCancelled() {
        statusBarNotifier.removeAllNotifications(R.id.notification_id_identifying_uploaded_files);
        stopSelf();
    }


    private NotificationCompat.Builder createNotificationBuilder(String title, String message, PendingIntent intent, PendingIntent deleteIntent) {
        // Auto-cancel removes the notification when it is tapped. Content and delete intents are
        // set only when they are non-null; the progress notification, for example, has no content
        // intent.
        NotificationCompat.Builder builder = statusBarNotifier.createBuilder("Background Operations")
                .setContentTitle(title)
                .setContentText(message)
                .setColor(ThemeUtils.resolveColorAttribute(this, android.R.attr.colorPrimary))
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.ic_statusbar_pcloud);

        if (intent != null) {
            builder.setContentIntent(intent);
        }
        if (deleteIntent != null) {
            builder.setDeleteIntent(deleteIntent);
        }

        return builder;
    }


}
