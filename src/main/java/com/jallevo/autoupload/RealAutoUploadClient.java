/*
 * Keeps device media auto-uploaded to a remote device folder: it tracks settings as an observable
 * AutoUploadState, registers background jobs through the scan dispatcher, and runs media scans
 * that match local files against remote files before queuing upload tasks. Settings changes
 * publish a new state snapshot, and a subscriber on that state adds or removes the new-media job.
 * Scans run one at a time on a single executor thread, which blocks until each scan ends or is
 * cancelled. Deleting the auto-upload root or the device folder remotely turns auto upload off and
 * cancels pending uploads. Disposal tears down scans, jobs and subscriptions in one step.
 */
package com.jallevo.autoupload;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import com.jallevo.autoupload.cache.AutoUploadCache;
import com.jallevo.autoupload.filematchers.LocalFileMatcher;
import com.jallevo.autoupload.filematchers.RemoteFileMatcher;
import com.jallevo.autoupload.folderidentification.AutoUploadFolderStore;
import com.jallevo.autoupload.media.MediaScanningNotifier;
import com.jallevo.autoupload.uploadedfilesidentification.FileTargetType;
import com.jallevo.autoupload.uploadedfilesidentification.TargetProvider;
import com.jallevo.features.RuntimeProperties;
import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryNotFoundException;
import com.jallevo.file.RemoteFolder;
import com.jallevo.graph.UserScope;
import com.jallevo.graph.qualifier.DeviceId;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.networking.task.BackgroundTasksManager2;
import com.jallevo.networking.task.PCBackgroundTaskInfo;
import com.jallevo.settings.AutoUploadSettings;
import com.jallevo.settings.UploadFilter;
import com.jallevo.settings.UploadMode;
import com.jallevo.subscriptions.DiffChannel;
import com.jallevo.subscriptions.SubscriptionManager;
import com.jallevo.subscriptions.model.EventType;
import com.jallevo.subscriptions.model.FileOperationDiffEntry;
import com.jallevo.utils.CompositeDisposable;
import com.jallevo.utils.Disposable;
import com.jallevo.utils.Pair;
import com.jallevo.utils.SLog;
import com.jallevo.utils.ThreadUtils;
import com.jallevo.utils.state.DefaultRxStateHolder;
import com.jallevo.utils.state.MutableRxStateHolder;

import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.subscriptions.Subscriptions;
import kotlin.Unit;
import rx.Completable;
import rx.subscriptions.CompositeSubscription;
import rx.Observable;
import com.annimon.stream.Stream;
import rx.Single;
import dagger.Lazy;

import static com.jallevo.autoupload.uploadedfilesidentification.FileTargetType.IMAGE;
import static com.jallevo.autoupload.uploadedfilesidentification.FileTargetType.VIDEO;
import static com.jallevo.networking.task.PCBackgroundTaskInfo.Builder.createAutoUploadTaskInfo;
import static com.jallevo.settings.UploadMode.UPLOAD_NEW;
import static com.jallevo.utils.Preconditions.checkNotNull;
import static rx.schedulers.Schedulers.computation;
import static rx.schedulers.Schedulers.io;

@UserScope
public class RealAutoUploadClient implements AutoUploadClient, Disposable {

    private static final String TAG = RealAutoUploadClient.class.getSimpleName();

    private final Context applicationContext;
    private final Lazy<BackgroundTasksManager2> backgroundTasksManager;
    private final RemoteFileMatcher remoteFileMatcher;
    private final LocalFileMatcher localFileMatcher;

    private final RealAutoUploadFolderProvider autoUploadFolderProvider;

    private final AutoUploadSettings autoUploadSettings;

    private final MediaScanningNotifier mediaScanningNotifier;

    private final TargetProvider targetProvider;
    private final AutoUploadCache autoUploadCache;
    private final AutoUploadFileScanDispatcher scanDispatcher;

    private final SubscriptionManager subscriptionManager;

