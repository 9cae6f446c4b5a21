/*
 * Finds local images and videos not yet present in a remote folder and reports them to a callback
 * in batches. dispatchScan queues a request and starts a single dispatch loop on the executor the
 * first time. That loop takes a request, discards the rest of the queue, starts an Rx pipeline
 * through startScanning, then waits on a semaphore that the pipeline releases when it is
 * unsubscribed. Progress is mirrored in a ScanningState holder that callers watch through state();
 * stopScan drops pending work and cancels the running scan, and dispose also ends the loop.
 */
package com.jallevo.autoupload.media;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.jallevo.autoupload.ScanningState;
import com.jallevo.autoupload.cache.AutoUploadCache;
import com.jallevo.autoupload.cache.FileTarget;
import com.jallevo.autoupload.fileobserver.FileScanner;
import com.jallevo.autoupload.uploadedfilesidentification.FileTargetType;
import com.jallevo.autoupload.uploadedfilesidentification.TargetProvider;
import com.jallevo.autoupload.uploadedfilesidentification.UploadedFileDetector;
import com.jallevo.file.RemoteFolder;
import com.jallevo.graph.UserScope;
import com.jallevo.settings.UploadFilter;
import com.jallevo.utils.CompositeDisposable;
import com.jallevo.utils.Disposable;
import com.jallevo.utils.state.DefaultRxStateHolder;
import com.jallevo.utils.state.MutableRxStateHolder;

import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.BlockingDeque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.Semaphore;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

@UserScope
public class MediaScanner implements FileScanner, Disposable {

    private ExecutorService dispatchExecutor;
    private Scheduler scanScheduler;
    /**
     * Read by the dispatch loop on the executor thread; once dispose sets it, the loop exits
     * instead of starting another iteration.
     */
    private volatile boolean isShutdown;
    /**
     * Checked and set under the lock in drainRequestQueue, so the dispatch loop is submitted at
     * most once per instance.
     */
    private volatile boolean dispatchQueueInitialized;
    private BlockingDeque<ScanRequest> pendingScanRequestsQueue;
    /**
     * Starts with zero permits; drainRequestQueue adds one, and each scan adds one when its
     * subscription is unsubscribed.
     */
    private Semaphore scanQueueSemaphore;
    private Subscription runningScanSubscription;
    private UploadedFileDetector uploadedFileDetector;
    private TargetProvider targetProvider;
    private AutoUploadCache autoUploadCache;
    private MutableRxStateHolder<ScanningState> scanStateHolder;


    public @NotNull Observable<ScanningState> state() {
        return scanStateHolder.state();
    }

    public ScanningState getState() {
        return scanStateHolder.getState();
    }

    @Inject
    public MediaScanner(UploadedFileDetector uploadedFileDetector, TargetProvider targetProvider,
            AutoUploadCache autoUploadCache, CompositeDisposable disposable) {
        // Uses a single-thread executor for the dispatch loop and the io scheduler for scanning,
        // and registers this scanner with the composite disposable.
        this(uploadedFileDetector, targetProvider, autoUploadCache, Executors.newSingleThreadExecutor(), Schedulers.io());
        disposable.add(this);
    }

    @VisibleForTesting
    MediaScanner(UploadedFileDetector uploadedFileDetector, TargetProvider targetProvider,
            AutoUploadCache autoUploadCache, ExecutorService executorService,
            Scheduler scanScheduler) {
        this.uploadedFileDetector = uploadedFileDetector;
        this.targetProvider = targetProvider;
        this.autoUploadCache = autoUploadCache;
        this.pendingScanRequestsQueue = new LinkedBlockingDeque<>();
        this.scanQueueSemaphore = new Semaphore(0);
        this.dispatchExecutor = executorService;
        this.scanScheduler = scanScheduler;
        this.scanStateHolder = new DefaultRxStateHolder<>(ScanningState.IDLE);
    }

    @Override
    public void dispatchScan(RemoteFolder remoteFolder, @NonNull Set<UploadFilter> uploadFilters, Date trackedFilesSinceDate,
            FileScanner.Callback callback) {
        ScanRequest request = new ScanRequest(remoteFolder, uploadFilters, trackedFilesSinceDate, callback);
        // A request equal in folder, filters, date and callback to one already waiting is not
        // queued twice.
        if(!pendingScanRequestsQueue.contains(request)){
            pendingScanRequestsQueue.add(request);
        }

        // Only the first call starts the loop; later calls return at once and the running loop
        // picks up the queued request.
        drainRequestQueue();
    }

