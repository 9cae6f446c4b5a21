package com.jallevo.library.dataset;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public abstract class ReloadingDataSetProvider<T, R> implements DataSetProvider<T, R>{

    private static final int DEFAULT_DEBOUNCE_PERIOD_MS = 2000;

    private long updateDebouncePeriod = DEFAULT_DEBOUNCE_PERIOD_MS;
    private TimeUnit updateDebounceTimeUnit = TimeUnit.MILLISECONDS;


    protected ReloadingDataSetProvider() {
    }

    /**
     * Fetches the data set matching the data set rule.
     *
     * @param dataSetRule which defines which entries or part of the data set will be loaded.
     * @return Observable emitting the data set specified by the rule, or an error if nothing was
     *          found; it is reloaded and emitted again on every update matching the rule.
     */
    @Override
    public final @NonNull Observable<T> getDataSet(R dataSetRule){
        if (dataSetRule == null){
            throw new IllegalArgumentException("Null data set rule provided.");
        }

        Observable<?> switchObservable = onCreateUpdateTriggerObservable(dataSetRule);

        if (updateDebouncePeriod > 0){
            // throttleLast lets through at most one trigger per period, the last one, so with the
            // 2000 ms default a burst of changes causes one reload. A period of 0 turns throttling
            // off.
            switchObservable = switchObservable.throttleLast(updateDebouncePeriod, updateDebounceTimeUnit);
        }

        Observable<T> dataSetObservable =  Observable.<T>create(subscriber -> {
            // Unsubscribing interrupts the I/O worker while it is running the load, so a
            // superseded load can stop early.
            final AtomicReference<Thread> loadingThread = new AtomicReference<>();
            subscriber.add(Subscriptions.create(() -> {
                synchronized (loadingThread) {
                    Thread thread = loadingThread.get();
                    if (thread != null) {
                        thread.interrupt();
                    }
                }
            }));
            subscriber.setProducer(n -> {
                // Loading waits for a request, then emits one result and completes. A null result
                // becomes EntryNotFoundException, and any error ends the whole returned stream.
                if (n > 0){
                    loadingThread.set(Thread.currentThread());
                    try {
                        T results = onLoadDataSet(dataSetRule);
                        if (results != null){
                            subscriber.onNext(results);
                            subscriber.onCompleted();
                        }else{
                            subscriber.onError(new EntryNotFoundException());
                        }
                    } catch (Exception e) {
                        subscriber.onError(e);
                    } finally {
                        synchronized (loadingThread) {
                            loadingThread.set(null);
                            Thread.interrupted();
                        }
                    }
                }
            });
        }).subscribeOn(Schedulers.io());

        // The first load runs right away through an initial item put ahead of the triggers, which
        // are subscribed at once. Each later trigger cancels any load
        // still running, via switchMap, and starts a new one. onBackpressureLatest keeps only the
        // newest pending trigger.
        return Observable.concat(Observable.just(null), switchObservable)
                .onBackpressureLatest()
                .switchMap(o -> dataSetObservable);
    }

    /**
     * Sets the debounce period for the update trigger observable (see
     * {@link #onCreateUpdateTriggerObservable(Object)}).
     *
     * @param time the length of the debounce period in the units specified by the TimeUnit argument
     * @param timeUnit the unit the time parameter represents
     */
    protected final void setUpdateDebouncePeriod(long time, TimeUnit timeUnit){
        if (time < 0){
            throw new IllegalArgumentException("Invalid time argument, must be >= 0");
        }
        if (timeUnit == null){
            throw new NullPointerException("Null timeUnit parameter provided");
        }
        // These values are read when getDataSet builds its stream, so a change only affects later
        // calls.
        updateDebouncePeriod = time;
        updateDebounceTimeUnit = timeUnit;
    }

    /**
     * Creates the observable that trigger fetching of the data loading.
     *
     * @param dataSetRule which defines which entries or part of the data set will be loaded.
     * @return Observable which events means data set has to be reloaded, or could be reloaded. The
     *         reload will be performed for each event, unless the time period between the two events
     *         is smaller than the default or specified with {@link #setUpdateDebouncePeriod(long, TimeUnit)}.
     */
    protected abstract @NonNull Observable<?> onCreateUpdateTriggerObservable(R dataSetRule);

    /**
     * Performs the actual loading of a {@code T}. Will be executed on the I/O scheduler.
     *
     * @param dataSetRule which defines which entries or part of the data set will be loaded.
     * @return loaded {@code T} or {@code null} if no entry was found for the given rule.
     * @throws Exception if the loading fails for any reason.
     */
    @WorkerThread
    protected abstract @Nullable T onLoadDataSet(R dataSetRule) throws Exception;
}
