/*
 * Clears the content cache off the main thread and tells the view when it is done.
 */
package com.jallevo.settings;

import com.elsalix.mvp.RxPresenter;
import com.jallevo.content.cache.ContentCache;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Provider;

import rx.Completable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

class ClearCachePresenter extends RxPresenter<ClearCacheView> {

    private Provider<ContentCache> contentCache;

    @Inject
    public ClearCachePresenter(Provider<ContentCache> contentCache) {
        this.contentCache = contentCache;
    }

    void clearCache() {
        // The Completable emits no item, so defaultIfEmpty supplies one for the delivery to split,
        // and the 500 ms delay keeps the progress dialog on screen for a moment. The cache is
        // taken from its provider only when the action runs on the io scheduler, and both outcomes
        // call displayCacheCleared.
        Completable.fromAction(() -> contentCache.get().clear())
                .toObservable()
                .defaultIfEmpty(void.class)
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliver())
                .subscribe((delivery) -> delivery.split((view, result) -> view.displayCacheCleared(),
                        (view, error) -> view.displayCacheCleared()));
    }

}
