/*
 * Shows one page of background tasks, uploads or downloads, according to the mode in its
 * arguments. onCreate asks the presenter to load tasks for the mode's action ids. The presenter
 * then pushes lists into displayTasks and switch visibility into toggleMeteredDataSwitchView. The
 * list is a ConcatAdapter: a metered-data switch row ahead of the task adapter. Selecting tasks
 * opens an action mode whose pause and resume items depend on the selected statuses, and the
 * chosen action goes back to the presenter. An adapter data observer keeps the empty-state message
 * in step with the list, and in upload mode with the auto-upload scan state too.
 */
package com.jallevo.tasks;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elsalix.mvp.support.ViewFragment;
import com.jallevo.R;
import com.jallevo.autoupload.AutoUploadClient;
import com.jallevo.autoupload.ScanningState;
import com.jallevo.base.adapter.ImageAdapterOnScrollListener;
import com.jallevo.ui.selection.MultiSelector;
import com.jallevo.ui.selection.Selection;
import com.jallevo.base.views.LoadingStateView;
import com.jallevo.base.views.LoadingStateViewDelegate;
import com.jallevo.graph.Injectable;
import com.jallevo.links.details.SpaceItemDecoration;
import com.jallevo.networking.task.PCBackgroundTask;
import com.jallevo.settings.OfflineAccessSettings;
import com.jallevo.utils.LiveDataUtils;
import com.jallevo.utils.imageloading.ImageLoader;
import com.jallevo.widget.ErrorLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import rx.Subscription;

public class TasksFragment extends ViewFragment<ActiveTasksPresenter> implements ActiveTasksView, Injectable {

    static final int MODE_UPLOADS = 0;
    static final int MODE_DOWNLOADS = 1;

    private static final String KEY_MODE = "TasksFragment.KEY_MODE";
    private static final String KEY_ADAPTER_STATE = "TasksFragment.KEY_ADAPTER_STATE";

    private RecyclerView taskListView;
    private ErrorLayout errorLayout;
    private LoadingStateView loadingStateView;
    private BackgroundTaskAdapter adapter;
    /**
     * Keyed by Long and shared with the adapter; saved and restored under KEY_ADAPTER_STATE across
     * recreation.
     */
    private final MultiSelector<Long> selection = new MultiSelector<>();
    private MeteredDataSwitchAdapter meteredDataSwitchAdapter;
    private int taskMode;
    private ActionMode actionMode;

    @Inject
    ImageLoader imageLoader;
    @Inject
    AutoUploadClient autoUploadClient;
    @Inject
    OfflineAccessSettings offlineAccessSettings;

    @Inject
    Provider<ActiveTasksPresenter> presenterProvider;

    /**
     * The mode travels in the arguments bundle, so a fragment rebuilt by the framework reads the
     * same value in onCreate.
     */
    public static TasksFragment getInstance(int mode) {
        TasksFragment tasksFragment = new TasksFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_MODE, mode);
        tasksFragment.setArguments(bundle);
        return tasksFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.taskMode = getArguments().getInt(KEY_MODE);
        // Both adapters are made here rather than in onCreateView, so they and the selection
        // outlive any one view of this fragment.
        this.meteredDataSwitchAdapter = new MeteredDataSwitchAdapter(taskMode == MODE_UPLOADS ? R.string.message_mob_data : R.string.settings_summary_can_use_mobile_data);
        this.adapter = new BackgroundTaskAdapter(getContext(), imageLoader, selection);
        // Only selected ids are restored here; the task rows come back later from the presenter
        // stream.
        if (savedInstanceState != null) {
            Parcelable state = savedInstanceState.getParcelable(KEY_ADAPTER_STATE);
            if (state != null) {
                selection.restoreSelectionStates(state);
            }
        }

        // Only upload mode watches the scan state, so its empty message can swap between scanning
        // and empty text even when the list itself does not change.
        if (taskMode == MODE_UPLOADS) {
            LiveDataUtils.toLiveData(autoUploadClient.autoUploadScanState())
                    .observe(this, scanningState -> updateEmptyErrorState());
        }

