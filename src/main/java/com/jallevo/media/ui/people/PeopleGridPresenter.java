/*
 * Loads the person list from PhotosSearchProvider off the main thread and delivers it to the view
 * on the main thread, turning the loading indicator on before the request and off with each
 * result. dataSubscription acts as a guard: starLoadingPeople does nothing while it is set, and it
 * is cleared on error and on destroy.
 */
package com.jallevo.media.ui.people;

import com.elsalix.mvp.RxPresenter;
import com.jallevo.base.views.LoadingStateView;
import com.jallevo.media.model.PhotosSearchProvider;
import com.jallevo.utils.DefaultErrorAdapter;
import com.jallevo.utils.ErrorAdapter;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PeopleGridPresenter extends RxPresenter<PeopleGridView> {
    private PhotosSearchProvider searchProvider;
    private ErrorAdapter<PeopleGridView> errorHandler;
    private Subscription dataSubscription;

    @Inject
    public PeopleGridPresenter(PhotosSearchProvider searchProvider) {
        errorHandler = new DefaultErrorAdapter<>();
        this.searchProvider = searchProvider;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopLoadingData();
    }

    void stopLoadingData() {
        if (dataSubscription != null) {
            dataSubscription.unsubscribe();
            dataSubscription = null;
        }
    }

    void starLoadingPeople() {
        if (dataSubscription != null) {
            return;
        }

        // With no view attached the indicator is not switched on, but each delivery still switches
        // it off.
        LoadingStateView view = getView();
        if (view != null) {
            view.setLoadingState(true);
        }

        dataSubscription = searchProvider.getPeople(-1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliverLatestCache())
                .subscribe(delivery ->
                        delivery.split((view1, photos) -> {
                            view1.setLoadingState(false);
                            view1.displayPeople(photos);
                        }, (view1, error) -> {
                            view1.setLoadingState(false);
                            errorHandler.onError(view1, error);
                            // Clearing the subscription after an error lets a later
                            // starLoadingPeople call start a new request instead of returning
                            // early.
                            stopLoadingData();
                        })
                );
    }
}