    /**
     * Holds the constructor's long-lived subscriptions; unsubscribed only by the disposal action.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    /**
     * One thread, so queued scans run strictly one after another; fileScan relies on this ordering
     * to know when earlier scans have finished.
     */
    private final ExecutorService mediaScanExecutor = Executors.newSingleThreadExecutor(
            ThreadUtils.threadFactory("Media Scan Thread"));
    /**
     * Tracks the scan currently running on the executor so it can be cancelled; once unsubscribed
     * at disposal, dispatchMediaScan stops queuing new scans.
     */
    private final CompositeSubscription mediaScanSubscriptions = new CompositeSubscription();

    /**
     * Starts IDLE and moves to SCANNING, COMPLETED, ERROR or back to IDLE as mediaScan progresses.
     */
    private final MutableRxStateHolder<ScanningState> scanStateHolder =
            new DefaultRxStateHolder<>(ScanningState.IDLE);
    /**
     * Seeded from the stored settings; every settings change replaces it with a fresh snapshot
     * from newAutoUploadState.
     */
    private final DefaultRxStateHolder<AutoUploadState> autoUploadStateHolder;

    /**
     * Single teardown action shared with the injected CompositeDisposable; every guarded method
     * checks isDisposed on it before doing work.
     */
    private final Disposable operationsDisposable;

    public RealAutoUploadClient(@Global Context applicationContext,
                                Lazy<BackgroundTasksManager2> manager,
                                TargetProvider targetProvider,
                                AutoUploadCache autoUploadCache,
                                RemoteFileMatcher remoteFileMatcher,
                                LocalFileMatcher localFileMatcher,
                                AutoUploadSettings autoUploadSettings,
                                RealAutoUploadFolderProvider autoUploadFolderProvider,
                                MediaScanningNotifier mediaScanningNotifier,
                                AutoUploadFileScanDispatcher scanDispatcher,
                                SubscriptionManager subscriptionManager,
                                AutoUploadFolderStore autoUploadFolderStore,
                                @DeviceId String deviceId,
                                CompositeDisposable compositeDisposable) {
        this.applicationContext = applicationContext;
        this.backgroundTasksManager = manager;
        this.remoteFileMatcher = remoteFileMatcher;
        this.localFileMatcher = localFileMatcher;
        this.autoUploadFolderProvider = autoUploadFolderProvider;
        this.autoUploadSettings = autoUploadSettings;
        this.mediaScanningNotifier = mediaScanningNotifier;
        this.targetProvider = targetProvider;
        this.autoUploadCache = autoUploadCache;

        this.scanDispatcher = scanDispatcher;
        this.subscriptionManager = subscriptionManager;

        this.autoUploadStateHolder = new DefaultRxStateHolder<>(newAutoUploadState());

        // A folder is relevant only if its id equals the auto-upload root id or this device's
        // folder id; any exception while reading ids counts as not relevant, so a bad event never
        // stops this subscription.
        this.compositeSubscription.add(subscriptionManager.monitor(DiffChannel.class)
                .filter(e -> e.getEventType() == EventType.FOLDER_DELETE)
                .cast(FileOperationDiffEntry.class)
                .observeOn(computation())
                .filter(e -> {
                    try {
                        long folderId = e.getMetadata().getFolderId();
                        return autoUploadFolderStore.getAutoUploadRootId() == folderId
                                | autoUploadFolderStore.getDeviceFolderId(deviceId) == folderId;
                    } catch (Throwable t) {
                        return false;
                    }
                })
                .subscribe(e -> {
                    // Settings are switched off before the queued tasks are cancelled and the
                    // cache emptied.
                    disableAutomaticUpload();
                    clearAutoUploadTasks();
                }));

        // Each published state drives job registration: enabled registers the new-media job for
        // the URIs of its filters and its mobile-data flag, disabled removes it. Settings changes
        // therefore need only publish a state to update the job.
        this.compositeSubscription.add(autoUploadStateHolder.state().subscribe(state -> {
            if (state.getEnabled()) {
                Set<Uri> uris = getObservedUriRoots(state);
                scanDispatcher.addOnNewMediaAutoUploadSyncJob(uris, state.getUseMobileData());
            } else {
                scanDispatcher.removeAutoUploadJobDispatcherJobs();
            }
        }));

        this.compositeSubscription.add(autoUploadStateHolder.state().subscribe(
                state -> SLog.i(TAG, "Auto upload state changed: " + state)));

        this.compositeSubscription.add(autoUploadScanState().subscribe(
                state -> SLog.i(TAG, "Media scan state changed: %s", state)));

        // Cancelling the scan subscriptions first releases any scan thread waiting on its latch;
        // shutdownNow then interrupts the thread and makes later execute calls throw
        // RejectedExecutionException, which callers treat as disposed.
        this.operationsDisposable = Subscriptions.create(() -> {
            mediaScanSubscriptions.unsubscribe();
            mediaScanExecutor.shutdownNow();
            mediaScanningNotifier.notifyForState(ScanningState.IDLE, null);
            scanDispatcher.removeAutoUploadJobDispatcherJobs();
            compositeSubscription.unsubscribe();
            scanDispatcher.removeFreeSpaceJob();
        });
        compositeDisposable.add(operationsDisposable);
    }

