/*
 * Connects the background task manager to a task list view. loadTasks stores the action-id filter.
 * When a view is attached, onTakeView subscribes twice to the manager's task stream for that
 * filter: one stream pushes sampled task lists, the other pushes whether the metered-data switch
 * should show. Both subscriptions share one CompositeSubscription, which is built only when none
 * exists and is torn down in onDropView. Cancel, pause and resume requests run on AsyncTask's
 * thread pool, so the manager calls never block the caller's thread.
 */
package com.jallevo.tasks;

import android.os.AsyncTask;

import com.elsalix.mvp.RxPresenter;
import com.jallevo.autoupload.AutoUploadClient;
import com.jallevo.networking.task.BackgroundTasksManager2;
import com.jallevo.networking.task.PCBackgroundTask;
import com.jallevo.settings.OfflineAccessSettings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ActiveTasksPresenter extends RxPresenter<ActiveTasksView> {

    private CompositeSubscription subscription;
    /**
     * Read only when onTakeView builds the subscriptions, so a later loadTasks call does not
     * change streams that are already subscribed.
     */
    private int[] targetActionIds;

    BackgroundTasksManager2 backgroundTasksManager;

    @Inject
    ActiveTasksPresenter(BackgroundTasksManager2 tasksManager, AutoUploadClient autoUploadClient, OfflineAccessSettings offlineAccessSettings) {
        this.backgroundTasksManager = tasksManager;
    }

    void loadTasks(int... taskActionFilter) {
        this.targetActionIds = taskActionFilter;
        // Turns the spinner on until the first sampled list arrives and doOnEach clears it.
        doWhenViewBound(view ->  view.setLoadingState(true));
    }

    void cancelTasks(Collection<PCBackgroundTask> tasks) {
        // The collection is the fragment's current selection, handed to the manager on a pool
        // thread.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> backgroundTasksManager.cancelTasks(tasks));
    }

    void pauseTasks(Collection<PCBackgroundTask> tasks) {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> backgroundTasksManager.pauseTasks(tasks));
    }

    void resumeTasks(Collection<PCBackgroundTask> tasks) {
        // Splits the selection by status. Status 3 goes to restartTasks, status 2 to resumeTasks,
        // and any other status is dropped; for example, statuses [3, 2, 1] give one restartable
        // task, one resumable task and one ignored.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
            List<PCBackgroundTask> resumable = new ArrayList<>();
            List<PCBackgroundTask> restartable = new ArrayList<>();
            for (PCBackgroundTask task : tasks) {
                if (task.getStatus() == 3) {
                    restartable.add(task);
                } else if (task.getStatus() == 2) {
                    resumable.add(task);
                }
            }
            // Restart runs before resume on the same pool thread, and either list may be empty.
            backgroundTasksManager.restartTasks(restartable);
            backgroundTasksManager.resumeTasks(resumable);
        });
    }


    @Override
    protected void onTakeView(ActiveTasksView view) {
        super.onTakeView(view);
        // The field is nulled in onDropView, so each attach after a drop builds fresh
        // subscriptions, while a repeat attach without a drop reuses them.
        if (subscription == null) {
            subscription = new CompositeSubscription();

            // sample(250 ms) passes on only the newest list in each window, so a burst of updates
            // becomes at most four UI refreshes a second; onBackpressureLatest keeps only the
            // newest sample if the main thread falls behind.
            subscription.add(backgroundTasksManager.getTasks(targetActionIds)
                    .subscribeOn(Schedulers.io())
                    .sample(250, TimeUnit.MILLISECONDS)
                    .onBackpressureLatest()

                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(() -> doWhenViewBound(v -> v.setLoadingState(true)))
                    .doOnEach(listNotification -> doWhenViewBound(v -> {
                        // doOnEach runs for every notification, error and completion included, so
                        // the spinner clears however the stream ends.
                        v.setLoadingState(false);
                    }))
                    .subscribe(view::displayTasks));

            // Shows the metered data switch while any task has status 6
            subscription.add(backgroundTasksManager.getTasks(targetActionIds)
                    .observeOn(Schedulers.computation())
                    .sample(500, TimeUnit.MILLISECONDS)
                    .map(list -> {
                        // Because distinctUntilChanged follows, the view hears only when this
                        // answer flips; for example, false, false, true, true reaches the view as
                        // false, then true.
                        return CollectionsKt.any(list, task -> task.getTaskInfo().getStatus() == 6);
                    })
                    .onBackpressureLatest()
                    .distinctUntilChanged()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(value -> doWhenViewBound(view1 -> view1.toggleMeteredDataSwitchView(value))));
        }
    }

    @Override
    protected void onDropView() {
        // Both streams stop together; the null lets the next onTakeView rebuild them, and super
        // runs last.
        subscription.unsubscribe();
        subscription = null;
        super.onDropView();
    }
}
