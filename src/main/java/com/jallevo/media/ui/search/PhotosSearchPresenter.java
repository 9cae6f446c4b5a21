/*
 * Loads the three data sets the search screen shows and hands them to a SearchView. Each load
 * method runs the provider call on the IO scheduler, switches to the main thread, passes results
 * through deliverLatestCache, and splits each delivery into a view call for the loaded list or an
 * error call routed to errorHandler. Every subscription is registered through add(), so the
 * presenter holds them. The limit argument is forwarded to the provider unchanged.
 */
package com.jallevo.media.ui.search;

import com.elsalix.mvp.RxPresenter;
import com.jallevo.media.model.PhotosSearchProvider;
import com.jallevo.media.ui.people.PeopleDisplayView;
import com.jallevo.utils.DefaultErrorAdapter;
import com.jallevo.utils.ErrorAdapter;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter for {@link PhotosSearchFragment}
 *
 */
public class PhotosSearchPresenter extends RxPresenter<SearchView> {

    private PhotosSearchProvider searchProvider;
    private ErrorAdapter<SearchView> errorHandler;

    @Inject
    public PhotosSearchPresenter(PhotosSearchProvider searchProvider) {
        this.errorHandler = new DefaultErrorAdapter<>();
        this.searchProvider = searchProvider;
    }

    void loadLastSearches(int limit) {
        add(searchProvider.getLastSearches(limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliverLatestCache())
                .subscribe(delivery -> delivery.split(SearchView::displayLastSearches, errorHandler::onError))
        );
    }

    /**
     * displayPeople is declared by PeopleDisplayView, which SearchView extends, so the same view
     * receives the people.
     */
    void loadPopularPeople(int limit) {
        add(searchProvider.getPeople(limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliverLatestCache())
                .subscribe(delivery -> delivery.split(PeopleDisplayView::displayPeople, errorHandler::onError))
        );
    }

    void loadPopularLocations(int limit) {
        add(searchProvider.getLocations(limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliverLatestCache())
                .subscribe(delivery -> delivery.split(SearchView::displayPopularLocations, errorHandler::onError))
        );
    }

}