    @VisibleForTesting
    void startScanning(RemoteFolder remoteFolder, @NonNull Set<UploadFilter> uploadFilters, Date trackedFilesSinceDate,
            FileScanner.Callback callback ) {

        // Candidate targets of the selected types tracked since the given date, minus those
        // already in the cache.
        Observable<FileTarget> fileTargetObservable = targetProvider
                .getUploadTargets(getUploadTargetTypes(uploadFilters), trackedFilesSinceDate)
                .filter(fileTarget -> !autoUploadCache.contains(fileTarget));

        // Handed to the detector so that targets it reports as new are recorded in the cache,
        // which the filter above then excludes on later scans.
        Action1<FileTarget> onNewFileTargets = fileTarget -> autoUploadCache.add(fileTarget);

        runningScanSubscription = uploadedFileDetector
                .getFilesAbsentFromBackend(remoteFolder, fileTargetObservable, onNewFileTargets)
                .subscribeOn(scanScheduler)
                .doOnUnsubscribe(() -> {
                    if(scanStateHolder.getState() == ScanningState.SCANNING) {
                        scanStateHolder.setState(ScanningState.IDLE);
                    }
                    scanQueueSemaphore.release();
                })
                .buffer(50)
                .onBackpressureBuffer()
                .subscribe(new Subscriber<List<FileTarget>>() {
                    @Override
                    public void onCompleted() {
                        scanStateHolder.setState(ScanningState.COMPLETED);
                        callback.onScanComplete();
                    }

                    @Override
                    public void onError(Throwable error) {
                        scanStateHolder.setState(ScanningState.ERROR);
                        callback.onScanError(error);
                    }

                    @Override
                    public void onNext(List<FileTarget> fileTarget) {
                        callback.onNewTargets(fileTarget, remoteFolder.folderId());
                    }

                    @Override
                    public void onStart() {
                        // Called before any item arrives, so the state reads SCANNING for the
                        // whole run.
                        scanStateHolder.setState(ScanningState.SCANNING);
                    }
                });
    }

    @Override
    public void stopScan() {
        // Clearing first keeps the loop from starting queued requests once the current scan
        // releases its permit.
        if(pendingScanRequestsQueue != null) {
            pendingScanRequestsQueue.clear();
        }
        if(runningScanSubscription != null) {
            runningScanSubscription.unsubscribe();
        }
    }

    /**
     * The permit released here lets the loop's first acquire return at once; each later acquire
     * waits until a scan is unsubscribed. takeFirst blocks while the queue is empty, and clearing
     * right after means only the head request runs, e.g. A, B and C queued meanwhile leave only A.
     * An interrupt from dispose ends the loop and restores the interrupt flag.
     */
    private void drainRequestQueue() {
        synchronized (this) {
            if(dispatchQueueInitialized) return;

            dispatchQueueInitialized = true;
            scanQueueSemaphore.release();

            dispatchExecutor.submit(() -> {
                try {
                    while (!isShutdown) {
                        ScanRequest scanRequest = pendingScanRequestsQueue.takeFirst();
                        pendingScanRequestsQueue.clear();
                        startScanning(scanRequest.folder, scanRequest.filters, scanRequest.since, scanRequest.callback);
                        scanQueueSemaphore.acquire();
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            });
        }

    }

    @NonNull
    private Set<FileTargetType> getUploadTargetTypes(@NonNull Set<UploadFilter> uploadFilters) {
        Set<FileTargetType> uploadTargetTypes = EnumSet.noneOf(FileTargetType.class);
        for (UploadFilter uploadFilter : uploadFilters) {
            switch (uploadFilter) {
                case ONLY_PHOTOS:
                    uploadTargetTypes.add(FileTargetType.IMAGE);
                    break;
                case ONLY_VIDEOS:
                    uploadTargetTypes.add(FileTargetType.VIDEO);
                    break;
            }
        }
        return uploadTargetTypes;
    }

    @Override
    public void dispose() {
        // Set before stopping so the loop does not begin another iteration; shutdownNow then
        // interrupts the loop thread if it is blocked in takeFirst or acquire.
        isShutdown = true;
        stopScan();
        if(dispatchExecutor != null) {
            dispatchExecutor.shutdownNow();
        }

    }

    /**
     * Value equality over all four fields is what lets dispatchScan skip duplicates with contains.
     */
    private static class ScanRequest {
        private final RemoteFolder folder;
        private final Date since;
        private final FileScanner.Callback callback;
        private Set<UploadFilter> filters;

        ScanRequest(RemoteFolder remoteFolder, @NonNull Set<UploadFilter> uploadFilters, Date trackedFilesSinceDate,
                FileScanner.Callback callback) {
            this.folder = remoteFolder;
            this.filters = uploadFilters;
            this.since = trackedFilesSinceDate;
            this.callback = callback;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;

            if (obj == null || getClass() != obj.getClass()) return false;

            ScanRequest request = (ScanRequest) obj;
            return Objects.equals(filters, request.filters)
                    && Objects.equals(folder, request.folder)
                    && Objects.equals(since, request.since)
                    && Objects.equals(callback, request.callback);
        }

        @Override
        public int hashCode() {
            return Objects.hash(filters, folder, since, callback);
        }
    }
}
