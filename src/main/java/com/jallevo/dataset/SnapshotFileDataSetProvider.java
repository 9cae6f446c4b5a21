/*
 * Loads a list of files once through a DataSetLoader, then keeps that list in memory and edits it
 * in place as delete, rename, move and favourite events arrive from the EventDriver. Each list
 * emitted by the loader gets its own read/write lock and its own merged stream of change flags.
 * The event streams take the write lock while a DataSetChangeHandler method edits the list. Each
 * flag that survives filtering and debouncing becomes a fresh copy of the list, made under the
 * read lock. Subscribers therefore receive the loaded list first, and a new copy after edits that
 * actually changed something.
 */
package com.jallevo.dataset;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.jallevo.clients.EventDriver;
import com.jallevo.database.DataSetLoader;
import com.jallevo.events.BulkMoveEvent;
import com.jallevo.favourites.FavouriteChangedEvent;
import com.jallevo.model.PCFile;
import com.jallevo.networking.folders.BulkDeleteEvent;
import com.jallevo.networking.folders.FileResponse;
import com.jallevo.networking.folders.RenameFileEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.inject.Inject;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * Implementation of the {@link DataSetProvider} interface that provides a snapshot of the current data set and
 * updates it on demand. The updates are driven by user actions within the application. External
 * file system changes will not be applied to the data set.
 * <p/>
 * Rename, Move, Delete and Favourites change operations are processed by this data set provider.
 */
public class SnapshotFileDataSetProvider implements DataSetProvider<List<PCFile>, DataSetRule> {

    /**
     * Default debounce period for propagating data set changes.
     */
    public static final int DEFAULT_DEBOUNCE_PERIOD_MS = 1000;

    /**
     * Read under debounceLock only when a data set observable is built, so a later
     * setUpdateDebouncePeriod call affects only observables created afterwards; a value of zero or
     * less turns debouncing off.
     */
    private long updateDebouncePeriod = DEFAULT_DEBOUNCE_PERIOD_MS;
    private TimeUnit updateDebounceTimeUnit = TimeUnit.MILLISECONDS;
    /**
     * Guards period and time unit together so a builder never sees a new period paired with an old
     * unit.
     */
    private final Object debounceLock = new Object();

    private EventDriver eventDriver;
    private DataSetLoader<List<PCFile>, DataSetRule> dataSetLoader;
    /**
     * Not final and supplied through the protected constructor, so a different handler can be
     * plugged in for tests.
     */
    private DataSetChangeHandler dataSetChangeHandler;
    /**
     * Always the BulkDeleteEventToPCFileAdapter below; it turns a delete event into the files that
     * were actually removed.
     */
    private TypeAdapter<BulkDeleteEvent, List<PCFile>> deleteEventAdapter;

    /**
     * Lets a caller supply its own DataSetChangeHandler; the injected constructor below creates a
     * default one.
     */
    protected SnapshotFileDataSetProvider(DataSetLoader<List<PCFile>, DataSetRule> dataSetLoader,
                                          EventDriver eventDriver,
                                          DataSetChangeHandler dataSetChangeHandler) {
        this.dataSetLoader = dataSetLoader;
        this.eventDriver = eventDriver;
        this.dataSetChangeHandler = dataSetChangeHandler;
        this.deleteEventAdapter = new BulkDeleteEventToPCFileAdapter();
    }

    @Inject
    public SnapshotFileDataSetProvider(DataSetLoader<List<PCFile>, DataSetRule> dataSetLoader,
                                   EventDriver eventDriver) {
        this(dataSetLoader, eventDriver, new DataSetChangeHandler());
    }

    @NonNull @Override
    public Observable<List<PCFile>> getDataSet(DataSetRule rule) {
        // Each call builds a new pipeline with its own list, lock and event listeners; only the
        // debounce settings and collaborators are shared between calls.
        return createDataSetObservable(rule);
    }

    /**
     * Configures the maximum frequency with which the provider will send updates from data set
     * modifications. In case of large sets of data modifications in a short time span, setting this
     * value to a higher period can help reducing the updates frequency and increase performance.
     *
     * @param period The debounce period for data set updates.
     * @param timeUnit The debounce period time unit
     */
    public final void setUpdateDebouncePeriod(long period, TimeUnit timeUnit) {
        // Checked before taking the lock so a null unit is never stored.
        if(timeUnit == null) throw new NullPointerException("Null timeUnit parameter provided");

        synchronized (debounceLock) {
            updateDebouncePeriod = period;
            updateDebounceTimeUnit = timeUnit;
        }
    }

