/*
 * Foreground Android service that stays alive while background tasks have work and shows their
 * progress in one status bar notification. On creation it is injected, posts a placeholder
 * foreground notification, and subscribes to the manager's task count stream under a partial wake
 * lock. updateTaskCount refreshes the running task's notification when a count above zero arrives,
 * and that task's progress listener updates the same notification id. When the count reaches zero,
 * a summary notification replaces it and the service stops itself. A stop action is also added to
 * the shared CompositeDisposable, so disposing that composite stops the service.
 */
package com.jallevo.networking.task;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.PowerManager;

import com.jallevo.R;
import com.jallevo.graph.DependencyInjection;
import com.jallevo.statusbar.StatusBarNotifier;
import com.jallevo.utils.CompositeDisposable;
import com.jallevo.utils.Disposable;
import com.jallevo.utils.SLog;
import com.jallevo.utils.ThemeUtils;

import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;
import androidx.core.app.NotificationCompat;
import rx.Completable;
import rx.subscriptions.CompositeSubscription;
import unnamed.TaskCountAccumulator;
import unnamed.ReturnCompletable;

public class BackgroundTasksService extends Service {

    private static final int MAX_PROGRESS = 100;
    private static final String TAG = BackgroundTasksService.class.getSimpleName();

    /**
     * Owns the wake-lock subscription; onDestroy unsubscribes it, which also runs the wake lock
     * release.
     */
    private final CompositeSubscription subscription = new CompositeSubscription();

    public BackgroundTasksManager2 backgroundTasksManager;
    public CompositeDisposable compositeDisposable;
    public StatusBarNotifier statusBarNotifier;

    /**
     * Kept in a field so that the exact instance added to the shared composite can later be
     * removed; a fresh method reference would be a different object and would not match on
     * removal.
     */
    private final Disposable.Action stopAction = this::stopSelf;

    private PowerManager powerManager;

    /**
     * The only progress listener allowed to post the task notification. Earlier listeners stay
     * silent.
     */
    private volatile SimpleTaskProgressListener currentProgressListener;

    /**
     * Placeholder that startForeground shows before any task count arrives; it is ongoing and not
     * auto-cancelled, so it stays up while the service runs.
     */
    private Notification createInitialNotification() {
        NotificationCompat.Builder builder = statusBarNotifier.createBuilder("Background Operations");

        builder.setContentTitle(getString(R.string.app_name))
                .setSmallIcon(R.drawable.ic_statusbar_pcloud)
                .setColor(ThemeUtils.resolveColorAttribute(this, android.R.attr.colorPrimary))
                .setContentText(getString(R.string.loading_wait))
                .setSubText(null)
                .setOngoing(true)
                .setAutoCancel(false);
        return builder.build();
    }

    /**
     * Base builder shared by the task and summary notifications; it is always ongoing, and callers
     * add the content intent and any progress bar.
     */
    private NotificationCompat.Builder getNotificationBuilder(String contentTitle, String contentText,
                                                              int icon, String subText) {
        NotificationCompat.Builder builder = statusBarNotifier.createBuilder("Background Operations");

        builder.setContentTitle(contentTitle)
                .setSmallIcon(icon)
                .setColor(ThemeUtils.resolveColorAttribute(this, android.R.attr.colorPrimary))
                .setContentText(contentText)
                .setSubText(subText)
                .setOngoing(true);
        return builder;
    }

    /**
     * A count of 1 uses the singular string; any other value, 0 included, goes through the plural
     * format. For example, 3 gives filesRemaining formatted with 3.
     */
    private String getNotificationInfo(int count) {
        return count == 1 ? getString(R.string.oneFileRemaining) :
                getString(R.string.filesRemaining, count);
    }

    /**
     * Starts from the uploading title, which is also kept for a null task and for any status other
     * than 4, 6 or 0. Under status 0, action ids 13 and 15 select the favoriting title, 17 selects
     * the downloading title, and any other id keeps the uploading title.
     */
    @SuppressLint("SwitchIntDef")
    private String getNotificationTitle(PCBackgroundTask task) {
        String title = getString(R.string.uploadingToPCloud);
        if (task == null) {
            return title;
        }

        switch (task.getTaskInfo().getStatus()) {
            case 4: {
                title = getString(R.string.status_waiting_wifi);
                break;
            }

            case 6: {
                title = getString(R.string.tasks_waiting_for_unmetered_network_title);
                break;
            }

            case 0: {
                long actionId = task.getTaskInfo().getActionId();
                if (actionId == 15L || actionId == 13L) {
                    title = getString(R.string.favoritingFiles);
                } else if (actionId == 17L) {
                    title = getString(R.string.downloadingFiles);
                }
                break;
            }
        }
        return title;
    }

