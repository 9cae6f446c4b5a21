/*
 * Produces a playable Uri for a video file and delivers it to the bound view. generateVideoLink
 * loads the entry off the main thread and checks it is a video file. A file already downloaded for
 * offline access gets a local content Uri; any other file gets a link from the links manager.
 * Loading state brackets the work, and failures reach the view through the error adapter.
 */
package com.jallevo.file.video;

import android.net.Uri;

import com.jallevo.content.PCloudContentContract;
import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryLoader;
import com.jallevo.file.CloudEntryNotFoundException;
import com.jallevo.file.CloudEntryUtils;
import com.jallevo.file.OfflineAccessManager;
import com.jallevo.file.OfflineAccessState;
import com.jallevo.links.model.LinksManager;
import com.jallevo.utils.DefaultErrorAdapter;
import com.jallevo.utils.ErrorAdapter;

import rx.schedulers.Schedulers;

import com.elsalix.mvp.RxPresenter;
import rx.android.schedulers.AndroidSchedulers;
import javax.inject.Provider;
import rx.Observable;

public class OpenVideoActionPresenter extends RxPresenter<OpenVideoActionView> {
    private final ErrorAdapter<OpenVideoActionView> errorAdapter;
    private final CloudEntryLoader<CloudEntry> cloudEntryLoader;
    /**
     * Both managers are held as providers and resolved only inside the deferred work, on the io
     * scheduler.
     */
    private final Provider<LinksManager> linksManagerProvider;
    private final Provider<OfflineAccessManager> offlineAccessManager;

    public OpenVideoActionPresenter(Provider<LinksManager> linksManagerProvider,
                                    CloudEntryLoader<CloudEntry> cloudEntryLoader,
                                    Provider<OfflineAccessManager> offlineAccessManager) {
        errorAdapter = new DefaultErrorAdapter<>();
        this.linksManagerProvider = linksManagerProvider;
        this.cloudEntryLoader = cloudEntryLoader;
        this.offlineAccessManager = offlineAccessManager;
    }

    public void generateVideoLink(String file){
        // Validation runs synchronously on the caller's thread, before loading starts or any work
        // is queued.
        CloudEntryUtils.checkIsFileId(CloudEntryUtils.checkIsCloudEntryId(file));

        doWhenViewBound(view -> view.setLoadingState(true));

        // defer delays the lookup and the manager calls until subscription, so they run on io, and
        // any exception thrown inside becomes an error routed to errorAdapter.
        add(Observable.defer(() -> {
                    CloudEntry entry = cloudEntryLoader.getEntry(file);
                    // A missing entry fails with the requested id, and a folder or any non-video
                    // file fails with IllegalStateException.
                    if (entry == null) {
                        throw new CloudEntryNotFoundException(file);

                    } else if (!entry.isFile() || entry.asFile().getCategory() != 2) { // 2 is the video category
                        throw new IllegalStateException("Not a video file.");
                    }

                    // The downloaded copy is played from the local content Uri, skipping the
                    // network request.
                    if (offlineAccessManager.get().getOfflineState(file) == OfflineAccessState.DOWNLOADED){
                        return Observable.just(PCloudContentContract.buildFileContentUri(entry.asFile()));
                    }

                    // The links manager emits the link as a String, which is parsed into a Uri
                    // here.
                    return linksManagerProvider.get().getVideoLink(file).map(Uri::parse);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> doWhenViewBound(view -> view.setLoadingState(false)))
                .compose(deliver())
                .subscribe(delivery -> delivery.split(OpenVideoActionView::onVideoLoaded, errorAdapter::onError)));
    }
}
