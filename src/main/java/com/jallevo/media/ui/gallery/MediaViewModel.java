/*
 * Loads a media dataset for a rule on a background thread and publishes it as view state on the
 * main thread, together with two loading flags and a group selection and an item selection.
 * startLoading is the entry point: it stops any earlier load, clears the selections and subscribes
 * to the provider, whose emissions arrive in onDataSetChanged. Each dataset sets the items flag
 * from its data source's validity and replaces the indexer subscription, whose state drives the
 * index flag and whether group selection is active. loadingSubscription is read and written under
 * the instance lock, including from the invalidation callback.
 */
package com.jallevo.media.ui.gallery;

import androidx.lifecycle.LiveData;

import com.jallevo.ui.selection.OfflineAccessSelection;
import com.jallevo.ui.selection.Selection;
import com.jallevo.ui.util.CountingLoadingStateProvider;
import com.jallevo.ui.util.LoadingStateProvider;
import com.jallevo.ui.util.MutableLoadingStateProvider;
import com.jallevo.ui.util.RxViewStateModel;
import com.jallevo.media.model.typed.MediaDataSet;
import com.jallevo.media.model.typed.MediaDataSetProvider;
import com.jallevo.media.model.typed.MediaDataSetRule;
import com.jallevo.media.model.MediaFile;
import com.jallevo.media.model.MediaFilesIndexer;
import com.jallevo.utils.SLog;

import rx.schedulers.Schedulers;

import androidx.lifecycle.MutableLiveData;
import rx.android.schedulers.AndroidSchedulers;
import androidx.paging.DataSource;
import rx.Subscription;

public class MediaViewModel<T extends MediaFile, R extends MediaDataSetRule>
        extends RxViewStateModel<MediaDataSet<T, R>>
        implements LoadingStateProvider {

    private static final String TAG = MediaViewModel.class.getSimpleName();

    /**
     * Items flag: on from the start of a load until a dataset with a valid source arrives, and on
     * again if that source is invalidated while the load is still active.
     */
    private final MutableLoadingStateProvider itemsLoadingProvider = new CountingLoadingStateProvider();
    /**
     * Index flag, seeded with false in the constructor and later posted from the indexer state.
     */
    private final MutableLiveData<Boolean> isIndexLoading = new MutableLiveData<>();

    private final MediaDataSetProvider<T, R> dataSetProvider;
    private final MediaFilesSelectionHelper selectionHelper;

    /**
     * Non-null only while a dataset load is active; both flag updates test it to tell an expected
     * reload from a stopped load.
     */
    private Subscription loadingSubscription;
    /**
     * Subscription to the current dataset's indexer state, replaced on each new dataset.
     */
    private Subscription indexerLoadingSubscription;
    /**
     * Rule of the active load, or null when idle; startLoading compares the incoming rule with it.
     */
    private R rule;


    public MediaViewModel(MediaDataSetProvider<T, R> dataSetProvider, int category) {
        this.dataSetProvider = dataSetProvider;
        this.selectionHelper = new MediaFilesSelectionHelper(category);
        this.isIndexLoading.setValue(false);
    }

    private void onDataSetChanged(MediaDataSet<T, R> dataSet) {
        setState(dataSet);

        final DataSource dataSource = dataSet.entries().getDataSource();
        synchronized (this) {
            // An already invalid source during an active load means a newer dataset is coming, so
            // the flag stays on; otherwise it turns off.
            itemsLoadingProvider.setLoadingState(dataSource.isInvalid() && loadingSubscription != null);
        }
        dataSource.addInvalidatedCallback(new DataSource.InvalidatedCallback() {
            @Override
            public void onInvalidated() {
                // The callback removes itself, so each dataset's source can raise the flag only
                // once.
                dataSource.removeInvalidatedCallback(this);
                synchronized (MediaViewModel.this) {
                    itemsLoadingProvider.setLoadingState(loadingSubscription != null);
                }
            }
        });

        MediaFilesIndexer indexer = dataSet.index();
        // Drops the previous dataset's indexer subscription first, so its late emissions cannot
        // overwrite the new indexer's state.
        remove(indexerLoadingSubscription);

        // Seeds the flag from the indexer's current state before its stream emits anything.
        setIndexingLoading(!indexer.isLoaded());
        add(indexerLoadingSubscription = indexer.loadingState().subscribe(this::setIndexingLoading));
    }

    private void setIndexingLoading(boolean isIndexLoading) {
        // When indexing finishes, selections are refreshed against the current dataset; group
        // selection stays inactive while indexing runs.
        if (!isIndexLoading && getStateLifecycleIndependent() != null) {
            selectionHelper.updateSelections(getStateLifecycleIndependent());
        }
        selectionHelper.setGroupSelectionActive(!isIndexLoading);
        // postValue is used because the indexer stream may emit off the main thread.
        this.isIndexLoading.postValue(isIndexLoading);
    }

    private void startLoadingData() {
        // Raised before subscribing, so observers see loading before the first emission.
        itemsLoadingProvider.setLoadingState(true);
        synchronized (this) {
            loadingSubscription = dataSetProvider.getDataSet(rule)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            this::onDataSetChanged,
                            error -> {
                                // Teardown also clears the rule, so a later startLoading with the
                                // same rule starts a fresh load instead of being skipped.
                                stopLoadingData();
                                SLog.w(TAG, "Error while loading dataset.", error);
                                setError(error);
                            }
                    );
        }
    }

    private void stopLoadingData() {
        synchronized (this) {
            if (loadingSubscription != null) {
                loadingSubscription.unsubscribe();
                loadingSubscription = null;
            }
            // Selections belong to one rule's results, so they are cleared and disabled whenever
            // loading stops.
            getGroupSelection().clear();
            getGroupSelection().setEnabled(false);
            getItemSelection().clear();
            getItemSelection().setEnabled(false);
            rule = null;
            itemsLoadingProvider.setLoadingState(false);
        }
    }

    public MediaDataSet<T, R> dataSet() {
        //noinspection ConstantConditions
        return getState();
    }

    public Selection<Integer> getGroupSelection() {
        return selectionHelper.getGroupSelection();
    }

    public OfflineAccessSelection<MediaFile> getItemSelection() {
        return selectionHelper.getItemSelection();
    }

    @Override
    public boolean getLoadingState() {
        return itemsLoadingProvider.getLoadingState();
    }

    public R getRule() {
        return rule;
    }

    public LiveData<Boolean> indexLoadingState() {
        return isIndexLoading;
    }

    public boolean isIndexLoading() {
        // Null-safe unboxing of the LiveData value.
        return isIndexLoading.getValue() != null && isIndexLoading.getValue();
    }

    @Override
    public LiveData<Boolean> loadingState() {
        return itemsLoadingProvider.loadingState();
    }

    @Override
    public void onCleared() {
        // Ends the dataset load and clears the selections before the parent's own cleanup.
        stopLoadingData();
        super.onCleared();
    }

    public void startLoading(R rule) {
        // Example: startLoading(A) twice subscribes once; startLoading(B) then stops A, clears
        // selections and loads B; startLoading(null) stops and stays idle.
        if (this.rule == null || !this.rule.equals(rule)) {
            stopLoadingData();
            this.rule = rule;
            if (this.rule != null) {
                startLoadingData();
            }
        }
    }
}
