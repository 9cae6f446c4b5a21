/*
 * Compact status strip that reports the state of background tasks from a BackgroundTasksManager2
 * obtained through the application component. While its window is visible it listens to three
 * inputs: task events from the manager's event driver, progress callbacks of the running task, and
 * a combined stream of network connectivity and media-scan status. Each input ends in one of the
 * display methods, which all reuse the same thumbnail, spinner, progress bar and two text views,
 * so whichever runs last decides what is shown. Listening starts when window visibility becomes
 * VISIBLE and stops when it becomes GONE. Ending the combined subscription also removes the
 * connectivity receiver and the media-scan listener through doOnUnsubscribe.
 */
package com.jallevo.uploads;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jallevo.R;
import com.jallevo.autoupload.media.MediaScanEvent;
import com.jallevo.graph.PCloudApplicationComponent;
import com.jallevo.library.BaseApplication;
import com.jallevo.library.events.BackgroundTaskEvent;
import com.jallevo.library.navigation.rendering.TaskViewBinder;
import com.jallevo.library.networking.task.BackgroundTasksManager2;
import com.jallevo.library.networking.task.PCBackgroundTask;
import com.jallevo.networking.task.TaskProgressListener;
import com.jallevo.utils.BroadcastReceiverUtils;
import com.jallevo.library.utils.MainThreadTaskProgressListener;
import com.jallevo.utils.SLog;
import com.jallevo.library.utils.WifiConnectionListener;
import com.jallevo.library.utils.imageloading.ImageLoader;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BackgroundTaskView extends LinearLayout {

    private static final String TAG = BackgroundTaskView.class.getSimpleName();

    private ProgressBar pbDownload, progressBar;
    private ImageView imvThumb;
    private TextView tvActionItemName, tvCountLeft;

    /**
     * Task whose progress listener is currently attached; setActiveTask replaces it, and it may be
     * null, in which case the progress listener's toString reports a null task.
     */
    private PCBackgroundTask activeTask;
    private Resources res;

    private WifiConnectionListener connListener;
    private MediaScanEvent.Listener mediaScanListener;
    private TaskViewBinder taskViewBinder;

    private ImageLoader imageLoader;
    private BackgroundTasksManager2 backgroundTasksManager;

    /**
     * Live subscription to the combined connectivity and media-scan stream; register() only
     * subscribes again when it is null or already unsubscribed, which keeps repeated VISIBLE
     * callbacks from stacking listeners.
     */
    private Subscription combineSubscription;

    public BackgroundTaskView(Context context) {
        super(context);
        init(context);
    }


    public BackgroundTaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // The application context must implement PCloudApplicationComponent.Holder, otherwise this
        // cast throws a ClassCastException while the view is being constructed.
        PCloudApplicationComponent component = ((PCloudApplicationComponent.Holder)context.getApplicationContext()).getApplicationComponent();
        imageLoader = component.getImageLoader();

        taskViewBinder = new TaskViewBinder(imageLoader);
        backgroundTasksManager = component.getBackgroundTasksManager();

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with attachToRoot true makes the layout's children direct children of this
        // LinearLayout, which is what lets the findViewById calls below find them.
        inflater.inflate(R.layout.active_tasks_layout, this, true);

        tvActionItemName = (TextView) findViewById(R.id.tvActionItemName);
        tvCountLeft = (TextView) findViewById(R.id.tvCountLeft);
        pbDownload = (ProgressBar) findViewById(R.id.pb_download);
        imvThumb = (ImageView) findViewById(R.id.imv_type_icon);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        res = getResources();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels image work tagged with the binder that loads task icons; listener cleanup is not
        // done here but in the visibility callback.
        imageLoader.cancelTag(taskViewBinder);
    }

    private void register() {
        /*
        * Here we combine the subscriptions of connectivity and media scan to determine when the media scan starts & ends
        * so that we can show waiting for Wi-fi layout
        */
        if (combineSubscription == null || combineSubscription.isUnsubscribed()) {
            // Decision for each (connectivity, scan status) pair: (false, 2) with a running task
            // or tasks left shows waiting for Wi-Fi, and with nothing left changes nothing; any
            // pair with status 1, online or offline, shows the scanning state; anything else, such
            // as (true, 2) or (false, 0), falls through to updateTaskView.
            combineSubscription = subscribeCombinedObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(isOnlineAndMediaScanStatus -> {
                        boolean hasConnectivity = isOnlineAndMediaScanStatus.first;
                        int scanStatus = isOnlineAndMediaScanStatus.second;
                        SLog.i(TAG, "subscribeCombinedObservable hasConnectivity : " + hasConnectivity + " , isScanning : " + scanStatus);
                        // status 2: media scan done
                        if (!hasConnectivity
                                && scanStatus == 2) {
                            /*
                            * Offline after the scan is done: if there are tasks left,
                            * inform the user that they are waiting for Wi-Fi
                            * */
                            if (backgroundTasksManager.getRunningTask() != null
                                    || backgroundTasksManager.getManagerLeftTasks() > 0) {
                                setWaitingForWifi();
                            }
                        } else if (scanStatus == 1) {
                            // status 1: media scan running, show the scanning state
                            setRecreatingTasksState();
                        } else {
                            updateTaskView();
                        }
                    });
            // The task-event listener is registered inside the same guard as the subscription, so
            // it is paired one-to-one with the unregister() call.
            backgroundTasksManager.getEventDriver().registerSticky(backgroundListener);
            PCBackgroundTask active = backgroundTasksManager.getRunningTask();
            if(active != null){
                setActiveTask(active);
            }
            // Runs even after a task was just set, so the failed, paused or waiting summary is
            // refreshed from the current counts.
            updateTaskView();
        }
    }

    private void unregister() {
        // Called on every GONE even if register() never ran; the null checks below cover a view
        // with no task or no subscription yet.
        backgroundTasksManager.getEventDriver().unregister(backgroundListener);
        if (activeTask != null) {
            activeTask.removeTaskProgressListener(taskProgressListener);
        }
        if (combineSubscription != null) {
            // Unsubscribing runs both doOnUnsubscribe actions, so the media-scan listener and the
            // connectivity receiver are removed here as well.
            combineSubscription.unsubscribe();
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // INVISIBLE matches neither branch, so listeners stay registered while the window is only
        // invisible.
        if (visibility == GONE) {
            unregister();
        } else if(visibility == VISIBLE) {
            register();
        }
    }

    /*
    * Combine two subscriptions connectivity & media scan
    * */
    private Observable<Pair<Boolean, Integer>> subscribeCombinedObservable() {
        // combineLatest emits nothing until both sources have produced a value, then re-emits the
        // latest pair whenever either one emits, so a connectivity change is judged against the
        // last scan status and vice versa.
        return Observable.combineLatest(getConnectivityObservable(), getMediaScanObservable(), (hasConnectivity, scanStatus) -> new Pair<>(hasConnectivity, scanStatus));
    }

    private void setRecreatingTasksState() {
        int tasksLeftCount = backgroundTasksManager.getManagerLeftTasks();
        // With tasks already queued the current display is kept; only an empty queue switches to
        // the spinner with the scanning text.
        if (tasksLeftCount == 0) {
            setVisibility(VISIBLE);
            imvThumb.setVisibility(GONE);
            progressBar.setVisibility(VISIBLE);
            pbDownload.setVisibility(GONE);
            tvCountLeft.setVisibility(GONE);
            tvActionItemName.setText(getContext().getString(R.string.scanning_media));
        }
    }

    @NonNull
    private Observable<Integer> getMediaScanObservable() {
        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                // Each subscription replaces this field, and the unsubscribe action removes
                // whatever listener the field holds at that moment.
                mediaScanListener = event -> {
                    if (event.getStatus() == 2) {
                        // A finished-scan event is consumed on the driver before it is forwarded;
                        // any other status is forwarded without being consumed.
                        backgroundTasksManager.getEventDriver().consumeEvent(event);
                    }
                    subscriber.onNext(event.getStatus());
                };
                backgroundTasksManager.getEventDriver().registerSticky(mediaScanListener);
            }
        }).doOnUnsubscribe(() -> backgroundTasksManager.getEventDriver().unregister(mediaScanListener));
    }

    @NonNull
    private Observable<Boolean> getConnectivityObservable() {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                // Maps the two callbacks to true and false; the isConnected argument is ignored,
                // so every established connection emits true.
                connListener = new WifiConnectionListener() {
                    @Override
                    protected void connectionEstablished(boolean isConnected) {
                        SLog.e(TAG, "connectionEstablished");
                        subscriber.onNext(true);
                    }

                    @Override
                    protected void connectionDisconnected() {
                        subscriber.onNext(false);
                    }
                };
                IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
                BroadcastReceiverUtils.register(getContext(), connListener, intentFilter);
            }
        }).doOnUnsubscribe(() -> unregisterConnectionListener());
    }

    private void unregisterConnectionListener() {
        SLog.e(TAG, "unregister connListener : " + connListener);
        // connListener stays null until the connectivity source has been subscribed at least once.
        if (connListener != null) {
            BroadcastReceiverUtils.unregister(getContext(), connListener);
        }
    }

    /**
     * Leaves the item name and the download bar untouched, so a name set by setActiveTask stays
     * visible next to the count.
     */
    public void setRemainingTasksCount() {
        setVisibility(VISIBLE);
        imvThumb.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        tvCountLeft.setVisibility(VISIBLE);
        tvCountLeft.setText(res.getString(R.string.tasks_left_pattern, backgroundTasksManager.getManagerLeftTasks()));
    }

    public void updateTaskView() {
        int tasksLeftCount = backgroundTasksManager.getManagerLeftTasks();
        int failedTasksCount = backgroundTasksManager.getFailedCount();
        int pausedTasksCount = backgroundTasksManager.getPausedTasksCount();
        int waitingForWiFiCount = backgroundTasksManager.getWaitingForWiFiCount();
        boolean hasPendingTasks = backgroundTasksManager.hasPendingOrRunning();
        // Priority when tasks are left: pending or running first, then failed, paused and waiting
        // for Wi-Fi. For example, 5 left, none pending, 2 failed and 1 paused shows the failed
        // message with 2. If none of the four applies, the view is made visible with its previous
        // content.
        if (tasksLeftCount == 0) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            if (hasPendingTasks) {
                setRemainingTasksCount();
            } else if(failedTasksCount > 0) {
                setFailedTasksCount(failedTasksCount);
            } else if(pausedTasksCount > 0) {
                setPausedTasksCount(pausedTasksCount);
            } else if (waitingForWiFiCount > 0) {
                setWaitingForWifi();
            }
        }
    }

    /**
     * Receives the paused count from updateTaskView despite the parameter name; the attention icon
     * is shared with the failed state and only the text differs.
     */
    private void setPausedTasksCount(int tasksLeftCount) {
        imvThumb.setVisibility(VISIBLE);
        imvThumb.setImageResource(R.drawable.attention);
        progressBar.setVisibility(GONE);
        tvActionItemName.setText(res.getString(R.string.filesPaused ,tasksLeftCount));
        pbDownload.setVisibility(GONE);
        tvCountLeft.setVisibility(GONE);
    }

    private void setFailedTasksCount(int failedTasksCount) {
        imvThumb.setVisibility(VISIBLE);
        imvThumb.setImageResource(R.drawable.attention);
        progressBar.setVisibility(GONE);
        tvActionItemName.setText(res.getString(R.string.tasks_failed_pattern, failedTasksCount));
        pbDownload.setVisibility(GONE);
        tvCountLeft.setVisibility(GONE);
    }

    public void setActiveTask(PCBackgroundTask activeTask) {
        // Detaching from the old task first keeps a replaced task from still moving this view's
        // progress bar.
        if (this.activeTask != null) {
            this.activeTask.removeTaskProgressListener(taskProgressListener);
        }
        this.activeTask = activeTask;
        setVisibility(VISIBLE);
        // A null task is still stored and makes the view visible, but it leaves the texts and
        // icon unchanged.
        if (activeTask != null) {
            tvCountLeft.setText(res.getString(R.string.tasks_left_pattern, backgroundTasksManager.getManagerLeftTasks()));
            tvActionItemName.setText(activeTask.getTaskInfo().getFileName());
            tvActionItemName.setVisibility(VISIBLE);
            tvCountLeft.setVisibility(VISIBLE);
            pbDownload.setVisibility(VISIBLE);
            taskViewBinder.bindTaskIcon(activeTask.getTaskInfo(), imvThumb);
            // The listener stays attached until unregister() or the next setActiveTask() removes
            // it.
            activeTask.addTaskProgressListener(taskProgressListener);
        }
    }

    /**
     * Each task event on the manager's driver starts a one-shot lookup of the running task and a
     * refresh of the view.
     */
    private BackgroundTaskEvent.Listener backgroundListener = new BackgroundTaskEvent.Listener() {

        @Override
        public void onEventMainThread(BackgroundTaskEvent event) {
            BaseApplication.getInstance().getDefaultEventDriver().consumeEvent(event);
            /*
            * The debounce operator keeps the task views from being updated constantly
            * */
            Observable
                    .<PCBackgroundTask>create(subscriber -> {
                        // getRunningTask runs on a new thread and its result is delivered on the
                        // main thread, where onNext sets the task before onCompleted refreshes the
                        // counts, so the summary is computed after the new task is in place.
                        PCBackgroundTask currentTask = backgroundTasksManager.getRunningTask();
                        subscriber.onNext(currentTask);
                        subscriber.onCompleted();
                    })
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .subscribe(new Subscriber<PCBackgroundTask>() {
                        @Override
                        public void onCompleted() {
                            updateTaskView();
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(PCBackgroundTask pcBackgroundTask) {
                            setActiveTask(pcBackgroundTask);
                        }
                    });
        }
    };

    /**
     * Reached from the combined stream when offline after a finished scan, and from updateTaskView
     * when only tasks waiting for Wi-Fi remain; it shows the no-Wi-Fi icon together with the count
     * of tasks left.
     */
    public void setWaitingForWifi() {
        setVisibility(VISIBLE);
        imvThumb.setVisibility(VISIBLE);
        imvThumb.setImageResource(R.drawable.nowifi);
        progressBar.setVisibility(GONE);
        tvActionItemName.setText(res.getString(R.string.status_waiting_wifi));
        pbDownload.setVisibility(GONE);
        tvCountLeft.setVisibility(VISIBLE);
        tvCountLeft.setText(res.getString(R.string.tasks_left_pattern, backgroundTasksManager.getManagerLeftTasks()));
    }

    private TaskProgressListener taskProgressListener = new MainThreadTaskProgressListener(new TaskProgressListener.Stub() {
        @Override
        public void onProgress(int percent, long total) {
            // percent feeds the bar directly; total is not used.
            pbDownload.setProgress(percent);
        }

        @Override
        public void onFinish(String result) {
            int tasksLeftCount = backgroundTasksManager.getManagerLeftTasks();
            // Hides the strip once the queue is empty and resets the bar to 0 for the next task;
            // showing that next task is left to the following task event.
            if (tasksLeftCount == 0) {
                setVisibility(GONE);
            }
            pbDownload.setProgress(0);
        }

        @Override
        public void onFailed(int error) {
            // Recomputes the whole view so a failure can appear through the failed-count branch of
            // updateTaskView.
            updateTaskView();
        }

        @Override
        public String toString() {
            // Identifies the owning view by its hash code and names the current task, falling back
            // to null task when none is set.
            return "BackgroundTaskView@" + BackgroundTaskView.this.hashCode() + "'s Handler for "
                    + (activeTask == null ? "null task" : activeTask.getTaskName());
        }
    });
}
