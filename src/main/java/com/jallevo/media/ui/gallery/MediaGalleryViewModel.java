/*
 * Loads a media data set for a rule and exposes it as view state, together with two loading flags
 * and the group and item selections. startLoading swaps in a new rule: it first tears down the old
 * subscription and clears the selections, then subscribes to the provider's stream on the io
 * scheduler and observes it on the main thread. Each emitted set becomes the state. Item loading
 * follows the set's paging DataSource invalidation, while index loading follows the set's indexer
 * and gates group selection. loadingSubscription and the item loading flag are changed under the
 * instance lock.
 */
package com.jallevo.media.ui.gallery;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jallevo.media.model.MediaDataSet;
import com.jallevo.media.model.MediaDataSetProvider;
import com.jallevo.media.model.MediaDataSetRule;
import com.jallevo.media.model.MediaFile;
import com.jallevo.media.model.MediaFilesIndexer;
import com.jallevo.ui.selection.OfflineAccessSelection;
import com.jallevo.ui.selection.Selection;
import com.jallevo.ui.util.CountingLoadingStateProvider;
import com.jallevo.ui.util.LoadingStateProvider;
import com.jallevo.ui.util.MutableLoadingStateProvider;
import com.jallevo.ui.util.RxViewStateModel;
import com.jallevo.utils.SLog;

import rx.schedulers.Schedulers;

import androidx.paging.DataSource;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class MediaGalleryViewModel extends RxViewStateModel<MediaDataSet> implements LoadingStateProvider {

    private static final String TAG = "MediaGalleryViewModel";

    /**
     * A counting provider that this class only sets to true or false and forwards through
     * getLoadingState and loadingState.
     */
    private final MutableLoadingStateProvider itemsLoadingProvider = new CountingLoadingStateProvider();
    /**
     * Starts as FALSE so observers see a value before any index reports.
     */
    private final MutableLiveData<Boolean> isIndexLoading = new MutableLiveData<>();
    private final MediaFilesSelectionHelper selectionHelper;
    private final MediaDataSetProvider dataSetProvider;
    private Subscription loadingSubscription;
    private Subscription indexerLoadingSubscription;
    private MediaDataSetRule rule;

    public MediaGalleryViewModel(MediaDataSetProvider dataSetProvider) {
        this.dataSetProvider = dataSetProvider;
        this.selectionHelper = new MediaFilesSelectionHelper();
        this.isIndexLoading.setValue(Boolean.FALSE);
    }

    @Override
    public boolean getLoadingState() {
        return itemsLoadingProvider.getLoadingState();
    }

    @Override
    public LiveData<Boolean> loadingState() {
        return itemsLoadingProvider.loadingState();
    }

    public MutableLiveData<Boolean> indexLoadingState() {
        return isIndexLoading;
    }

    public Selection<Integer> getGroupSelection() {
        return selectionHelper.getGroupSelection();
    }

    public OfflineAccessSelection<MediaFile> getItemSelection() {
        return selectionHelper.getItemSelection();
    }

    /**
     * Treats null as not loading, since the exposed MutableLiveData could hold null.
     */
    public boolean isIndexLoading() {
        return isIndexLoading.getValue() != null && isIndexLoading.getValue();
    }

    public MediaDataSet dataSet() {
        return getState();
    }

    public MediaDataSetRule getRule() {
        return rule;
    }

    public void startLoading(MediaDataSetRule rule) {
        // An equal rule is a no-op, so repeated calls don't restart the stream. For example, A
        // then A does nothing; A then B stops A, clears the selections and subscribes for B; null
        // just stops.
        if(this.rule == null || !this.rule.equals(rule)) {
            stopLoadingData();
            // Must follow stopLoadingData, which resets rule to null.
            this.rule = rule;

            if(rule != null) {
                startLoadingData();
            }
        }
    }

    @Override
    public void onCleared() {
        stopLoadingData();
        super.onCleared();
    }


    private void startLoadingData() {
        // Turns the indicator on before subscribing; onDataSetChanged recomputes it when a set
        // arrives.
        itemsLoadingProvider.setLoadingState(true);
        synchronized (this){
            loadingSubscription = dataSetProvider.getDataSet(rule)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onDataSetChanged, error -> {
                        // Dropping the subscription also resets rule to null, so a later
                        // startLoading with the same rule subscribes again instead of being
                        // ignored.
                        stopLoadingData();
                        SLog.w(TAG, "Error while loading dataset.", error);
                        setError(error);
                    });
        }
    }

    private void onDataSetChanged(MediaDataSet mediaDataSet) {
        setState(mediaDataSet);

        DataSource dataSource = mediaDataSet.entries()
                .getDataSource();
        synchronized (this){
            // Stays true only if the new source is already invalid and a subscription is live; for
            // example, a valid source gives false.
            itemsLoadingProvider.setLoadingState(dataSource.isInvalid() && loadingSubscription != null);
        }

        dataSource.addInvalidatedCallback(new DataSource.InvalidatedCallback() {
            @Override
            public void onInvalidated() {
                // Removes itself first so it fires once per source; afterwards loading shows while
                // a subscription is still live, until the next set arrives.
                dataSource.removeInvalidatedCallback(this);
                synchronized (MediaGalleryViewModel.this) {
                    itemsLoadingProvider.setLoadingState(loadingSubscription != null);
                }
            }
        });

        MediaFilesIndexer index = mediaDataSet.index();
        // Drops the previous indexer's subscription so only the current set's index updates the
        // flag.
        remove(indexerLoadingSubscription);
        // Sets the flag from isLoaded before subscribing to the index's stream.
        setIndexingLoading(!index.isLoaded());
        add(indexerLoadingSubscription = index.loadingState().subscribe(this::setIndexingLoading));
    }

    /**
     * Called from startLoading, onCleared and the error handler; the lock keeps
     * loadingSubscription consistent with the invalidation callback, which reads it under the same
     * lock.
     */
    private void stopLoadingData() {
        synchronized (this) {
            if(loadingSubscription != null) {
                loadingSubscription.unsubscribe();
                loadingSubscription = null;
            }

            // Selections are cleared and disabled; setIndexingLoading makes group selection active
            // again only when an index reports it is not loading.
            getGroupSelection().clear();
            getGroupSelection().setEnabled(false);
            getItemSelection().clear();
            getItemSelection().setEnabled(false);
            rule = null;
            itemsLoadingProvider.setLoadingState(false);
        }
    }

    private void setIndexingLoading(boolean loading) {
        //in case of loading scenario or freshly created view model the state might be null.
        if(!loading && getStateLifecycleIndependent() != null) {
            // After indexing finishes, selections are refreshed from the current set before group
            // selection becomes active.
            selectionHelper.updateSelections(getStateLifecycleIndependent());
        }
        selectionHelper.setGroupSelectionActive(!loading);
        // Uses postValue because the index stream has no observeOn and may call from a background
        // thread.
        isIndexLoading.postValue(loading);
    }
}
