/*
 * Loads the people list on an IO thread and hands it to the attached PeopleGridView on the main
 * thread, switching its loading indicator off when a result or error arrives. A single
 * subscription is kept in dataSubscription. A second start request is ignored while it exists, an
 * error clears it so loading can start again, and onDestroy unsubscribes it.
 */
package com.jallevo.photos.ui.people;

import com.elsalix.mvp.RxPresenter;
import com.jallevo.base.views.LoadingStateView;
import com.jallevo.photos.model.PhotosSearchProvider;
import com.jallevo.utils.DefaultErrorAdapter;
import com.jallevo.utils.ErrorAdapter;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PeopleGridPresenter extends RxPresenter<PeopleGridView> {

    private ErrorAdapter<PeopleGridView> errorHandler;
    private Subscription dataSubscription;
    private PhotosSearchProvider searchProvider;

    @Inject
    public PeopleGridPresenter(PhotosSearchProvider searchProvider) {
        this.errorHandler = new DefaultErrorAdapter<>();
        this.searchProvider = searchProvider;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopLoadingData();
    }

    void stopLoadingData() {
        if(dataSubscription != null){
            dataSubscription.unsubscribe();
            dataSubscription = null;
        }
    }

    void starLoadingPeople() {
        if(dataSubscription != null) {
            return;
        }

        // getView() may be null here, in which case this call does not switch the indicator on.
        final LoadingStateView loadingView = getView();
        if(loadingView != null) {
            loadingView.setLoadingState(true);
        }

        dataSubscription = searchProvider.getPeople(-1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliverLatestCache())
                .subscribe(delivery->{
                    // The first handler receives the view and the list on success, and the second
                    // receives the view and the error.
                    delivery.split((view, people) -> {
                        view.setLoadingState(false);
                        view.displayPeople(people);
                    }, (view, error) -> {
                        view.setLoadingState(false);
                        errorHandler.onError(view, error);
                        // Clearing the subscription after an error lets a later starLoadingPeople
                        // call retry.
                        stopLoadingData();
                    });
                });
    }
}
