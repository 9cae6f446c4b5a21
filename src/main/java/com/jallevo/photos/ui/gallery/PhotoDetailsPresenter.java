/*
 * Loads one detailed photo on the io scheduler and delivers the result to the bound view on the
 * main thread. A single subscription field guards against parallel loads: a request is ignored
 * while one is running, and the field is cleared when the load ends or the presenter is destroyed.
 * Results go through deliverLatest and are split into a success path that shows the photo and an
 * error path handled by a DefaultErrorAdapter.
 */
package com.jallevo.photos.ui.gallery;

import com.elsalix.mvp.RxPresenter;
import com.jallevo.utils.DefaultErrorAdapter;
import com.jallevo.utils.ErrorAdapter;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PhotoDetailsPresenter<T extends PhotoDetailsView> extends RxPresenter<T> {

    /**
     * Turns load failures into calls on the view; it is created in the constructor, not injected.
     */
    private ErrorAdapter<PhotoDetailsView> errorHandler;

    private DetailedPhotoLoader detailedPhotoLoader;
    private Subscription dataSubscription;

    @Inject
    public PhotoDetailsPresenter(DetailedPhotoLoader detailedPhotoLoader) {
        this.detailedPhotoLoader = detailedPhotoLoader;
        this.errorHandler = new DefaultErrorAdapter<>();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(dataSubscription != null) {
            dataSubscription.unsubscribe();
            dataSubscription = null;
        }
    }

    public void getDetailedPhoto(String photoId) {
        // Only one load at a time: doOnTerminate resets the field on completion or error, so a
        // later call can start a fresh load.
        if (dataSubscription == null) {
            doWhenViewBound(view -> view.setLoadingState(true));

            dataSubscription = detailedPhotoLoader.getDetailedPhoto(photoId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(() -> dataSubscription = null)
                    .compose(deliverLatest())
                    .subscribe(deliver -> {
                        deliver.split(
                            (view, detailedPhoto) -> {
                                view.setLoadingState(false);
                                view.displayDetailedPhoto(detailedPhoto);
                            },
                            (view, error) -> {
                                view.setLoadingState(false);
                                errorHandler.onError(view, error);
                            });
            });
        }
    }
}