    private Observable<List<PCFile>> createDataSetObservable(DataSetRule rule) {
        // flatMap keeps the change stream for every loaded list running, so if the loader emits
        // several lists, each is edited and re-emitted independently.
        return getDataSetLoadObservable(rule)
                .flatMap(eventDataEntries -> createDataSetChangeObservable(rule, eventDataEntries));
    }

    private Observable<List<PCFile>> getDataSetLoadObservable(DataSetRule rule) {
        // Loading runs on the io scheduler; if the consumer falls behind, only the newest loaded
        // list is kept.
        return dataSetLoader.loadDataSet(rule)
                .onBackpressureLatest()
                .subscribeOn(Schedulers.io());
    }

    @NonNull
    private Observable<? extends List<PCFile>> createDataSetChangeObservable(DataSetRule rule, List<PCFile> data) {
        // Created per loaded list, so edits and copies of this list are serialized against each
        // other without blocking other subscriptions.
        ReadWriteLock dataSetReadWriteLock = new ReentrantReadWriteLock();
        Scheduler scheduler = Schedulers.io();
        // Each mapped value is true only when a handler changed the list; false results are
        // filtered out, and a leading true makes the untouched loaded list the first emission.
        Observable<Boolean> changeObservable = Observable.merge(
                createBulkDeleteEventObservable(eventDriver)
                        .observeOn(scheduler)
                        .map(bulkDeleteEvent -> {
                            // Conversion runs before the write lock is taken, which keeps the time
                            // spent holding the lock short.
                            List<PCFile> deletedFiles = deleteEventAdapter.convert(bulkDeleteEvent);
                            dataSetReadWriteLock.writeLock().lock();
                            try {
                                return dataSetChangeHandler.handleDelete(data, deletedFiles);
                            } finally {
                                dataSetReadWriteLock.writeLock().unlock();
                            }
                        }),
                // Subscribe to single file rename
                createRenameFileEventObservable(eventDriver)
                        .observeOn(scheduler)
                        .map(renameFileEvent -> {
                            PCFile renamedFile = renameFileEvent.getRenamedFile();
                            dataSetReadWriteLock.writeLock().lock();
                            try {
                                return dataSetChangeHandler.handleRename(data, renamedFile);
                            } finally {
                                dataSetReadWriteLock.writeLock().unlock();
                            }
                        }),
                // Subscribe to multi item move
                createBulkMoveEventObservable(eventDriver)
                        .observeOn(scheduler)
                        .map(bulkMoveEvent -> {
                            List<PCFile> movedFiles = bulkMoveEvent.getResponse().getModifiedFiles();
                            dataSetReadWriteLock.writeLock().lock();
                            try {
                                return dataSetChangeHandler.handleMove(rule, data, movedFiles);
                            } finally {
                                dataSetReadWriteLock.writeLock().unlock();
                            }
                        }),
                createFavouriteChangedEventObservable(eventDriver)
                        .map(FavouriteChangedEvent::getFile)
                        .buffer(1000, TimeUnit.MILLISECONDS, 500)
                        .filter(files -> !files.isEmpty())
                        .observeOn(scheduler)
                        .map(changedFiles -> {
                            dataSetReadWriteLock.writeLock().lock();
                            try {
                                return dataSetChangeHandler.handleFavouritesChange(rule, data, changedFiles);
                            } finally {
                                dataSetReadWriteLock.writeLock().unlock();
                            }
                        })
        ).filter(aBoolean -> aBoolean).startWith(true);

        synchronized (debounceLock){
            // The leading true is debounced as well. With the default 1000 ms, the first list
            // arrives one second after loading. A burst of events less than a second apart yields
            // one copy, emitted a second after the last event.
            if(updateDebouncePeriod > 0) {
                changeObservable = changeObservable.debounce(updateDebouncePeriod, updateDebounceTimeUnit);
            }
        }

        // Subscribers get a copy rather than the live list because handlers keep mutating the live
        // list on other threads.
        return changeObservable.map(changed -> safelyCopyDataSet(data, dataSetReadWriteLock));
    }

