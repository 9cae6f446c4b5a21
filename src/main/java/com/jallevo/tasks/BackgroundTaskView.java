/*
 * Shows a one-row status strip for background file tasks. It displays either the running task's
 * name, remaining count, thumbnail and progress, or a summary: paused, failed, waiting for a
 * network, or scanning media. After attach ties the view to a lifecycle owner, onStart calls
 * register, which subscribes on the main thread to two streams: the combined network and
 * auto-upload scan state, and the manager's running task sampled at most every 300 ms. Both
 * streams end in the same state setters and updateTaskView, which read live counts from the task
 * manager on each call. The one taskProgressListener is moved between tasks by setActiveTask, and
 * onStop calls unregister to cancel both streams and detach that listener.
 */
package com.jallevo.tasks;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jallevo.R;
import com.jallevo.autoupload.AutoUploadClient;
import com.jallevo.autoupload.ScanningState;
import com.jallevo.graph.DependencyInjection;
import com.jallevo.networking.NetworkState;
import com.jallevo.networking.task.BackgroundTasksManager2;
import com.jallevo.networking.task.MainThreadTaskProgressListener;
import com.jallevo.networking.task.PCBackgroundTask;
import com.jallevo.networking.task.SimpleTaskProgressListener;
import com.jallevo.networking.task.TaskProgressListener;
import com.jallevo.utils.ThemeUtils;
import com.jallevo.utils.imageloading.ImageLoader;
import com.jallevo.utils.state.RxStateHolder;

import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.DefaultLifecycleObserver;
import dagger.Lazy;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import rx.Observable;
import rx.Subscription;
import androidx.core.content.ContextCompat;

public class BackgroundTaskView extends LinearLayout {
    /**
     * Task currently carrying taskProgressListener; only setActiveTask sets it, and nothing in
     * this class clears it.
     */
    private PCBackgroundTask activeTask;

    /**
     * Filled by DependencyInjection.inject at the start of init, before any other code reads these
     * fields; each Lazy creates its dependency on the first get().
     */
    public Lazy<AutoUploadClient> autoUploadClient;
    public Lazy<BackgroundTasksManager2> backgroundTasksManager;
    public RxStateHolder<NetworkState> networkStateObserver;
    public Lazy<ImageLoader> imageLoader;

    /**
     * Tag given to the first TaskViewBinder; attach replaces that binder with one tied to a
     * lifecycle owner.
     */
    private final Object imageTag = new Object();
    private TaskViewBinder taskViewBinder;
    private TextView tvActionItemName;
    private ProgressBar pbDownload, progressBar;
    private TextView tvCountLeft;
    private ImageView imvThumb;
    private ImageView fileIconView;
    private Resources res;

    /**
     * Both subscriptions are kept so register can skip resubscribing while one is still live, and
     * so unregister can cancel them.
     */
    private Subscription currentTaskSubscription;
    private Subscription combineSubscription;

    /**
     * Both icons are mutated before tinting, so the theme's secondary text color applied here does
     * not change other users of the same drawable resource.
     */
    private Drawable warningDrawable;
    private Drawable noWifiDrawable;

    /**
     * A single listener instance is moved from task to task by setActiveTask and removed in
     * unregister, so removal by reference always finds the attached one.
     */
    private TaskProgressListener taskProgressListener = new MainThreadTaskProgressListener(new SimpleTaskProgressListener() {
        @Override
        public void onError(int errorCode) {
            // On error the whole strip is rebuilt from the manager's current counts instead of
            // only updating the bar.
            updateTaskView();
        }

        @Override
        public void onFinish() {
            // The strip hides only when the manager reports no tasks left; otherwise it stays
            // visible and the bar is reset to 0.
            if (backgroundTasksManager.get().getManagerLeftTasks() == 0) {
                setVisibility(View.GONE);
            }
            pbDownload.setProgress(0);
        }

        @Override
        public void onProgress(int percent) {
            pbDownload.setProgress(percent);
        }

        @Override
        public String toString() {
            return new StringBuilder().append("BackgroundTaskView@").append(BackgroundTaskView.this.hashCode()).append("'s Handler for ").append(activeTask == null ? "null task" : activeTask.getTaskName()).toString();
        }
    });

    public BackgroundTaskView(Context context) {
        super(context);
        init(context);
    }

    public BackgroundTaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BackgroundTaskView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


    /**
     * All three constructors share this method. Injection must come first because the binder below
     * needs imageLoader. The child views can only be looked up after layout_task_view is inflated
     * into this LinearLayout.
     */
    private void init(Context context) {
        DependencyInjection.inject(this);
        taskViewBinder = new TaskViewBinder(imageLoader.get(), imageTag);

        LayoutInflater.from(context).inflate(R.layout.layout_task_view, this, true);
        tvActionItemName = (TextView) findViewById(R.id.tvActionItemName);
        tvCountLeft = (TextView) findViewById(R.id.tvCountLeft);
        pbDownload = (ProgressBar) findViewById(R.id.pb_download);
        imvThumb = (ImageView) findViewById(R.id.imv_type_icon);
        fileIconView = (ImageView) findViewById(R.id.fileIcon);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        res = getResources();

        warningDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_warning_24dp).mutate();
        warningDrawable.setTintList(ThemeUtils.resolveColorStateListAttribute(getContext(), android.R.attr.textColorSecondary));

        noWifiDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_signal_wifi_off_24dp).mutate();
        noWifiDrawable.setTintList(ThemeUtils.resolveColorStateListAttribute(getContext(), android.R.attr.textColorSecondary));
    }

    /**
     * Each subscription is created only if it is absent or already unsubscribed, so repeated
     * onStart calls do not stack duplicate subscribers.
     */
    private void register() {
        if (combineSubscription == null || combineSubscription.isUnsubscribed()) {
            combineSubscription = subscribeCombinedObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(networkScanPair -> {
                NetworkState networkState = networkScanPair.first;
                ScanningState scanningState = networkScanPair.second;

                // Offline after the media scan: show the waiting state only if there is pending work
                if (!networkState.isConnected() && scanningState == ScanningState.COMPLETED) {
                    // With no running task and none left, the offline state is not shown and the
                    // strip keeps whatever it showed before.
                    if (backgroundTasksManager.get().getRunningTask() != null || backgroundTasksManager.get().getManagerLeftTasks() > 0) {
                        setWaitingForWifi(res.getString(R.string.status_waiting_wifi));
                    }
                } else if (scanningState == ScanningState.SCANNING) {
                    // setRecreatingTasksState changes the view only when no tasks are left, so
                    // queued work stays on screen during a scan.
                    setRecreatingTasksState();
                } else {
                    // Every other combination, such as connected, or offline before the scan
                    // completes, falls back to the count-based summary.
                    updateTaskView();
                }
            });
        }

        if (currentTaskSubscription == null || currentTaskSubscription.isUnsubscribed()) {
            // throttleLast emits only the latest task in each 300 ms window, and
            // onBackpressureLatest drops older values if the main thread falls behind, so rapid
            // task switches cause only a few redraws.
            currentTaskSubscription = backgroundTasksManager.get().getRunningTaskObservable().throttleLast(300, TimeUnit.MILLISECONDS).onBackpressureLatest().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(activeTask -> {
                // A null task or an empty queue leaves nothing to show as running, so the summary
                // logic decides the content and visibility.
                if (activeTask == null || backgroundTasksManager.get().getManagerLeftTasks() == 0) {
                    updateTaskView();
                } else {
                    setActiveTask(activeTask);
                }
            });

        }
    }


    /**
     * Removes the shared listener from the previous task before adding it to this one, so an old
     * task cannot keep driving pbDownload; it then shows the name, remaining count and both icons.
     */
    private void setActiveTask(PCBackgroundTask task) {
        if (activeTask != null) {
            activeTask.removeTaskProgressListener(taskProgressListener);
        }
        activeTask = task;
        setVisibility(VISIBLE);
        task.addTaskProgressListener(taskProgressListener);

        // The remaining count is read once here and only changes when another task or state update
        // arrives.
        tvCountLeft.setText(res.getString(R.string.tasks_remaining_pattern, backgroundTasksManager.get().getManagerLeftTasks()));
        tvCountLeft.setVisibility(VISIBLE);

        tvActionItemName.setText(task.getTaskInfo().getFileName());
        tvActionItemName.setVisibility(VISIBLE);
        pbDownload.setVisibility(VISIBLE);

        taskViewBinder.bindTaskIcon(task.getTaskInfo(), fileIconView);
        taskViewBinder.bindTaskThumbnail(task.getTaskInfo(), imvThumb);

        imvThumb.setVisibility(VISIBLE);
        fileIconView.setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
    }

    /**
     * Shows the warning icon with the failed count in the name slot. imvThumb is INVISIBLE rather
     * than GONE, so it keeps its layout space. The strip's own visibility is left to the caller.
     */
    private void setFailedTasksCount(int failedCount) {
        imvThumb.setVisibility(INVISIBLE);
        fileIconView.setVisibility(VISIBLE);
        fileIconView.setImageDrawable(warningDrawable);

        imvThumb.setImageDrawable(null);
        progressBar.setVisibility(GONE);
        tvActionItemName.setText(res.getString(R.string.tasks_failed_pattern, failedCount));

        pbDownload.setVisibility(GONE);
        tvCountLeft.setVisibility(GONE);
    }

    /**
     * Same layout as the failed state but with the paused count; visibility is again left to the
     * caller.
     */
    private void setPausedTasksCount(int pausedCount) {
        imvThumb.setVisibility(INVISIBLE);
        fileIconView.setVisibility(VISIBLE);
        fileIconView.setImageDrawable(warningDrawable);

        imvThumb.setImageDrawable(null);
        progressBar.setVisibility(GONE);
        tvActionItemName.setText(res.getString(R.string.filesPaused, pausedCount));

        pbDownload.setVisibility(GONE);
        tvCountLeft.setVisibility(GONE);
    }

    /**
     * Acts only when no tasks are left: it hides both icons, shows progressBar and the scanning
     * text, and forces the strip visible.
     */
    private void setRecreatingTasksState() {
        if (backgroundTasksManager.get().getManagerLeftTasks() == 0) {
            setVisibility(VISIBLE);
            imvThumb.setVisibility(GONE);
            fileIconView.setVisibility(GONE);
            progressBar.setVisibility(VISIBLE);

            pbDownload.setVisibility(GONE);
            tvCountLeft.setVisibility(GONE);
            tvActionItemName.setText(getContext().getString(R.string.scanning_media));
        }
    }

    /**
     * Called from the offline branch of register and from updateTaskView. Unlike the failed and
     * paused states, it makes the strip visible itself and keeps the remaining count on screen.
     */
    private void setWaitingForWifi(String status) {
        setVisibility(VISIBLE);
        imvThumb.setVisibility(INVISIBLE);
        fileIconView.setVisibility(VISIBLE);
        imvThumb.setImageDrawable(null);
        fileIconView.setImageDrawable(noWifiDrawable);
        progressBar.setVisibility(GONE);
        tvActionItemName.setText(status);

        pbDownload.setVisibility(GONE);
        tvCountLeft.setVisibility(VISIBLE);
        tvCountLeft.setText(res.getString(R.string.tasks_remaining_pattern, backgroundTasksManager.get().getManagerLeftTasks()));
    }

    /**
     * combineLatest emits a pair whenever either source emits, but only after both have emitted at
     * least once; network state is moved to the computation scheduler before combining.
     */
    private Observable<Pair<NetworkState, ScanningState>> subscribeCombinedObservable() {

        return Observable.combineLatest(networkStateObserver.state().observeOn(Schedulers.computation()), autoUploadClient.get().autoUploadScanState(), Pair::new);

    }

    /**
     * The subscription fields are not nulled, because register checks isUnsubscribed. activeTask
     * and the displayed state are left as they are.
     */
    private void unregister() {

        if (activeTask != null) {
            activeTask.removeTaskProgressListener(taskProgressListener);
        }
        if (combineSubscription != null) {
            combineSubscription.unsubscribe();
        }

        if (currentTaskSubscription != null) {
            currentTaskSubscription.unsubscribe();
        }
    }

    /**
     * When tasks remain, the order of precedence is paused, then waiting for an unmetered network,
     * then waiting for any network, then failed. For example, 5 left with 2 paused and 1 failed
     * shows only the paused state. If none of these counts is positive, only visibility is set and
     * the old content stays.
     */
    private void updateTaskView() {
        BackgroundTasksManager2 manager = backgroundTasksManager.get();

        int leftTasks = manager.getManagerLeftTasks();
        int failedTasksCount = manager.getFailedCount();
        int pausedTasksCount = manager.getPausedTasksCount();
        int waitingForNetworkCount = manager.getWaitingForNetworkCount();
        int waitingForUnmeteredNetworkCount = manager.getWaitingUnmeteredNetworkCount();
        if (leftTasks == 0) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            if (pausedTasksCount > 0) {
                setPausedTasksCount(pausedTasksCount);
            } else if (waitingForUnmeteredNetworkCount > 0) {
                setWaitingForWifi(res.getString(R.string.tasks_waiting_for_unmetered_network_title));
            } else if (waitingForNetworkCount > 0) {
                setWaitingForWifi(res.getString(R.string.status_waiting_wifi));
            } else if (failedTasksCount > 0) {
                setFailedTasksCount(failedTasksCount);
            }
        }
    }

    /**
     * Returns without doing anything if the owner is already destroyed. Otherwise it replaces the
     * binder so thumbnail loads follow this owner, and adds an observer that starts the streams in
     * onStart and stops them in onStop. register is reached only through this observer.
     */
    public void attach(LifecycleOwner lifecycleOwner) {
        final Lifecycle lifecycle = lifecycleOwner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        // Thumbnail loads follow the owner's lifecycle (paused when stopped, cancelled when destroyed).
        taskViewBinder = new TaskViewBinder(imageLoader.get(), lifecycleOwner);
        lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onCreate(LifecycleOwner source) {
            }

            @Override
            public void onStart(LifecycleOwner source) {
                register();
            }

            @Override
            public void onResume(LifecycleOwner source) {

            }

            @Override
            public void onPause(LifecycleOwner source) {

            }

            @Override
            public void onStop(LifecycleOwner source) {
                unregister();
            }

            @Override
            public void onDestroy(LifecycleOwner source) {
                // Removing the observer on destroy stops the lifecycle from keeping a reference to
                // it, and through it to this view.
                lifecycle.removeObserver(this);
            }
        });
    }


    /**
     * Can return a task from an earlier state, because activeTask is never cleared after its work
     * ends.
     */
    public PCBackgroundTask getActiveTask() {
        return activeTask;
    }

}