    @Override
    public Observable<ScanningState> autoUploadScanState() {
        return scanStateHolder.state();
    }

    @Override
    public Observable<AutoUploadState> autoUploadState() {
        return autoUploadStateHolder.state();
    }

    @Override
    public Completable changeAutoUploadTargets(Set<UploadFilter> uploadFilters, UploadMode uploadMode) {
        // Arguments are checked eagerly, so a null fails at call time rather than on subscription.
        checkNotNull(uploadFilters);
        checkNotNull(uploadMode);
        return Completable.fromCallable(() -> {
            // While enabled, jobs and any running scan are dropped before the new filters are
            // stored, and a new scan runs with them; the job comes back through the state
            // subscriber when updateSettings publishes the new state.
            synchronized (this) {
                if (isAutoUploadEnabled()) {
                    scanDispatcher.removeAutoUploadJobDispatcherJobs();
                    mediaScanSubscriptions.clear();
                    updateSettings(uploadFilters, uploadMode);
                    dispatchMediaScan();
                } else {
                    updateSettings(uploadFilters, uploadMode);
                }
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public Observable<FileTarget> deleteUploadTargets(List<FileTarget> targets) {
        // Nothing happens until subscription; each target is removed from the cache and then its
        // content URI row is deleted through the ContentResolver, and the target is emitted
        // afterwards.
        return Observable.fromCallable(() -> targets)
                .flatMap(Observable::from)
                .flatMap(target -> {
                    autoUploadCache.remove(target);
                    ContentResolver resolver = applicationContext.getContentResolver();
                    resolver.delete(target.uri(), null, null);
                    return Observable.just(target);
                });
    }

    @Override
    public Completable dispatchFileScan() {
        // Deferred so the enabled check reads the state at subscription time, not at creation.
        return Completable.defer(() -> {
            if (isAutoUploadEnabled()) {
                // dispatchMediaScan only queues the scan and returns, so doOnTerminate
                // re-registers the new-media job right after queuing, not after the scan finishes.
                return Completable.fromCallable(() -> {
                    dispatchMediaScan();
                    return Unit.INSTANCE;
                }).doOnTerminate(() -> addNewMediaUploadSyncJob());
            } else {
                return Completable.complete();
            }
        });
    }

    @Override
    public void dispose() {
        operationsDisposable.dispose();
    }

    @Override
    public Completable fileScan() {
        // Completes once the single scan thread has run everything queued before it, which
        // includes any scan dispatched here, whether it completed, failed or was cancelled.
        final Completable scanCompletion = Completable.create(subscriber -> {
            subscriber.onSubscribe(Subscriptions.empty());
            try {
                // Runs after any scan queued ahead of it; if the executor was shut down the
                // executor rejects the task and this completes at once.
                mediaScanExecutor.execute(subscriber::onCompleted);
            } catch (RejectedExecutionException ex) {
                subscriber.onCompleted();
            }
        });
        return dispatchFileScan().andThen(scanCompletion);
    }

    @Override
    public ScanningState getAutoUploadScanState() {
        return scanStateHolder.getState();
    }

    @Override
    public AutoUploadState getAutoUploadState() {
        AutoUploadState state = autoUploadStateHolder.getState();
        // The holder is seeded in the constructor and only ever set from newAutoUploadState, so a
        // null here fails loudly.
        return checkNotNull(state);
    }

    @Override
    public Observable<FileTarget> getDeletableTargets() {
        // Each uploaded remote file is matched to at most one local target, with up to three
        // lookups at once on the io scheduler; distinct drops a local target matched by more than
        // one remote file.
        return autoUploadFolderProvider.loadDeviceUploadedTargets()
                .filter(CloudEntry::isFile)
                .map(CloudEntry::asFile)
                .flatMap(file -> localFileMatcher.match(file).take(1).subscribeOn(io()), 3)
                .distinct();
    }

    @Override
    public Single<Boolean> hasSetupAutoUpload() {
        // Any error loading the device folder, including it not existing, yields false.
        return autoUploadFolderProvider.loadDeviceUploadFolder(false)
                .map(remoteFolder -> true)
                .onErrorReturn(throwable -> false);
    }

    @Override
    public boolean isAutoUploadEnabled() {
        return getAutoUploadState().getEnabled();
    }

    @Override
    public boolean isDisposed() {
        return operationsDisposable.isDisposed();
    }

    @Override
    public Completable scheduleFreeSpaceScan() {
        // Skipped after disposal; interval and window come from runtime properties and are passed
        // as seconds.
        return Completable.fromCallable(() -> {
            if (!operationsDisposable.isDisposed()) {
                RuntimeProperties properties = RuntimeProperties.INSTANCE;
                long interval = properties.valueOf(FreeSpaceScanInterval.INSTANCE).longValue();
                long window = properties.valueOf(FreeSpaceScanIntervalWindow.INSTANCE).longValue();
                scanDispatcher.addFreeSpaceJob(interval, window, TimeUnit.SECONDS);
            }
            return void.class;
        });
    }

    @Override
    public Completable toggleAutomaticUpload(boolean enabled) {
        return Completable.fromCallable(() -> {
            toggleAutomaticUploadInternal(enabled);
            return Unit.INSTANCE;
        });
    }

    @Override
    public Completable toggleUseMeteredData(boolean useMeteredData) {
        return Completable.fromCallable(() -> {
            toggleUseMeteredDataSync(useMeteredData);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void toggleUseMeteredDataSync(boolean useMeteredData) {
        // Locking on this keeps the setting write and the published snapshot in step with the
        // other toggles; the state subscriber then re-registers the job with the new mobile-data
        // flag.
        synchronized (this) {
            autoUploadSettings.setUseMobileDataForAutoUploads(useMeteredData);
            autoUploadStateHolder.setState(newAutoUploadState());
        }
    }

    /**
     * Tasks are added only if the current state is enabled. createTask results that are null are
     * dropped from the list; the cache records the whole batch only when addTasks reports the
     * tasks were accepted, so a rejected batch is found again by the next scan.
     */
    private void addMediaUploadTasks(long autoUploadFolderId, Iterable<FileTarget> targets) {
        final AutoUploadState autoUploadState = getAutoUploadState();
        if (autoUploadState.getEnabled()) {
            BackgroundTasksManager2 tasksManager = backgroundTasksManager.get();
            boolean addedToScheduler = tasksManager.addTasks(Stream.of(targets)
                    .map(fileTarget -> {
                        PCBackgroundTaskInfo taskInfo = createAutoUploadTaskInfo(fileTarget.uri(),
                                autoUploadFolderId, fileTarget.name())
                                .setModified(fileTarget.dateModified())
                                .build();
                        return tasksManager.createTask(taskInfo);
                    })
                    .filter(Objects::nonNull)
                    .toList());
            if (addedToScheduler) {
                autoUploadCache.add(targets);
            }
        }
    }

    /**
     * Runs after a scan is queued; skipped after disposal or when auto upload is off.
     */
    private void addNewMediaUploadSyncJob() {
        if (!operationsDisposable.isDisposed()) {
            AutoUploadState autoUploadState = getAutoUploadState();
            if (autoUploadState.getEnabled()) {
                scanDispatcher.addOnNewMediaAutoUploadSyncJob(
                        getObservedUriRoots(autoUploadState),
                        autoUploadState.getUseMobileData());
            }
        }
    }

    /**
     * Used after a watched folder disappears; cancels queued auto uploads and forgets which
     * targets were handled, so a later scan starts over.
     */
    private void clearAutoUploadTasks() {
        if (!operationsDisposable.isDisposed()) {
            backgroundTasksManager.get().cancelAutoUploads();
            autoUploadCache.clear();
        }
    }

    /**
     * Running scans are cancelled before settings, cache and tasks change, and the disabled state
     * is published last so the state subscriber removes the job once everything else is torn down.
     * Also called from the scan thread when the device folder is missing.
     */
    private void disableAutomaticUpload() {
        synchronized (this) {
            if (!operationsDisposable.isDisposed()) {
                mediaScanSubscriptions.clear();
                scanDispatcher.removeAutoUploadJobDispatcherJobs();
                autoUploadSettings.setAutoUploadEnabled(false);
                autoUploadCache.clear();
                backgroundTasksManager.get().cancelAutoUploads();
                autoUploadStateHolder.setState(newAutoUploadState());
            }
        }
    }

    private void dispatchMediaScan() {
        // An unsubscribed composite means disposal has happened, so no scan is queued.
        if (!mediaScanSubscriptions.isUnsubscribed()) {
            try {
                mediaScanExecutor.execute(() -> {
                    // The latch keeps the single thread busy until the scan finishes, fails or is
                    // cancelled, so the next queued scan cannot overlap it.
                    CountDownLatch latch = new CountDownLatch(1);
                    Subscription scanSubscription = Subscriptions.from(
                            autoUploadFolderProvider.loadDeviceUploadFolder()
                                    .doOnError(throwable -> {
                                        // A missing device folder turns auto upload off; every
                                        // error is then swallowed by onErrorComplete so the latch
                                        // is still released through onCompleted.
                                        if (throwable instanceof CloudEntryNotFoundException) {
                                            disableAutomaticUpload();
                                            clearAutoUploadTasks();
                                        }
                                    })
                                    .flatMapCompletable(RealAutoUploadClient.this::mediaScan)
                                    .onErrorComplete()
                                    .subscribe(latch::countDown),
                            Subscriptions.create(latch::countDown));
                    // The combined subscription also counts the latch down on unsubscribe, so
                    // clearing mediaScanSubscriptions ends the wait; if the composite is already
                    // unsubscribed, add unsubscribes it at once.
                    mediaScanSubscriptions.add(scanSubscription);

                    try {
                        // An interrupt from shutdownNow also ends the wait.
                        latch.await();
                    } catch (InterruptedException ex) {
                        SLog.d(TAG, "Media scan interrupted.");
                    }
                    // Removing the entry unsubscribes it, which runs the countDown teardown again;
                    // counting a latch already at zero has no effect.
                    mediaScanSubscriptions.remove(scanSubscription);
                });
            } catch (RejectedExecutionException ex) {
                // We're already disposed.
            }
        }
    }

    private void enableAutomaticUpload() {
        synchronized (this) {
            // Stores the flag, publishes the new state, registers the new-media job for that state
            // and queues an initial scan, all under the same lock as the other toggles.
            if (!operationsDisposable.isDisposed()) {
                autoUploadSettings.setAutoUploadEnabled(true);
                AutoUploadState autoUploadState = newAutoUploadState();
                autoUploadStateHolder.setState(autoUploadState);
                Set<Uri> uris = getObservedUriRoots(autoUploadState);
                scanDispatcher.addOnNewMediaAutoUploadSyncJob(
                        uris, autoUploadState.getUseMobileData());
                dispatchMediaScan();
            }
        }
    }

    /**
     * Maps filters to MediaStore collection roots, each with its external and internal URI; for
     * example {ONLY_PHOTOS} gives the two image URIs and both filters give four. Other filter
     * values add nothing, and a disabled state gives an empty set.
     */
    private Set<Uri> getObservedUriRoots(AutoUploadState autoUploadState) {
        if (autoUploadState.getEnabled()) {
            // TreeSet relies on Uri being Comparable and keeps the set free of duplicates.
            Set<Uri> uris = new TreeSet<>();
            Set<UploadFilter> uploadFilters = autoUploadState.getUploadFilters();
            for (UploadFilter filter : uploadFilters) {
                switch (filter) {
                    case ONLY_PHOTOS:
                        uris.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        uris.add(MediaStore.Images.Media.INTERNAL_CONTENT_URI);
                        break;
                    case ONLY_VIDEOS:
                        uris.add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                        uris.add(MediaStore.Video.Media.INTERNAL_CONTENT_URI);
                }
            }
            return Collections.unmodifiableSet(uris);
        }
        return Collections.emptySet();
    }

    private void updateSettings(Set<UploadFilter> uploadFilters, UploadMode uploadMode) {
        // Transaction to include all fields.
        synchronized (autoUploadSettings) {
            autoUploadSettings.setUploadFilters(uploadFilters);
            // UPLOAD_NEW sets the threshold to now, so only media newer than this moment is
            // scanned; any other mode clears it, meaning all existing media qualifies.
            Date date = uploadMode == UPLOAD_NEW ? new Date() : null;
            autoUploadSettings.setUploadAfterThreshold(date);
            AutoUploadState autoUploadState = newAutoUploadState();
            autoUploadStateHolder.setState(autoUploadState);
        }
    }

    private Completable mediaScan(RemoteFolder remoteFolder) {
        Date threshold = autoUploadSettings.getUploadAfterThreshold();
        // No threshold means no lower bound, so the earliest possible date is used.
        if (threshold == null) {
            threshold = new Date(Long.MIN_VALUE);
        }

        // Filters map to target types the same way getObservedUriRoots maps them to URIs; an empty
        // filter set gives an empty type set.
        Set<FileTargetType> targetTypes = EnumSet.noneOf(FileTargetType.class);
        Set<UploadFilter> uploadFilters = autoUploadSettings.getUploadFilters();
        for (UploadFilter uploadFilter : uploadFilters) {
            switch (uploadFilter) {
                case ONLY_PHOTOS:
                    targetTypes.add(IMAGE);
                    break;
                case ONLY_VIDEOS:
                    targetTypes.add(VIDEO);
            }
        }

        final long autoUploadFolderId = remoteFolder.getFolderId();

        // Targets already in the cache are skipped, each remaining one is looked up remotely with
        // at most two lookups in flight, and a missing match becomes a pair with a null remote
        // file.
        Observable<List<FileTarget>> scan = targetProvider.loadFileTargets(targetTypes, threshold)

                // Filter matched entries
                .filter(target -> !autoUploadCache.contains(target))

                // Query the Api for existence of the target and return a pair with optional RemoteFile
                .flatMap(target -> remoteFileMatcher.match(target, autoUploadFolderId)
                                .subscribeOn(io())
                                .take(1)
                                .defaultIfEmpty(null)
                                .map(remoteFile -> {
                                    if (remoteFile == null) {
                                        SLog.d(TAG, "%s, %s", "No match found:", target);
                                    }
                                    return new Pair<>(target, remoteFile);
                                }),
                        2)  // concurrency allows only for fetching metadata concurrently

                // Group by whether the RemoteFile has been found or not
                .groupBy(pair -> pair.second != null, pair -> pair.first)

                // Matched targets go into the cache, unmatched ones are passed on for upload
                .flatMap(targetGroup -> {
                    // Key true means a remote file was found, so those targets go straight into
                    // the cache in batches of 100; the others leave in batches of 100 for upload.
                    // For example 250 unmatched targets give batches of 100, 100 and 50.
                    if (targetGroup.getKey()) {
                        return targetGroup.buffer(100).flatMapCompletable(nonMatchedTargets -> Completable.fromAction(() -> {
                            autoUploadCache.add(nonMatchedTargets);
                        }));
                    } else {
                        return targetGroup.buffer(100).subscribeOn(io());
                    }
                })

                .doOnSubscribe(() -> {
                    // SCANNING is set when the pipeline is subscribed, which happens only after
                    // the delayed subscription below lets it start.
                    scanStateHolder.setState(ScanningState.SCANNING);
                    mediaScanningNotifier.notifyForState(ScanningState.SCANNING, null);
                })

                // Add the tasks in the manager
                .doOnNext(targets -> addMediaUploadTasks(autoUploadFolderId, targets))

                // Just consume all
                .ignoreElements()

                // Update state holder and notifier
                .doOnCompleted(() -> {
                    scanStateHolder.setState(ScanningState.COMPLETED);
                    mediaScanningNotifier.notifyForState(ScanningState.COMPLETED, null);
                })
                .doOnError(t -> {
                    scanStateHolder.setState(ScanningState.ERROR);
                    mediaScanningNotifier.notifyForState(ScanningState.ERROR, t);
                })
                .doOnUnsubscribe(() -> {
                    // Resets to IDLE only when the scan is cancelled mid-run; after COMPLETED or
                    // ERROR the last state stays visible.
                    if (scanStateHolder.getState() == ScanningState.SCANNING) {
                        scanStateHolder.setState(ScanningState.IDLE);
                        mediaScanningNotifier.notifyForState(ScanningState.IDLE, null);
                    }
                });

        // Waits for a channel update and then for a state that is past its first run and not
        // catching up, then keeps the DiffChannel active while the scan runs. The scan emits no
        // items, so defaultIfEmpty makes it emit once on completion, which ends takeUntil; an
        // error from the scan ends the result with that error.
        return subscriptionManager.activate(DiffChannel.class)
                .ignoreElements()
                .takeUntil(scan.defaultIfEmpty(null))
                .delaySubscription(subscriptionManager.update(DiffChannel.class)
                        .flatMapObservable(newState -> subscriptionManager.state(DiffChannel.class)
                                .takeFirst(state -> !state.firstRun()
                                        && !state.isCatchingUp())))
                .toCompletable();
    }

    private AutoUploadState newAutoUploadState() {
        // Reads all four settings under the lock that updateSettings holds while writing, so the
        // snapshot is consistent.
        synchronized (autoUploadSettings) {
            return new AutoUploadState(autoUploadSettings.isAutoUploadEnabled(),
                    autoUploadSettings.getUploadFilters(),
                    autoUploadSettings.getUploadAfterThreshold(),
                    autoUploadSettings.useMobileDataForAutoUploads());
        }
    }

    private void toggleAutomaticUploadInternal(boolean enabled) {
        // Asking for the current state does nothing, so a repeated toggle neither rescans nor
        // cancels tasks.
        if (isAutoUploadEnabled() != enabled) {
            if (enabled) {
                enableAutomaticUpload();
            } else {
                disableAutomaticUpload();
            }
        }
    }
}