    @NonNull
    private List<PCFile> safelyCopyDataSet(List<PCFile> data, ReadWriteLock lock) {
        // Blocks while any handler holds the write lock, so a copy never sees a half-applied edit.
        lock.readLock().lock();
        try {
            // Copy contents of the list
            return new ArrayList<>(data);
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * Registers a listener on the EventDriver for each subscriber and ties its unregistration to
     * that subscription. Events arriving after unsubscribe are not forwarded. The other three
     * event observables below follow the same pattern.
     */
    private static Observable<BulkDeleteEvent> createBulkDeleteEventObservable(EventDriver eventDriver) {
        return Observable.<BulkDeleteEvent>create(subscriber -> {
            BulkDeleteEvent.Listener listener = new BulkDeleteEvent.Listener() {
                @Override
                public void onEvent(BulkDeleteEvent event) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(event);
                    }
                }
            };
            eventDriver.register(listener);
            subscriber.add(Subscriptions.create(() -> eventDriver.unregister(listener)));

        }).onBackpressureLatest()
                .subscribeOn(Schedulers.io());
    }

    private static Observable<RenameFileEvent> createRenameFileEventObservable(EventDriver eventDriver){
        return Observable.<RenameFileEvent>create(subscriber -> {
            RenameFileEvent.Listener listener = new RenameFileEvent.Listener() {
                @Override
                public void onEvent(RenameFileEvent event) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(event);
                    }
                }
            };
            eventDriver.register(listener);
            subscriber.add(Subscriptions.create(() -> eventDriver.unregister(listener)));
        }).onBackpressureLatest()
                .subscribeOn(Schedulers.io());
    }

    private static Observable<BulkMoveEvent> createBulkMoveEventObservable(EventDriver eventDriver){
        return Observable.<BulkMoveEvent>create(subscriber -> {
            BulkMoveEvent.Listener listener = new BulkMoveEvent.Listener() {
                @Override
                public void onEvent(BulkMoveEvent event) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(event);
                    }
                }
            };
            eventDriver.register(listener);
            subscriber.add(Subscriptions.create(() -> eventDriver.unregister(listener)));
        }).onBackpressureLatest()
                .subscribeOn(Schedulers.io());
    }

    private static Observable<FavouriteChangedEvent> createFavouriteChangedEventObservable(EventDriver eventDriver){
        return Observable.<FavouriteChangedEvent>create(subscriber -> {
            FavouriteChangedEvent.Listener listener = new FavouriteChangedEvent.Listener() {
                @Override
                public void onEvent(FavouriteChangedEvent event) {
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onNext(event);
                    }
                }
            };
            eventDriver.register(listener);
            subscriber.add(Subscriptions.create(() -> eventDriver.unregister(listener)));
        }).onBackpressureLatest()
                .subscribeOn(Schedulers.io());
    }

    @VisibleForTesting
    protected static class DataSetChangeHandler {

        /**
         * Stops once as many entries have been removed as there are deleted files. For a list [A,
         * B, C] with deleted [B], B is removed and the loop ends before C. An empty deleted list
         * returns false without iterating.
         */
        private boolean handleDelete(List<PCFile> fileEventDataEntries,
                                     List<PCFile> deletedFiles) {
            int updateOperationsToComplete = deletedFiles.size();
            boolean changesMade = false;
            ListIterator<PCFile> localSetIterator = fileEventDataEntries.listIterator();

            while (updateOperationsToComplete > 0 && localSetIterator.hasNext()) {
                PCFile entry = localSetIterator.next();
                for (PCFile deletedFile : deletedFiles) {
                    if (entry.isSameFile(deletedFile)) {
                        localSetIterator.remove();
                        changesMade = true;
                        updateOperationsToComplete--;
                        break;
                    }
                }
            }
            return changesMade;
        }

        /**
         * Linear search using isSameFile rather than equals.
         */
        private static boolean containsSameFile(List<PCFile> entries, PCFile file) {
            for (PCFile entry : entries) {
                if (entry.isSameFile(file)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Only the name of the first matching entry is updated; its other fields and any later
         * matches are left as they are.
         */
        private boolean handleRename(List<PCFile> fileEventDataEntries,
                                     PCFile renamedFile) {
            for (PCFile localFile : fileEventDataEntries) {
                if (localFile.isSameFile(renamedFile)) {
                    localFile.name = renamedFile.name;
                    return true;
                }
            }
            return false;
        }

        /**
         * Matching entries are replaced by the changed file instance, not updated field by field,
         * so they take on all of its new state.
         */
        private boolean handleFavouritesChange(DataSetRule rule,
                                               List<PCFile> fileEventDataEntries,
                                               List<PCFile> changedFiles) {

            int updateOperationsToComplete = changedFiles.size();
            boolean changesMade = false;

            ListIterator<PCFile> localSetIterator = fileEventDataEntries.listIterator();
            while (updateOperationsToComplete > 0 && localSetIterator.hasNext()) {
                PCFile entry = localSetIterator.next();
                for (PCFile updatedFile : changedFiles) {
                    if (entry.isSameFile(updatedFile)) {
                        localSetIterator.set(updatedFile);
                        changesMade = true;
                        updateOperationsToComplete--;
                        break;
                    }
                }
            }
            return changesMade;
        }

        private boolean handleMove(DataSetRule rule,
                                   List<PCFile> fileEventDataEntries,
                                   List<PCFile> movedFiles) {
            // A target id starting with "d" names a folder and one starting with "f" names a
            // single file; a null target leaves the list unchanged.
            String targetDatasetFileId = rule.getTargetFileId();
            if(targetDatasetFileId != null) {
                if(targetDatasetFileId.startsWith("d")) {
                    // The part after the prefix must parse as a long, for example "d42" gives
                    // folder 42; otherwise parseLong throws NumberFormatException.
                    long targetFolderId = Long.parseLong(targetDatasetFileId.substring(1));

                    // Remove files that have been moved out of the target folder
                    // Add files that have been moved into the target folder and belong to this data set
                    int updateOperationsToComplete = movedFiles.size();
                    boolean changesMade = false;

                    ListIterator<PCFile> localSetIterator = fileEventDataEntries.listIterator();
                    // First pass removes entries whose moved copy now has a different parent
                    // folder.
                    while (updateOperationsToComplete > 0 && localSetIterator.hasNext()) {
                        PCFile entry = localSetIterator.next();
                        for (PCFile updatedFile : movedFiles) {
                            if (entry.isSameFile(updatedFile) && updatedFile.parentfolder_id != targetFolderId) {
                                localSetIterator.remove();
                                changesMade = true;
                                updateOperationsToComplete--;
                                break;
                            }
                        }
                    }
                    // Second pass appends moved files now in the target folder, unless already
                    // present or the rule limits to files and fileId is 0. For target "d42", moved
                    // X with parent 42 not in the list is appended, and moved Y with parent 7 was
                    // removed above.
                    for (PCFile updatedFile : movedFiles) {
                        if(updatedFile.parentfolder_id == targetFolderId
                                && !(rule.limitToFiles() && updatedFile.fileId == 0)
                                && !containsSameFile(fileEventDataEntries, updatedFile)) {
                            fileEventDataEntries.add(updatedFile);
                            changesMade = true;
                        }
                    }
                    return changesMade;
                }else if(targetDatasetFileId.startsWith("f")) {
                    // A file-target data set must hold at most one entry. An empty list returns
                    // false; one matching entry is replaced by the revised file.
                    if(fileEventDataEntries.size() == 1) {
                        PCFile localFileEntry = fileEventDataEntries.get(0);
                        for (PCFile revisedFile : movedFiles) {
                            if (localFileEntry.isSameFile(revisedFile)) {
                                fileEventDataEntries.set(0, revisedFile);
                                return true;
                            }
                        }
                    }else if(fileEventDataEntries.size() > 1){
                        throw new IllegalStateException("data set rule is for a specific file, but the dataset contains multiple file eventDataEntries.");
                    }
                    return false;
                }else {
                    // Any prefix other than "d" or "f" is rejected.
                    throw new IllegalArgumentException("Data set rule has invalid target file id.");
                }
            }
            return false;
        }
    }

    private static class BulkDeleteEventToPCFileAdapter implements TypeAdapter<BulkDeleteEvent, List<PCFile>>{

        @Override
        public List<PCFile> convert(BulkDeleteEvent deleteEvent) {
            List<FileResponse> eventResponses = deleteEvent.getResponses();
            List<PCFile> deletedFiles = new ArrayList<>();

            for(FileResponse response: eventResponses) {
                // Failed responses and responses without a file are skipped, so only files
                // actually deleted are removed from the list.
                if(response.isSuccessful() && response.getFile() != null) {
                    deletedFiles.add(response.getFile());
                }
            }
            return deletedFiles;
        }

    }
}
