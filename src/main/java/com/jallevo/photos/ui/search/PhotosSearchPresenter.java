/*
 * Loads the three lists the search screen shows and hands them to its SearchView. Each load
 * queries the search provider on the io scheduler, delivers on the Android main thread and passes
 * through deliverLatestCache. Each delivery is split into the matching display method or the error
 * adapter. The subscriptions go to add, so the base presenter holds them.
 */
package com.jallevo.photos.ui.search;

import com.elsalix.mvp.RxPresenter;
import com.jallevo.photos.model.PhotosSearchProvider;
import com.jallevo.utils.DefaultErrorAdapter;
import com.jallevo.utils.ErrorAdapter;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PhotosSearchPresenter extends RxPresenter<SearchView>{

    private PhotosSearchProvider searchProvider;
    /**
     * Every load sends its failures here.
     */
    private ErrorAdapter<SearchView> errorHandler = new DefaultErrorAdapter<>();

    @Inject
    public PhotosSearchPresenter(PhotosSearchProvider searchProvider) {
        this.searchProvider = searchProvider;
    }

    void loadLastSearches(int limit){
        add(searchProvider.getLastSearches(limit)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(deliverLatestCache())
        .subscribe( delivery -> {
            delivery.split(SearchView::displayLastSearches, errorHandler::onError);
        }));
    }

    void loadPopularPeople(int limit){
        add(searchProvider.getPeople(limit)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(deliverLatestCache())
        .subscribe(delivery -> {
            delivery.split(SearchView::displayPeople, errorHandler::onError);
        }));
    }

    void loadPopularLocations(int limit){
        add(searchProvider.getLocations(limit)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(deliverLatestCache())
        .subscribe(delivery -> {
            delivery.split(SearchView::displayPopularLocations, errorHandler::onError);
        }));
    }
}
