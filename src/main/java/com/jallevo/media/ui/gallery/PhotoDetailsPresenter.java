/*
 * Loads one detailed photo on an IO thread and hands the result or the error to the bound view on
 * the main thread. dataSubscription holds the running request and also serves as the in-flight
 * guard. It is cleared when the stream terminates and when the presenter is destroyed.
 */
package com.jallevo.media.ui.gallery;

import com.elsalix.mvp.RxPresenter;
import com.jallevo.utils.DefaultErrorAdapter;
import com.jallevo.utils.ErrorAdapter;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PhotoDetailsPresenter<T extends PhotoDetailsView> extends RxPresenter<T> {

    private DetailedPhotoLoader detailedPhotoLoader;

    /**
     * Fixed to DefaultErrorAdapter in the constructor rather than injected.
     */
    private ErrorAdapter<PhotoDetailsView> errorHandler;
    private Subscription dataSubscription;

    @Inject
    public PhotoDetailsPresenter(DetailedPhotoLoader detailedPhotoLoader) {
        this.detailedPhotoLoader = detailedPhotoLoader;
        this.errorHandler = new DefaultErrorAdapter<>();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dataSubscription != null) {
            dataSubscription.unsubscribe();
            dataSubscription = null;
        }
    }

    public void getDetailedPhoto(String photoId) {
        // A second call while a request is running returns at once, even if it asks for a
        // different photo id.
        if (dataSubscription != null) {
            return;
        }

        PhotoDetailsPresenter presenter = this;
        // Runs only while a view is bound.
        doWhenViewBound(view -> view.setLoadingState(true));
        dataSubscription = detailedPhotoLoader.getDetailedPhoto(photoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> presenter.dataSubscription = null)
                .compose(deliverLatest())
                .subscribe(delivery -> {
                    // The first lambda handles a delivered photo and the second handles an error;
                    // both clear the loading state before acting.
                    delivery.split((view, file) -> {
                        view.setLoadingState(false);
                        view.displayDetailedPhoto(file);
                    }, (view, e) -> {
                        view.setLoadingState(false);
                        errorHandler.onError(view, e);
                    });
                });

    }
}