        // Runs in onCreate, ahead of onCreateView and onViewCreated, so the filter is recorded
        // before this fragment's view exists.
        getPresenter().loadTasks(determineTaskFilter(taskMode));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // setUserVisibleHint and onDestroyActionMode check for null, so they skip the adapter
        // after this point.
        adapter = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tasks, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        taskListView = view.findViewById(R.id.monitor_list_view);
        taskListView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        // The switch row comes first, which is why toggleMeteredDataSwitchView scrolls to position
        // 0 to reveal it.
        ConcatAdapter mergeAdapter = new ConcatAdapter(meteredDataSwitchAdapter, adapter);
        meteredDataSwitchAdapter.setCheckChangedListener(checkedChangeListener);
        taskListView.setAdapter(mergeAdapter);
        taskListView.addOnScrollListener(new ImageAdapterOnScrollListener(adapter));
        taskListView.addItemDecoration(new SpaceItemDecoration(taskListView.getResources(), R.dimen.rhythm_space_single, 0, R.dimen.rhythm_space_single, LinearLayoutManager.VERTICAL));

        errorLayout = view.findViewById(android.R.id.empty);
        loadingStateView = new LoadingStateViewDelegate(view.findViewById(R.id.loading));
        // After recreation, a restored non-empty selection reopens the action mode straight away.
        if (adapter.getSelectionCount() > 0) {
            actionMode = taskListView.startActionMode(actionModeCallback);
        }

