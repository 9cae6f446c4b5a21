/*
 * Keeps a live copy of a file list for one DataSetRule: the list is loaded once on an io thread,
 * and then it is patched in place as bulk delete, rename, bulk move and favourite events arrive
 * from the EventDriver. Each subscription gets its own loaded list and its own read/write lock.
 * Event handlers change the list under the write lock. Each reported change, after an optional
 * debounce, emits a fresh ArrayList copy taken under the read lock. The stream ends only on an
 * error or on unsubscription, which unregisters every listener.
 */
package com.jallevo.library.dataset;

import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.jallevo.clients.EventDriver;
import com.jallevo.database.DataSetLoader;
import com.jallevo.library.events.BulkMoveEvent;
import com.jallevo.favourites.FavouriteChangedEvent;
import com.jallevo.library.model.PCFile;
import com.jallevo.library.networking.folders.BulkDeleteEvent;
import com.jallevo.library.networking.folders.FileResponse;
import com.jallevo.library.networking.folders.RenameFileEvent;

import java.util.ArrayList;
import java.util.Iterator;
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

/*

   SnapshotFileDataSetProvider handles data sets from an original PCFile list by using a DataSetLoader to load an initial version
   and then listening to Bulk and file modification event to update the initial list.
   Debounce logic is also implemented.

 */

public class SnapshotFileDataSetProvider implements DataSetProvider<List<PCFile>, DataSetRule> {
    /**
     * Used as the starting value of updateDebouncePeriod, so a new provider coalesces updates that
     * fall within one second of each other.
     */
    public static final int DEFAULT_DEBOUNCE_PERIOD_MS = 1000;

    private DataSetLoader<List<PCFile>, DataSetRule> dataSetLoader;
    private EventDriver eventDriver;
    private DataSetChangeHandler dataSetChangeHandler;
    private TypeAdapter<BulkDeleteEvent, List<PCFile>> deleteEventAdapter;
    /**
     * Period and unit are read together under debounceLock each time a change stream is built, so
     * a setter call only affects data sets whose load completes afterwards.
     */
    private long updateDebouncePeriod = DEFAULT_DEBOUNCE_PERIOD_MS;
    private TimeUnit updateDebounceTimeUnit = TimeUnit.MILLISECONDS;
    private final Object debounceLock = new Object();

    @Inject
    public SnapshotFileDataSetProvider(DataSetLoader<List<PCFile>, DataSetRule> dataSetLoader, EventDriver eventDriver) {
        this(dataSetLoader, eventDriver, new DataSetChangeHandler());
    }

    /**
     * Accepts any DataSetChangeHandler, while the delete adapter is always the private
     * BulkDeleteEventToPCFileAdapter.
     */
    protected SnapshotFileDataSetProvider(DataSetLoader<List<PCFile>, DataSetRule> dataSetLoader,
                                          EventDriver eventDriver,
                                          DataSetChangeHandler dataSetChangeHandler) {
        this.dataSetLoader = dataSetLoader;
        this.eventDriver = eventDriver;
        this.dataSetChangeHandler = dataSetChangeHandler;
        this.deleteEventAdapter = new BulkDeleteEventToPCFileAdapter();
    }

    @Override
    @NonNull
    public Observable<List<PCFile>> getDataSet(DataSetRule rule) {
        return createDataSetObservable(rule);
    }


    /**
     * Sets up the period used for bulk update events (e.g. delete, move, etc)
     * publishing improves performance (especially when dealing with large data sets) , but the update will be delayed by the amount of the debounce period used.
     *
     * @param period   The period after a group of events that are close to each other time-wise will be processed by the data set.
     * @param timeUnit The time unit of the {@code period} parameter.
     */
    public final void setUpdateDebouncePeriod(long period, TimeUnit timeUnit) {
       // A period of zero or less is accepted and turns debouncing off for streams built later.
       if (timeUnit == null) throw new NullPointerException("Null timeUnit parameter provided");
        synchronized (debounceLock) {
            this.updateDebouncePeriod = period;
            this.updateDebounceTimeUnit = timeUnit;
        }
    }

    private Observable<List<PCFile>> createDataSetObservable(DataSetRule rule) {
        // The loader emits one list and completes, and flatMap then switches to the change stream.
        // That stream never completes, so subscribers keep receiving copies until they unsubscribe
        // or a handler throws.
        return getDataSetLoadObservable(rule)
                .flatMap(dataset -> createDataSetChangeObservable(rule, dataset));
    }

