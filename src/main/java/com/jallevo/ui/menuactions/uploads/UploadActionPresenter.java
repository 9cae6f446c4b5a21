/*
 * Uploads a list of URIs into a folder and reports progress to an UploadActionView. uploadUris
 * builds one published stream of ProgressData from the remaining URIs' uploads and attaches two
 * subscribers: one for current-file progress and one for a running count. It then connects the
 * stream. uploadTaskSubscription marks an upload in progress, and it is read and written only
 * inside synchronized blocks. While it is set, uploadUris does nothing; cancelUploadAction
 * unsubscribes it and clears it.
 */
package com.jallevo.ui.menuactions.uploads;

import android.net.Uri;

import com.jallevo.file.FileOperationsManager;
import com.jallevo.file.ProgressData;
import com.jallevo.utils.CompositeErrorAdapter;
import com.jallevo.utils.DefaultErrorAdapter;
import com.jallevo.utils.ErrorAdapter;
import com.jallevo.utils.Preconditions;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;
import com.elsalix.mvp.RxPresenter;
import rx.subscriptions.CompositeSubscription;
import dagger.Lazy;
import rx.Observable;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

public class UploadActionPresenter extends RxPresenter<UploadActionView> {
    private final ErrorAdapter<UploadActionView> errorAdapter;
    /**
     * Held as a Lazy, so the manager is only obtained when the first upload URI is mapped.
     */
    private final Lazy<FileOperationsManager> fileOperationsManagerProvider;
    private Subscription uploadTaskSubscription;

    public UploadActionPresenter(Lazy<FileOperationsManager> fileOperationsManagerProvider) {
        // Combines the upload-specific adapter with the default adapter for errors delivered to
        // the view.
        this.errorAdapter = new CompositeErrorAdapter<>(new UploadActionErrorAdapter<>(), new DefaultErrorAdapter<>());
        this.fileOperationsManagerProvider = fileOperationsManagerProvider;
    }

    public void cancelUploadAction() {
        // Synchronized on the presenter, like the reads and writes in uploadUris, so the field is
        // cleared only once.
        synchronized (this) {
            if (this.uploadTaskSubscription != null) {
                this.uploadTaskSubscription.unsubscribe();
                this.uploadTaskSubscription = null;
            }
        }
    }

    /**
     * skip is the number of leading URIs already done. For example, with 5 URIs and skip 2, only
     * the last 3 are uploaded and the counter starts at 2. filenames may be null but must
     * otherwise match uris in size.
     */
    public void uploadUris(List<Uri> uris, List<String> filenames, final int skip, final long targetFolderId) {
        Preconditions.checkNotNull(uris);
        Preconditions.checkArgument(skip >= 0, "Invalid `skip` argument must be >=0.");
        Preconditions.checkArgument(filenames == null || uris.size() == filenames.size());
        boolean hasOngoing = false;
        synchronized (this) {
            if (this.uploadTaskSubscription != null) {
                hasOngoing = true;
            }
        }
        if (!hasOngoing) {
            final List<Uri> safeUris = skip > 0 ? uris.subList(skip, uris.size()) : uris;
            // With no filenames, every lookup returns null, and that null is passed to upload as
            // the name.
            final Map<Uri, String> uriToNamesMapping = filenames != null ? new HashMap<>() : Collections.emptyMap();
            if (filenames != null) {
                // Starts at skip so that only URIs being uploaded get names; a URI listed twice
                // keeps the later name for both uploads.
                for (int index = skip; index < uris.size(); index++) {
                    uriToNamesMapping.put(uris.get(index), filenames.get(index));
                }
            }
            // flatMap merges all uploads, so their progress items can interleave. The work
            // subscribes on the io scheduler, and publish holds it back until connect.
            final rx.observables.ConnectableObservable<ProgressData> sharedObservable = Observable.from(safeUris)
                    .flatMap(uri -> fileOperationsManagerProvider.get().upload(uri, targetFolderId, uriToNamesMapping.get(uri)))
                    .subscribeOn(Schedulers.io()).publish();
            CompositeSubscription compositeSubscription = new CompositeSubscription();
            // Under backpressure, only the newest progress is kept; it is observed on the main
            // thread and passed through deliverLatest to the view or to errorAdapter.
            compositeSubscription.add(sharedObservable.onBackpressureLatest().observeOn(AndroidSchedulers.mainThread()).compose(deliverLatest())
                    .subscribe(delivery -> delivery.split(UploadActionView::displayCurrentProgress, errorAdapter::onError)));
            final AtomicInteger completedFilesCount = new AtomicInteger(skip);
            // distinctUntilChanged drops repeated equal items and skip(1) ignores the first one.
            // scan emits the seed first, then adds one for each later item. For example, skip 2
            // with three items left after skip(1) emits 2, 3, 4, 5. Completion tells the view once
            // it is bound.
            compositeSubscription.add(sharedObservable.onBackpressureBuffer().distinctUntilChanged().skip(1).scan(completedFilesCount, (count, progress) -> {
                count.incrementAndGet();
                return count;
            }).map(AtomicInteger::intValue).observeOn(AndroidSchedulers.mainThread()).compose(deliverLatest()).subscribe(
                    delivery -> delivery.split(UploadActionView::displayTotalProgress, errorAdapter::onError),
                    error -> {
                    },
                    () -> doWhenViewBound(UploadActionView::displayUploadCreationCompleted)));
            // Unsubscribing the composite also runs cancelUploadAction, which clears
            // uploadTaskSubscription so that a later uploadUris call can start a new upload.
            compositeSubscription.add(Subscriptions.create(this::cancelUploadAction));
            // The subscription is stored and added to the presenter before connect starts any
            // upload.
            synchronized (this) {
                this.uploadTaskSubscription = compositeSubscription;
                add(compositeSubscription);
            }
            // Start the shared upload stream once both subscribers are attached.
            sharedObservable.connect(compositeSubscription::add);
        }
    }
}
