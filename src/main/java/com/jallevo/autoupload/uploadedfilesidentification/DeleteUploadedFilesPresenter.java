/*
 * Drives the scan for already-uploaded files that can be deleted, and then the deletion,
 * publishing every step as an IdentificationState on one BehaviorSubject. identifyUploadedFiles
 * checks whether auto upload is enabled or set up, then detectUploadedFiles stores the deletable
 * targets in filesForDeletion, and deleteFiles later removes them. Views subscribe through
 * bindView and are unsubscribed by dropView or when the stream terminates. Because the subject
 * replays its latest value, a newly bound view gets the current state at once.
 */
package com.jallevo.autoupload.uploadedfilesidentification;

import androidx.annotation.IntDef;

import com.jallevo.autoupload.AutoUploadClient;
import com.jallevo.autoupload.FileTarget;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.inject.Inject;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

public class DeleteUploadedFilesPresenter {
    private AutoUploadClient autoUploadClient;
    /**
     * Built in initWithSchedulers. bindView subscribes here rather than to the subject, so views
     * get the scheduler switch and the cleanup on termination.
     */
    Observable<IdentificationState> identificationStateObservable;
    /**
     * getCurrentState reads this subject, and it returns null until the first state is emitted.
     */
    BehaviorSubject<IdentificationState> identificationStateSubject = BehaviorSubject.create();

    /**
     * Replaced by each successful scan and cleared after a successful deletion. deleteFiles acts
     * on whatever the field holds when it is called.
     */
    private List<FileTarget> filesForDeletion = new ArrayList<>();

    private Subscription fileDetectorSubscription;


    /**
     * Holds one subscription per view. Binding the same view again replaces its entry, so dropView
     * can only reach the newest subscription.
     */
    private Map<DeleteUploadedFilesView, Subscription> viewSubscriptions = new HashMap<>();


    private Scheduler subscribeScheduler;
    private Scheduler observeScheduler;

    private Lock viewModificationLock = new ReentrantLock();

    @Inject
    public DeleteUploadedFilesPresenter(AutoUploadClient autoUploadClient) {
        this.autoUploadClient = autoUploadClient;
        // By default, work runs on the IO pool and results arrive on the Android main thread.
        initWithSchedulers(Schedulers.io(), AndroidSchedulers.mainThread());
    }

    public void bindView(DeleteUploadedFilesView view) {
        Subscription subscription = identificationStateObservable.subscribe((s) -> {
            // Every state first toggles loading, so a view gets true only for LOADING and false
            // just before each other state.
            view.setLoadingState(s.type == IdentificationState.LOADING);
            switch (s.type) {
                case IdentificationState.CANCELLED:
                    view.onCancelled();
                    break;
                case IdentificationState.NOTHING_TO_DELETE:
                    view.showNothingToDeleteState();
                    break;
                case IdentificationState.AUTO_UPLOAD_NOT_SETUP:
                    view.showAuNotSetupState();
                    break;
                case IdentificationState.FILES_FOR_DELETION_AVAILABLE:
                    view.showFilesForDeletionState(s.filesForDeletion);
                    break;
                case IdentificationState.ALL_FILES_DELETED:
                    // ALL_FILES_DELETED carries the deleted targets, so three deleted targets give
                    // showFilesDeletedState(3).
                    view.showFilesDeletedState(s.filesForDeletion.size());
                    break;
                case IdentificationState.ERROR:
                    view.showErrorState(s.error);
                    break;
            }
        });
        viewSubscriptions.put(view, subscription);
    }

    public void dropView(DeleteUploadedFilesView view) {
        viewModificationLock.lock();
        try {
            // remove returns null for a view that was never bound or was already dropped, so a
            // second dropView does nothing.
            Subscription subscription = viewSubscriptions.remove(view);
            if (subscription != null) {
                subscription.unsubscribe();
            }
        } finally {
            viewModificationLock.unlock();
        }
    }

    private void dropAllViews() {
        viewModificationLock.lock();
        try {
            for (DeleteUploadedFilesView key : viewSubscriptions.keySet()) {
                Subscription subscription = viewSubscriptions.get(key);

                if (subscription != null) {
                    subscription.unsubscribe();
                }
            }
            viewSubscriptions.clear();
        } finally {
            viewModificationLock.unlock();
        }
    }

    public void deleteFiles() {
        // Gathers all deleted targets into one list, waits 500 ms, then emits the result on the
        // observe scheduler. An error emits ERROR and leaves filesForDeletion unchanged.
        autoUploadClient.deleteUploadTargets(filesForDeletion)
                .subscribeOn(subscribeScheduler)
                .toList()
                .delay(500, TimeUnit.MILLISECONDS)
                .observeOn(observeScheduler)
                .subscribe((deletedFiles) -> {
                            identificationStateSubject.onNext(new IdentificationState(IdentificationState.ALL_FILES_DELETED, null, deletedFiles));
                            // Clearing the field does not empty the emitted state, because that
                            // state holds the separate list produced by toList.
                            filesForDeletion.clear();
                        },
                        error -> {
                            identificationStateSubject.onNext(new IdentificationState(IdentificationState.ERROR, error, null));
                        });
    }

