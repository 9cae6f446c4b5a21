/*
 * Uploads a list of URIs one at a time to a folder and reports progress to an UploadActionView.
 * uploadUris builds one published stream of upload states and attaches two chains to it. One chain
 * sends each state to displayCurrentProgress; the other counts finished files for
 * displayTotalProgress and signals completion. Both chains are held in one CompositeSubscription
 * stored in uploadTaskSubscription. While that field is non-null a second start is blocked, and
 * cancelUploadAction unsubscribes and clears it.
 */
package com.jallevo.file.uploads;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.jallevo.file.FileOperationsManager;
import com.jallevo.utils.DefaultErrorAdapter;
import com.jallevo.utils.ErrorAdapter;
import com.jallevo.utils.Preconditions;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;
import javax.inject.Provider;
import rx.subscriptions.CompositeSubscription;
import rx.Observable;
import rx.Subscription;
import rx.subscriptions.Subscriptions;
import rx.observables.ConnectableObservable;
import com.elsalix.mvp.RxPresenter;

public class UploadActionPresenter extends RxPresenter<UploadActionView> {

    private final Provider<FileOperationsManager> fileOperationsManagerProvider;
    private Subscription uploadTaskSubscription;
    private final ErrorAdapter<UploadActionView> errorAdapter = new DefaultErrorAdapter<>();

    public UploadActionPresenter(Provider<FileOperationsManager> fileOperationsManagerProvider) {
        this.fileOperationsManagerProvider = fileOperationsManagerProvider;
    }

    public void cancelUploadAction() {
        // Unsubscribing runs the Subscriptions.create entry, which calls this method again. The
        // monitor is reentrant, so the nested call finishes and the field ends up null.
        synchronized (this) {
            if (uploadTaskSubscription != null) {
                uploadTaskSubscription.unsubscribe();
                uploadTaskSubscription = null;
            }
        }
    }

    public void uploadUris(@NonNull List<Uri> targetUris, int skip, long targetFolderId) {
        Preconditions.checkNotNull(targetUris);
        Preconditions.checkArgument(skip >= 0, "Invalid `skip` argument must be >=0.");

        boolean requestInProgress;
        synchronized (this) {
            requestInProgress = uploadTaskSubscription != null;
        }

        if (!requestInProgress) {
            // A skip equal to the list size leaves nothing to upload; a larger skip makes subList
            // throw IndexOutOfBoundsException.
            List<Uri> pendingUris = skip > 0 ? targetUris.subList(skip, targetUris.size()) : targetUris;
            ConnectableObservable fileUploadStates = Observable.from(pendingUris)
                    .concatMap(targetUri -> fileOperationsManagerProvider.get().upload(targetUri, targetFolderId))
                    .subscribeOn(Schedulers.io())
                    .publish();

            CompositeSubscription subscription = new CompositeSubscription();
            subscription.add(fileUploadStates.onBackpressureLatest()
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(deliverLatest())
                    .subscribe(flow -> flow.split(UploadActionView::displayCurrentProgress, errorAdapter::onError)));

            AtomicInteger currentItem = new AtomicInteger(skip);
            // After distinctUntilChanged, the first state is dropped and each later change adds
            // one to a count seeded at skip: with skip 2 and states A, A, B, C the view sees 2, 3,
            // 4.
            subscription.add(fileUploadStates.distinctUntilChanged()
                    .skip(1)
                    .scan(currentItem, (state, value) -> {
                        state.incrementAndGet();
                        return state;
                    })
                    .map(AtomicInteger::intValue)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(deliverLatest())
                    .subscribe(flow -> flow.split(UploadActionView::displayTotalProgress, errorAdapter::onError),
                            throwable -> {
                            },
                            () -> doWhenViewBound(UploadActionView::displayUploadCreationCompleted)));

            subscription.add(Subscriptions.create(this::cancelUploadAction));

            synchronized (this) {
                uploadTaskSubscription = subscription;
                add(subscription);
            }
            // Connecting last ensures both chains are subscribed and the subscription is stored
            // before any upload state is emitted.
            fileUploadStates.connect(subscription::a);
        }
    }

}
