/*
 * Base presenter that loads a photo data set for a rule and pushes each update to the view.
 * startLoading decides whether to reload, startLoadingData subscribes to the provider, and
 * stopLoadingData tears the subscription down. A non-null dataSubscription is what marks loading
 * as in progress. The attached view must also implement LoadingStateView, because both loading
 * paths cast to it.
 */
package com.jallevo.photos.ui.base;

import com.elsalix.mvp.RxPresenter;
import com.jallevo.ui.selection.MultiSelector;
import com.jallevo.base.views.LoadingStateView;
import com.jallevo.dataset.DataSetProvider;
import com.jallevo.photos.model.DefaultPhotosDataSet;
import com.jallevo.photos.model.PhotosDataSet;
import com.jallevo.photos.model.PhotosDataSetRule;
import com.jallevo.photos.ui.gallery.PhotosDisplayView;
import com.jallevo.photos.ui.gallery.PhotosViewModel;
import com.jallevo.utils.DefaultErrorAdapter;
import com.jallevo.utils.ErrorAdapter;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class PhotosDisplayPresenter<T extends PhotosDisplayView> extends RxPresenter<T> {

    private ErrorAdapter<PhotosDisplayView> errorHandler;

    private DataSetProvider<PhotosDataSet, PhotosDataSetRule> dataSetProvider;
    private PhotosDataSetRule rule;
    private Subscription dataSubscription;

    private boolean destroyed;
    {
        errorHandler = new DefaultErrorAdapter<>();
    }


    protected PhotosDisplayPresenter(DataSetProvider<PhotosDataSet, PhotosDataSetRule> dataSetProvider) {
        this.dataSetProvider = dataSetProvider;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopLoadingData();

        // Set after stopping, so startLoading never begins a new load once the presenter is
        // destroyed.
        destroyed = true;
    }

    public void startLoading(PhotosDataSetRule initialRule) {
        // Reloads when nothing is loading, no rule is set yet, or the rule differs. An equal rule
        // with an active subscription is left alone, and a null rule only stops the current load.
        if(dataSubscription == null || (rule == null || !rule.equals(initialRule))) {
            rule = initialRule;
            // Reload the data if the rule is different
            stopLoadingData();
            if(rule != null && !destroyed) {
                startLoadingData();
            }
        }
    }

    private void startLoadingData() {
        if (dataSubscription == null) {
            LoadingStateView loadingView = (LoadingStateView) getView();
            if (loadingView != null) {
                loadingView.setLoadingState(true);
            }

            // The provider runs on the io scheduler. On the computation scheduler,
            // PhotosViewModel::mutate folds each data set into the previous view model, starting
            // from an empty model for this rule. skip(1) drops the seed that scan emits first, so
            // the view never sees the placeholder. doAfterTerminate clears the field when the
            // stream ends, which lets a later startLoading subscribe again.
            dataSubscription = dataSetProvider.getDataSet(rule)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .scan(new PhotosViewModel(DefaultPhotosDataSet.empty(rule), new MultiSelector<>(), new MultiSelector<>()), PhotosViewModel::mutate)
                    .skip(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doAfterTerminate(() -> dataSubscription = null)
                    .compose(deliverLatestCache())
                    .subscribe(delivery -> {
                        delivery.split((view, list) -> {
                            view.setLoadingState(false);
                            view.displayPhotos(list);
                        }, (view, throwable) -> {
                            view.setLoadingState(false);
                            errorHandler.onError(view, throwable);
                            // After an error, this clears the subscription and the loading state,
                            // so the next startLoading call starts a fresh load.
                            stopLoadingData();
                        });
                    });

        }

    }

    public boolean isLoadindData() {
        return dataSubscription != null;
    }

    public void stopLoadingData() {
        if(dataSubscription != null) {
            dataSubscription.unsubscribe();
            dataSubscription = null;
            LoadingStateView loadingView = (LoadingStateView) getView();
            if(loadingView != null) {
                loadingView.setLoadingState(false);
            }
        }
    }

}
