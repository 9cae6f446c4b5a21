/*
 * Loads a PhotosDataSet for a rule, publishes it as view state, and drives PhotosSelectionHelper
 * from the loading state of the data set's indexer. startLoading cancels the current subscriptions
 * and subscribes again whenever the rule changes. Each new data set replaces and invalidates the
 * previous one. When its indexer finishes loading, the selections are pruned against it and group
 * selection is turned on.
 */
package com.jallevo.photos.ui.gallery;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jallevo.ui.selection.OfflineAccessSelection;
import com.jallevo.ui.selection.Selection;
import com.jallevo.ui.util.CountingLoadingStateProvider;
import com.jallevo.ui.util.LoadingStateProvider;
import com.jallevo.ui.util.MutableLoadingStateProvider;
import com.jallevo.ui.util.RxViewStateModel;
import com.jallevo.dataset.DataSetProvider;
import com.jallevo.photos.model.PhotoFile;
import com.jallevo.photos.model.PhotosDataSet;
import com.jallevo.photos.model.PhotosDataSetRule;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PhotosViewModel extends RxViewStateModel<PhotosDataSet> implements LoadingStateProvider {

    private final DataSetProvider<PhotosDataSet, PhotosDataSetRule> dataSetProvider;
    private final MutableLoadingStateProvider itemsLoadingProvider;
    /**
     * Set to false in the constructor so observers and isLongPressActive see a value before the
     * first indexer report.
     */
    private final MutableLiveData<Boolean> isIndexLoading;

    private final PhotosSelectionHelper selectionHelper;

    private PhotosDataSetRule rule;
    private Subscription loadingSubscription;
    private Subscription indexerSubscription;

    @Inject
    PhotosViewModel(DataSetProvider<PhotosDataSet, PhotosDataSetRule> dataSetProvider) {
        this.itemsLoadingProvider = new CountingLoadingStateProvider();
        this.isIndexLoading = new MutableLiveData<>();
        selectionHelper = new PhotosSelectionHelper();
        this.dataSetProvider = dataSetProvider;
        this.isIndexLoading.setValue(false);
    }

    void startLoading(PhotosDataSetRule rule) {
        // The same rule again does nothing. A null rule stops loading and leaves the model idle.
        if (this.rule == null || !this.rule.equals(rule)) {
            this.rule = rule;
            stopLoadingData();
            if (this.rule != null) {
                startLoadingData();
            }
        }
    }

    private void startLoadingData() {
        loadingSubscription = dataSetProvider.getDataSet(rule)
                .subscribeOn(Schedulers.io())
                .scan((previous, current) -> {
                    if (previous != null) {
                        previous.invalidate();
                    }
                    return current;
                })
                .compose(loadUntilNextEmission(itemsLoadingProvider))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSuccess, this::setError);
        add(loadingSubscription);
    }

    private void onSuccess(PhotosDataSet et) {
        setState(et);
        // Only one indexer subscription lives at a time, always for the newest data set.
        if (indexerSubscription != null) {
            indexerSubscription.unsubscribe();
        }
        indexerSubscription = et.getIndexer().loadingState()
                .subscribe(this::setIndexingLoading, Throwable::printStackTrace);
    }

    private void stopLoadingData() {
        if (loadingSubscription != null) {
            loadingSubscription.unsubscribe();
            loadingSubscription = null;
        }
        if (indexerSubscription != null) {
            indexerSubscription.unsubscribe();
            indexerSubscription = null;
        }
    }

    @NonNull
    public OfflineAccessSelection<PhotoFile> getPhotoSelection() {
        return selectionHelper.getItemSelection();
    }

    @NonNull
    public Selection<Integer> getGroupSelection() {
        return selectionHelper.getGroupSelection();
    }

    @Nullable
    public PhotosDataSet dataSet() {
        return getState();
    }

    @Override
    public boolean getLoadingState() {
        return itemsLoadingProvider.getLoadingState();
    }

    @Override
    @NonNull
    public LiveData<Boolean> loadingState() {
        return itemsLoadingProvider.loadingState();
    }

    public LiveData<Boolean> indexerLoadingState() {
        return isIndexLoading;
    }

    private void setIndexingLoading(boolean isLoading) {
        // The selections are pruned against the finished indexer before group selection is
        // enabled, because group selection needs the indexer set by updateSelections.
        if (!isLoading && getStateLifecycleIndependent() != null) {
            selectionHelper.updateSelections(getStateLifecycleIndependent().getIndexer());
        }
        selectionHelper.setGroupSelectionActive(!isLoading);
        // postValue can be called from any thread, and observers get the value later on the main
        // thread.
        isIndexLoading.postValue(isLoading);
    }

    public boolean isLongPressActive(int position) {
        boolean isIndexerLoading = isIndexLoading.getValue() != null && isIndexLoading.getValue();
        boolean isGroupStart = getState() != null && getState().getIndexer().isGroupStart(position);
        // A long press is blocked only on group start positions while the indexer is still
        // loading.
        return !isIndexerLoading || !isGroupStart;
    }

    @Override
    protected void onCleared() {
        // Stops both subscriptions before invalidating the last data set, so no further emissions
        // arrive after it is released.
        stopLoadingData();
        PhotosDataSet state = getState();
        if (state != null) {
            state.invalidate();
        }
        super.onCleared();
    }

}