    private Observable<List<PCFile>> getDataSetLoadObservable(DataSetRule rule) {
        return Observable.<List<PCFile>> create(subscriber -> {
            try {
                List<PCFile> dataSet = dataSetLoader.loadDataSet(rule);
                // A null result from the loader becomes EntryNotFoundException, and exceptions
                // thrown by the loader are also sent to onError, so a failed load never reaches
                // the change stream.
                if (dataSet != null) {
                    subscriber.onNext(dataSet);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new EntryNotFoundException());
                }
            } catch (Throwable e) {
                subscriber.onError(e);
            }
        }).onBackpressureLatest().subscribeOn(Schedulers.io());
    }

    @NonNull
    private Observable<? extends List<PCFile>> createDataSetChangeObservable(DataSetRule rule, List<PCFile> initialDataSet) {
        // This lock is created per subscription and guards initialDataSet, which the handlers
        // below change in place while copies are taken from it.
        ReadWriteLock dataSetLock = new ReentrantReadWriteLock();
        Scheduler eventHandlingScheduler = Schedulers.io();

        // Each event stream below has its own observeOn, so the four handlers can run at the same
        // time on different io threads. The write lock is what makes their changes to the shared
        // list run one at a time.
        Observable<Boolean> deleteEventObservable = createBulkDeleteEventObservable(eventDriver)
                .observeOn(eventHandlingScheduler)
                .map(deleteEvent -> {
                    // The conversion reads only the event, so it runs before the lock is taken.
                    List<PCFile> targets = deleteEventAdapter.convert(deleteEvent);

                    dataSetLock.writeLock().lock();
                    try {
                        return dataSetChangeHandler.handleDelete(initialDataSet, targets);
                    } finally {
                        dataSetLock.writeLock().unlock();
                    }
                });

        Observable<Boolean> renameEventObservable = createRenameFileEventObservable(eventDriver)
                .observeOn(eventHandlingScheduler)
                .map(renameFileEvent -> {
                    PCFile renamedFile = renameFileEvent.getRenamedFile();

                    dataSetLock.writeLock().lock();
                    try {
                        return dataSetChangeHandler.handleRename(initialDataSet, renamedFile);
                    } finally {
                        dataSetLock.writeLock().unlock();
                    }
                });

        Observable<Boolean> moveEventObservable = createBulkMoveEventObservable(eventDriver)
                .observeOn(eventHandlingScheduler)
                .map(moveEvent -> {
                    List<PCFile> movedFiles = moveEvent.getResponse().getModifiedFiles();

                    dataSetLock.writeLock().lock();
                    try {
                        return dataSetChangeHandler.handleMove(rule, initialDataSet, movedFiles);
                    } finally {
                        dataSetLock.writeLock().unlock();
                    }
                });

        // Favourite events are grouped into lists of up to 500 files or one second's worth,
        // whichever comes first. For example, three toggles within a second are handled in one
        // pass. Empty lists from quiet seconds are dropped before reaching the handler.
        Observable<Boolean> favouriteEventObservable = createFavouriteChangedEventObservable(eventDriver)
                .map(FavouriteChangedEvent::getFile)
                .buffer(1000, TimeUnit.MILLISECONDS, 500)
                .filter(pcFiles -> !pcFiles.isEmpty())
                .observeOn(eventHandlingScheduler)
                .map(targetsList -> {
                    dataSetLock.writeLock().lock();
                    try {
                        return dataSetChangeHandler.handleFavouritesChange(rule, initialDataSet, targetsList);
                    } finally {
                        dataSetLock.writeLock().unlock();
                    }
                });

        // Only handler results of true pass, so events that matched nothing in the list emit no
        // copy. startWith(true) makes the loaded list itself the first emission.
        Observable<Boolean> updateDoneObservable = Observable.merge(deleteEventObservable,
                renameEventObservable,
                moveEventObservable,
                favouriteEventObservable)
                .filter(dataChanged -> dataChanged)
                .startWith(true);

        // With a 1000 ms period, the initial true at t=0 and a delete handled at t=300 yield a
        // single copy at about t=1300 that already lacks the deleted files.
        synchronized (debounceLock) {
            if (updateDebouncePeriod > 0) updateDoneObservable = updateDoneObservable.debounce(updateDebouncePeriod, updateDebounceTimeUnit);
        }

        // Each emission is a new list, so later changes by the handlers don't alter lists already
        // delivered. The PCFile objects inside are shared, though, and handleRename sets name on
        // them in place.
        return updateDoneObservable.map(updateDone -> safelyCopyDataSet(initialDataSet, dataSetLock));
    }

    @NonNull
    private List<PCFile> safelyCopyDataSet(List<PCFile> operatingDataSet, ReadWriteLock datasetLock) {
        datasetLock.readLock().lock();
        try {
            // The read lock keeps a handler from changing the list while it is being copied.
            return new ArrayList<>(operatingDataSet);
        } finally {
            datasetLock.readLock().unlock();
        }
    }

    /**
     * The listener is registered when the subscription starts and is unregistered when it ends.
     * The isUnsubscribed check drops events that arrive in between. If downstream lags,
     * onBackpressureLatest keeps only the newest event that has not yet been delivered.
     */
    private static Observable<BulkDeleteEvent> createBulkDeleteEventObservable(final EventDriver eventDriver) {
        return Observable.<BulkDeleteEvent>create(subscriber -> {
            BulkDeleteEvent.Listener listener = new BulkDeleteEvent.Listener() {
                @Override
                public void onEvent(BulkDeleteEvent event) {
                   if (!subscriber.isUnsubscribed()) subscriber.onNext(event);
                }
            };

            eventDriver.register(listener);
            subscriber.add(Subscriptions.create(() -> eventDriver.unregister(listener)));
        }).onBackpressureLatest().subscribeOn(Schedulers.io());
    }

    /**
     * Same register and unregister pattern as the bulk delete stream, for rename events.
     */
    private static Observable<RenameFileEvent> createRenameFileEventObservable(final EventDriver eventDriver) {
        return Observable.<RenameFileEvent>create(subscriber -> {
            RenameFileEvent.Listener listener = new RenameFileEvent.Listener() {
                @Override
                public void onEvent(RenameFileEvent event) {
                    if (!subscriber.isUnsubscribed()) subscriber.onNext(event);
                }
            };

            eventDriver.register(listener);
            subscriber.add(Subscriptions.create(() -> eventDriver.unregister(listener)));
        }).onBackpressureLatest().subscribeOn(Schedulers.io());
    }

    /**
     * Same register and unregister pattern, for bulk move events.
     */
    private static Observable<BulkMoveEvent> createBulkMoveEventObservable(final EventDriver eventDriver) {
        return Observable.<BulkMoveEvent>create(subscriber -> {
            BulkMoveEvent.Listener listener = new BulkMoveEvent.Listener() {
                @Override
                public void onEvent(BulkMoveEvent event) {
                    if (!subscriber.isUnsubscribed()) subscriber.onNext(event);
                }
            };

            eventDriver.register(listener);
            subscriber.add(Subscriptions.create(() -> eventDriver.unregister(listener)));
        }).onBackpressureLatest().subscribeOn(Schedulers.io());
    }

    /**
     * Same register and unregister pattern, for favourite change events.
     */
    private static Observable<FavouriteChangedEvent> createFavouriteChangedEventObservable(final EventDriver eventDriver) {
        return Observable.<FavouriteChangedEvent>create(subscriber -> {
            FavouriteChangedEvent.Listener listener = new FavouriteChangedEvent.Listener() {
                @Override
                public void onEvent(FavouriteChangedEvent event) {
                    if (!subscriber.isUnsubscribed()) subscriber.onNext(event);
                }
            };

            eventDriver.register(listener);
            subscriber.add(Subscriptions.create(() -> eventDriver.unregister(listener)));
        }).onBackpressureLatest().subscribeOn(Schedulers.io());
    }

    /**
     * Each method changes the given list in place and returns whether it changed, and only a true
     * result leads to a new emission. Callers hold the write lock around every call.
     */
    @VisibleForTesting
    protected static class DataSetChangeHandler {

        /**
         * Removes entries that isSameFile matches against any target. The scan stops once as many
         * entries have been removed as there are targets: with 2 targets found at positions 1 and
         * 4 of 10 entries, only 5 entries are visited. Empty targets return false at once.
         */
        private boolean handleDelete(List<PCFile> dataset, List<PCFile> targets) {
            int handledCount = 0;
            int targetCount = targets.size();
            Iterator<PCFile> dataSetIterator = dataset.listIterator();
            while (handledCount < targetCount && dataSetIterator.hasNext()) {
                PCFile currentDataSetEntry = dataSetIterator.next();
                for (PCFile deletedFile : targets) {
                    if (currentDataSetEntry.isSameFile(deletedFile)) {
                        dataSetIterator.remove();
                        handledCount += 1;
                        break;
                    }
                }
            }

            return handledCount > 0;
        }

        /**
         * Only the first matching entry is changed, and only its name is copied. The entry object
         * stays the same one.
         */
        private boolean handleRename(List<PCFile> dataSet, PCFile renamedFile) {
            boolean changed = false;
            for(PCFile file : dataSet) {
                if (file.isSameFile(renamedFile)) {
                    file.name = renamedFile.name;
                    changed = true;
                    break;
                }
            }

            return changed;
        }

        /**
         * Matching entries are replaced by the incoming objects, so all of their fields come from
         * the event. As in handleDelete, the scan stops after as many replacements as there are
         * targets.
         */
        private boolean handleFavouritesChange(DataSetRule rule, List<PCFile> dataset, List<PCFile> targets) {
            int handledCount = 0;
            int targetCount = targets.size();
            ListIterator<PCFile> dataSetIterator = dataset.listIterator();
            while (handledCount < targetCount && dataSetIterator.hasNext()) {
                PCFile currentDataSetEntry = dataSetIterator.next();
                for (PCFile modifiedFile : targets) {
                    if (currentDataSetEntry.isSameFile(modifiedFile)) {
                        dataSetIterator.set(modifiedFile);
                        handledCount += 1;
                        break;
                    }
                }
            }

            return handledCount > 0;
        }

        /**
         * The rule's target id picks the case. A null id means no change. An id starting with "d"
         * is a folder whose numeric id follows the letter, so "d42" gives 42. An id starting with
         * "f" means a single-file data set. Any other id throws, which ends the subscriber's
         * stream with an error, as does a non-numeric suffix after "d".
         */
        private boolean handleMove(DataSetRule rule, List<PCFile> dataset, List<PCFile> targets) {
            String targetFileId = rule.getTargetFileId();
            boolean changed = false;
            if (targetFileId != null) {
                if (targetFileId.startsWith("d")) {

                    //Dataset is a directory.
                    long targetFolderId = Long.parseLong(targetFileId.substring(1));
                    int targetCount = targets.size();
                    int handledCount = 0;
                    ListIterator<PCFile> dataSetIterator = dataset.listIterator();
                    while (handledCount < targetCount && dataSetIterator.hasNext()) {
                        PCFile currentDataSetEntry = dataSetIterator.next();
                        for (PCFile movedFile : targets) {
                            // A listed file whose parentfolder_id is now 7, in a data set for
                            // "d42", is removed here.
                            if (currentDataSetEntry.isSameFile(movedFile) && movedFile.parentfolder_id != targetFolderId) {

                                //the current data set entry is the moved file, but it was moved to a different folder,
                                //so delete it.
                                dataSetIterator.remove();
                                handledCount += 1;
                                break;
                            }
                        }
                    }

                    // Files whose parent is now the target folder are appended to the end of the
                    // list. When the rule limits to files, entries with fileId 0 are skipped.
                    // handledCount carries over from the removals, so either a removal or an
                    // append counts as a change.
                    for (PCFile movedFile : targets) {
                        if (movedFile.parentfolder_id == targetFolderId) {

                            //Check if the rule is enforcing only files.
                            if (!rule.limitToFiles() || movedFile.fileId != 0) {
                                dataset.add(movedFile);
                                handledCount += 1;
                            }
                        }
                    }

                    changed = handledCount > 0;

                } else if (targetFileId.startsWith("f")) {
                    //dataset is a file.

                    if (dataset.size() == 1) {
                        PCFile datasetFile = dataset.get(0);
                        for(PCFile target: targets) {
                            if (datasetFile.isSameFile(target)) {

                                //Replace the entry with the moved file.
                                dataset.set(0, target);
                                changed = true;
                                break;
                            }
                        }
                    } else if (dataset.size() > 1) {
                        throw new IllegalStateException("data set rule is for a specific file, but the dataset contains multiple file entries.");
                    }
                } else {
                    throw new IllegalArgumentException("Data set rule has invalid target file id.");
                }
            }

            return changed;
        }
    }

    /**
     * Keeps, in their original order, only the files from responses that succeeded and carry a
     * non-null file, so failed deletions stay in the data set.
     */
    private static class BulkDeleteEventToPCFileAdapter implements TypeAdapter<BulkDeleteEvent, List<PCFile>> {
        @Override
        public List<PCFile> convert(BulkDeleteEvent event) {
            List<FileResponse> responses = event.getResponses();
            List<PCFile> files = new ArrayList<>();

            for (FileResponse response : responses) {
                if (response.isSuccessful() && response.getFile() != null)
                    files.add(response.getFile());
            }

            return files;
        }
    }
}