    public void identifyUploadedFiles() {
        // When auto upload is off, a setup check decides the path: not set up ends in
        // AUTO_UPLOAD_NOT_SETUP, and set up goes on to the scan. LOADING is emitted first on both
        // branches.
        if (!autoUploadClient.isAutoUploadEnabled()) {
            identificationStateSubject.onNext(new IdentificationState(IdentificationState.LOADING, null, null));
            autoUploadClient.hasSetupAutoUpload()
                    .observeOn(observeScheduler)
                    .subscribeOn(subscribeScheduler)
                    .subscribe((setup) -> {
                        if (!setup) {
                            identificationStateSubject.onNext(new IdentificationState(IdentificationState.AUTO_UPLOAD_NOT_SETUP, null, null));
                        } else {
                            detectUploadedFiles();
                        }
                    }, error -> {
                        identificationStateSubject.onNext(new IdentificationState(IdentificationState.ERROR, error, null));
                    });
        } else {
            identificationStateSubject.onNext(new IdentificationState(IdentificationState.LOADING, null, null));
            detectUploadedFiles();
        }
    }

    private void detectUploadedFiles() {
        // Only one scan subscription at a time. A finished scan allows a new one, and
        // cancelIdentification or an error clears it.
        if (fileDetectorSubscription == null || fileDetectorSubscription.isUnsubscribed()) {
            fileDetectorSubscription = autoUploadClient.getDeletableTargets()
                    .subscribeOn(subscribeScheduler)
                    .observeOn(observeScheduler)
                    .toList()
                    .subscribe((deletableTargets) -> {
                                // The same list object goes into the state and into
                                // filesForDeletion, so deleteFiles acts on exactly the list the
                                // view was shown.
                                filesForDeletion = deletableTargets;
                                if (deletableTargets.isEmpty()) {
                                    identificationStateSubject.onNext(new IdentificationState(IdentificationState.NOTHING_TO_DELETE, null, null));
                                } else {
                                    identificationStateSubject.onNext(new IdentificationState(IdentificationState.FILES_FOR_DELETION_AVAILABLE, null, deletableTargets));
                                }
                            },
                            error -> {
                                // Clearing the subscription on error lets the next identification
                                // start a new scan.
                                stopFileDetection();
                                identificationStateSubject.onNext(new IdentificationState(IdentificationState.ERROR, error, null));
                            });
        }
    }

    public void cancelIdentification() {
        stopFileDetection();
        identificationStateSubject.onNext(new IdentificationState(IdentificationState.CANCELLED, null, null));
    }

    private void stopFileDetection() {
        if (fileDetectorSubscription != null) {
            fileDetectorSubscription.unsubscribe();
            // Setting the field to null lets the check in detectUploadedFiles start a fresh scan.
            fileDetectorSubscription = null;
        }
    }

    public IdentificationState getCurrentState() {
        return identificationStateSubject.getValue();
    }

    /**
     * Must run before bindView, because it builds identificationStateObservable. The constructor
     * already calls it with the default schedulers, and views bound earlier keep the previous
     * chain.
     */
    void initWithSchedulers(Scheduler subscribeScheduler, Scheduler observeScheduler) {
        this.observeScheduler = observeScheduler;
        this.subscribeScheduler = subscribeScheduler;

        identificationStateObservable = identificationStateSubject
                .doOnTerminate(DeleteUploadedFilesPresenter.this::dropAllViews)
                .subscribeOn(this.subscribeScheduler)
                .observeOn(this.observeScheduler);
    }

    /**
     * Immutable snapshot of one step. In this presenter's calls, error is set only for ERROR, and
     * filesForDeletion only for FILES_FOR_DELETION_AVAILABLE and ALL_FILES_DELETED; the other
     * fields are null.
     */
    public static class IdentificationState {
        /**
         * SOURCE retention means the IntDef is checked only by tooling at build time, and nothing
         * checks the value at runtime.
         */
        @Retention(RetentionPolicy.SOURCE)
        @IntDef({LOADING, CANCELLED, AUTO_UPLOAD_NOT_SETUP, NOTHING_TO_DELETE, FILES_FOR_DELETION_AVAILABLE, ALL_FILES_DELETED, ERROR})
        public @interface Type {
        }

        public static final int LOADING = 0;
        public static final int CANCELLED = 1;
        public static final int AUTO_UPLOAD_NOT_SETUP = 2;
        public static final int NOTHING_TO_DELETE = 3;
        public static final int FILES_FOR_DELETION_AVAILABLE = 4;
        public static final int ALL_FILES_DELETED = 5;
        public static final int ERROR = 6;

        public final int type;
        public final Throwable error;
        public final List<FileTarget> filesForDeletion;

        public IdentificationState(@Type int type, Throwable error, List<FileTarget> filesForDeletion) {
            this.type = type;
            this.error = error;
            this.filesForDeletion = filesForDeletion;
        }
    }
}