    /**
     * SINGLE_TOP together with CLEAR_TOP reuses an existing activity instance instead of stacking
     * a new one; NEW_TASK is needed because the activity is started from a service context.
     */
    private Intent getSingleTopIntent(String activityClassName) {
        return new Intent()
                .setClassName(BackgroundTasksService.this, activityClassName)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /**
     * Action ids 14 and 16 open the monitor on its upload action; every other id falls through to
     * the download action below.
     */
    private String getTasksAction(PCBackgroundTask task) {
        switch (task.getActionId()) {
            case 14:
            case 16: {
                return "TaskMonitorActivity.ACTION_UPLOAD";
            }
        }
        return "TaskMonitorActivity.ACTION_DOWNLOAD";
    }

    /**
     * Puts the service in the foreground at once. Later task and summary notifications reuse the
     * same id, so they replace this one.
     */
    private void moveToForeground() {
        Notification notification = createInitialNotification();
        startForeground(R.id.notification_id_background_tasks, notification);
    }

    /**
     * Rebuilds the running task's notification and registers a new progress listener on the task.
     * Assigning that listener to currentProgressListener silences every earlier one, so only the
     * newest posts progress. The pending intent uses the notification id as its request code with
     * FLAG_UPDATE_CURRENT, so repeated calls update one intent rather than adding new ones.
     */
    private void showNotificationForCurrentTask(PCBackgroundTask task, int tasksTotal) {
        Intent notificationIntent = getSingleTopIntent(getString(R.string.activity_tasks));
        notificationIntent.setAction(getTasksAction(task));

        PendingIntent pendingIntent = PendingIntent.getActivity(this, R.id.notification_id_background_tasks, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        String title = getNotificationTitle(task);
        String info = getNotificationInfo(tasksTotal);

        // The bar starts indeterminate, and the first progress callback that gets through switches
        // it to a determinate bar.
        NotificationCompat.Builder builder = getNotificationBuilder(title, null, R.drawable.ic_statusbar_pcloud, info)
                .setContentText(task.getTaskName())
                .setContentIntent(pendingIntent)
                .setAutoCancel(false)
                .setProgress(100, 0, true);

        task.addTaskProgressListener(currentProgressListener = new SimpleTaskProgressListener() {
            // -1 means nothing has been shown yet, so the first callback always posts.
            private int displayedProgress = -1;

            @Override
            public void onProgress(int progress) {
                if (currentProgressListener != this) {
                    return;
                }
                // Throttles posts to steps of at least 10 points, except for the first callback
                // and for 100. For example, after 20 is shown, 25 is skipped, 30 is posted, and
                // 100 is always posted.
                if (progress - displayedProgress < 10 && progress < 100 && displayedProgress != -1) {
                    return;
                }

                displayedProgress = progress;
                // Mutates the builder captured from the enclosing call and reads the remaining
                // count from the manager at post time, not the count that was passed in.
                builder.setProgress(100, progress, false)
                        .setContentInfo(getNotificationInfo(backgroundTasksManager.getManagerLeftTasks()));
                statusBarNotifier.addNotification(R.id.notification_id_background_tasks, builder.build());
            }
        });

        // Posts the indeterminate notification right away, before any progress callback arrives.
        statusBarNotifier.addNotification(R.id.notification_id_background_tasks, builder.build());
    }

    /**
     * Picks one summary by priority: failed, then waiting for an unmetered network, then waiting
     * for Wi-Fi, then paused, and otherwise completed. For example, 2 failed and 3 paused tasks
     * show the failed summary. Only the completed case opens the main activity; every other case
     * opens the tasks screen.
     */
    private void showServiceCompleteNotification() {
        String title, text;
        int icon, id = R.id.notification_id_background_tasks;
        PendingIntent pendingIntent;

        int failedCount = backgroundTasksManager.getFailedCount();
        int waitingWifiCount = backgroundTasksManager.getWaitingForNetworkCount();
        int waitingUnmeteredCount = backgroundTasksManager.getWaitingUnmeteredNetworkCount();
        int pausedCount = backgroundTasksManager.getPausedTasksCount();

        Intent notificationIntent;
        String activityClass;
        if (failedCount > 0) {
            title = getString(R.string.tasks_failed_title);
            text = getString(R.string.tasks_failed_body);
            activityClass = getString(R.string.activity_tasks);
            icon = R.drawable.ic_statusbar_activetasks_error;
        } else if (waitingUnmeteredCount > 0) {
            title = getString(R.string.tasks_waiting_for_unmetered_network_title);
            text = getString(R.string.tasks_waiting_for_unmetered_network_body);
            activityClass = getString(R.string.activity_tasks);
            icon = R.drawable.ic_statusbar_activetasks_no_wi_fi;
        } else if (waitingWifiCount > 0) {
            title = getString(R.string.tasks_waiting_wifi_title);
            text = getString(R.string.tasks_waiting_wifi_body);
            activityClass = getString(R.string.activity_tasks);
            icon = R.drawable.ic_statusbar_activetasks_no_wi_fi;
        } else if (pausedCount > 0) {
            title = getString(R.string.tasks_paused_title);
            text = getString(R.string.tasks_paused_body);
            activityClass = getString(R.string.activity_tasks);
            icon = R.drawable.ic_statusbar_activetasks_pause;
        } else {
            title = getString(R.string.tasks_completed_title);
            text = getString(R.string.tasks_completed_body);
            activityClass = getString(R.string.activity_main);
            icon = R.drawable.ic_statusbar_activetasks_complete;
        }
        notificationIntent = getSingleTopIntent(activityClass);
        pendingIntent = PendingIntent.getActivity(this, id, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        statusBarNotifier.addNotification(id,
                getNotificationBuilder(title, text, icon, null)
                        .setContentIntent(pendingIntent)
                        .build()
        );
    }

    @SuppressLint("WakelockTimeout")
    private void startObservingTasksState() {
        // Samples the count every 500 ms, keeps only the latest value under backpressure, and
        // folds the values on the main thread. scan emits its seed 0 first, and skip(1) drops it;
        // without that, takeUntil would finish at once. The stream ends after the first real count
        // of 0. Because doOnCompleted sits before onErrorComplete, the summary is shown only when
        // the stream finishes normally; on an error it is skipped and only the teardown in
        // doAfterTerminate runs.
        Completable tasksCompletable = backgroundTasksManager.getTaskCount(0, 1)
                .observeOn(Schedulers.computation())
                .subscribeOn(Schedulers.io())
                .sample(500, TimeUnit.MILLISECONDS)
                .onBackpressureLatest()
                .observeOn(AndroidSchedulers.mainThread())
                .scan(0, new TaskCountAccumulator(this))
                .skip(1)
                .takeUntil(taskCount -> taskCount == 0)
                .toCompletable()
                .doOnCompleted(() -> {
                    // Drops the foreground state and the running-task notification before posting
                    // the summary under the same id.
                    stopForeground(true);
                    statusBarNotifier.removeAllNotifications(R.id.notification_id_background_tasks);
                    showServiceCompleteNotification();
                })
                .onErrorComplete()
                .doAfterTerminate(() -> {
                    // Runs after both normal completion and a swallowed error. It repeats
                    // stopForeground for the error path, where doOnCompleted did not run.
                    stopForeground(true);
                    stopSelf();
                });

        // The wake lock is held while the tasks are observed and released afterwards.
        Completable wakeLockCompletable = Completable.using(() -> {
            // The lock is created here but not acquired. This factory runs at subscribe time, so
            // powerManager must already be set.
            PowerManager.WakeLock wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, TAG);
            return wakeLock;
        }, new ReturnCompletable(tasksCompletable), wakeLock -> {
            // Releasing a wake lock that is not held throws, so the check covers a lock that was
            // never acquired or was already released.
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
        });
        
        // The subscription is kept so that onDestroy can cancel it, which also runs the release
        // step above.
        subscription.add(wakeLockCompletable.subscribe());
    }

    /**
     * Acquires the lock with no timeout and returns the given completable unchanged; the lock
     * stays held until it is released.
     */
    public static Completable acquireWakeLock(Completable completable, PowerManager.WakeLock wakeLock) {
        wakeLock.acquire();
        return completable;
    }

    /**
     * Has the shape of a scan accumulator: it ignores the previous value and returns the new
     * count. For a count above zero with a running task, it refreshes that task's notification; a
     * count of 0, or no running task, leaves the notification alone. Unboxing makes a null count
     * throw.
     */
    public Integer updateTaskCount(Integer old, Integer newCount) {
        if (newCount > 0) {
            PCBackgroundTask task = backgroundTasksManager.getRunningTask();
            if (task != null) {
                showNotificationForCurrentTask(task, newCount);
            }
        }
        return newCount;
    }

    /**
     * Returns null, so the service cannot be bound.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Order matters here. Injection fills the manager, notifier and composite that every later
     * step uses, and the wake-lock factory needs powerManager, so it is fetched before observing
     * starts.
     */
    @Override
    public void onCreate() {
        SLog.v("Background Tasks", "Creating service..." + this);
        DependencyInjection.inject(this);
        moveToForeground();
        super.onCreate();
        powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        startObservingTasksState();
        // Makes disposal of the shared composite stop this service.
        compositeDisposable.add(stopAction);

        SLog.v("Background Tasks", "Service Created..." + this);
    }

    @Override
    public void onDestroy() {
        SLog.v("Background Tasks", "Destroying service... " + this);
        // Cancels the task stream, which releases the wake lock if it is held. Setting the
        // listener to null silences every registered listener, since none of them can equal null.
        subscription.unsubscribe();
        currentProgressListener = null;
        // Removes the stop action, so disposing the composite later does not call stopSelf on a
        // destroyed service.
        compositeDisposable.remove(stopAction);
        super.onDestroy();
        SLog.v("Background Tasks", "Service Destroyed..." + this);
    }

    /**
     * START_NOT_STICKY means that if the system kills the service, it is not recreated until it is
     * started again; the intent itself is ignored.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }
}