        adapter.setOnSelectionChangedListener(selectionChangedListener);
        // Registered here and unregistered in onDestroyView, because updateEmptyErrorState writes
        // to errorLayout, which exists only while the view does.
        adapter.registerAdapterDataObserver(dataObserver);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisible()) {
            if (adapter != null) {
                adapter.clearSelections();
            }
            if (actionMode != null) {
                actionMode.finish();
            }
        }
    }

    @Override
    public void onDestroyView() {
        if (waitingForUnmeteredNetworkSubscription != null && !waitingForUnmeteredNetworkSubscription.isUnsubscribed()) {
            waitingForUnmeteredNetworkSubscription.unsubscribe();
            waitingForUnmeteredNetworkSubscription = null;
        }
        // The listener and observer are detached before the view fields are nulled, so no adapter
        // callback reaches a null taskListView or errorLayout.
        adapter.setOnSelectionChangedListener(null);
        adapter.unregisterAdapterDataObserver(dataObserver);
        adapter.cancelImageLoading();
        taskListView = null;
        loadingStateView = null;
        errorLayout = null;
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_ADAPTER_STATE, selection.saveSelectionStates());
    }

    @Override
    public ActiveTasksPresenter createPresenter() {
        return presenterProvider.get();
    }

    @Override
    public void setLoadingState(boolean isLoading) {
        loadingStateView.setLoadingState(isLoading);
    }

    @Override
    public void displayTasks(List<PCBackgroundTask> tasks) {
        // Invalidating re-runs onPrepareActionMode, so the pause and resume items follow status
        // changes in the new list.
        adapter.dispatchUpdate(tasks);
        if (this.actionMode != null) {
            actionMode.invalidate();
        }
    }

    @Override
    public void toggleMeteredDataSwitchView(boolean visible) {
        meteredDataSwitchAdapter.setVisible(visible);
        if (visible) {
            taskListView.scrollToPosition(0);
        }
    }

    private void updateEmptyErrorState() {
        // For example, in upload mode an empty list shows scanning_media while scanning and
        // label_empty_uploads otherwise; a non-empty list passes null, which hides the layout.
        if (adapter.isEmpty()) {
            if (taskMode == MODE_UPLOADS) {
                if (autoUploadClient.getAutoUploadScanState() == ScanningState.SCANNING) {
                    setEmptyStateMessage(getString(R.string.scanning_media));
                } else {
                    setEmptyStateMessage(getString(R.string.label_empty_uploads));
                }
            } else {
                setEmptyStateMessage(getString(R.string.label_empty_downloads));
            }
        } else {
            setEmptyStateMessage(null);
        }
    }

    // Task action ids shown for each mode
    private int[] determineTaskFilter(int taskMode) {
        // Each mode maps to three action ids, passed as varargs to loadTasks; any other mode
        // throws IllegalStateException.
        switch (taskMode) {
            case MODE_UPLOADS:
                return new int[]{16, 18, 14};
            case MODE_DOWNLOADS:
                return new int[]{15, 13, 17};
        }
        throw new IllegalStateException();
    }

    private void setEmptyStateMessage(String emptyStateMessage) {
        errorLayout.setErrorDrawable(null);
        errorLayout.setErrorText(emptyStateMessage);
        // INVISIBLE rather than GONE keeps the layout's space reserved.
        errorLayout.setVisibility(emptyStateMessage != null ? View.VISIBLE : View.INVISIBLE);
    }


    /**
     * Written as a Kotlin Function1 for the switch adapter, so it must return Unit.INSTANCE.
     * Uploads route the choice to the auto-upload metered sync, downloads to the offline-access
     * mobile data setting.
     */
    private kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> checkedChangeListener = isChecked -> {
        if (taskMode == MODE_UPLOADS) {
            autoUploadClient.toggleUseMeteredDataSync(isChecked);
        } else {
            offlineAccessSettings.setOfflineAccessMobileDataUsage(isChecked);
        }
        return kotlin.Unit.INSTANCE;
    };

    private Subscription waitingForUnmeteredNetworkSubscription;


    private final ActionMode.Callback actionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
            MenuInflater menuInflater = actionMode.getMenuInflater();
            menuInflater.inflate(R.menu.uploads_actionmode, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
            // Pause shows when any task has status 1, or when there are status 0 tasks and none
            // with status 2 or 3. Resume shows only when status 2 or 3 tasks are present and none
            // have status 0 or 1. For example, {1, 3} shows pause only, {2} shows resume only, and
            // {0, 2} shows neither.
            List<PCBackgroundTask> selectedTasks = adapter.getSelection();

            boolean canPause = false;
            boolean canResume = false;
            boolean notPaused = false;

            for (int i = 0, tasksSize = selectedTasks.size(); i < tasksSize; i++) {
                PCBackgroundTask task = selectedTasks.get(i);
                switch (task.getStatus()) {
                    case 3:
                    case 2:
                        canResume = true;
                        break;
                    case 0:
                        notPaused = true;
                        break;
                    case 1:
                        canPause = true;
                        break;
                }
                // Once all three flags are set, no further task can change the result, so the loop
                // stops.
                if (canResume && notPaused && canPause) {
                    break;
                }
            }

            menu.findItem(R.id.act_pause).setVisible(canPause || (!canResume && notPaused));
            menu.findItem(R.id.act_resume).setVisible(!canPause && canResume && !notPaused);
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
            List<PCBackgroundTask> items = adapter.getSelection();
            int menuItemId = menuItem.getItemId();
            if (menuItemId == R.id.act_cancel) {
                getPresenter().cancelTasks(items);
            } else if (menuItemId == R.id.act_pause) {
                getPresenter().pauseTasks(items);
            } else if (menuItemId == R.id.act_resume) {
                getPresenter().resumeTasks(items);
            }
            // finish() leads to onDestroyActionMode, which clears the selection after the
            // presenter has been handed the list.
            actionMode.finish();
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode actionMode) {
            if (adapter != null) {
                adapter.clearSelections();
            }
            // Cleared so the next selection starts a fresh action mode.
            TasksFragment.this.actionMode = null;
        }
    };

    /**
     * Only count-changing events are handled, since the empty state depends only on whether the
     * adapter has items.
     */
    private RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            updateEmptyErrorState();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            updateEmptyErrorState();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            updateEmptyErrorState();
        }
    };

    private final Selection.OnSelectionChangedListener selectionChangedListener = new Selection.OnSelectionChangedListener() {
        @Override
        public void onSelectionChanged() {
            // Selection mode stays enabled only while something is selected. The first selection
            // starts the action mode, each change updates the count title and re-runs
            // onPrepareActionMode, and clearing the last one finishes it.
            int actionCount = adapter.getSelectionCount();
            adapter.setSelectionEnabled(actionCount > 0);
            if (actionCount > 0) {
                if (actionMode == null) {
                    actionMode = taskListView.startActionMode(actionModeCallback);
                }
                actionMode.setTitle(getString(R.string.number_selected, actionCount));
                actionMode.invalidate();
            } else if (actionMode != null) {
                actionMode.finish();
            }
        }
    };

    /**
     * SOURCE retention means the compiler discards this marker; it has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface TaskMode {
    }
}
