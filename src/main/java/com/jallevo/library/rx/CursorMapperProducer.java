/*
 * Pulls rows from a cursor on a worker thread and emits each mapped row only as far as the
 * subscriber has requested. request adds to a shared demand counter and releases a semaphore
 * permit; exhaust opens the cursor, blocks on that semaphore, emits up to the current demand, then
 * subtracts what it emitted. Unsubscribing also releases a permit, so a blocked exhaust wakes,
 * sees the flag and closes the cursor.
 */
package com.jallevo.library.rx;

import android.database.Cursor;
import android.support.annotation.WorkerThread;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicLong;

import rx.Producer;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.internal.operators.BackpressureUtils;
import rx.observers.SerializedSubscriber;
import rx.subscriptions.BooleanSubscription;

/**
 * {@link Producer} that emits the rows of a {@link Cursor}, mapped to items, as they are requested.
 *
 * @param <T> the type of the emitted items
 */
public class CursorMapperProducer<T> implements Producer {

    private Subscriber<? super T> subscriber;
    private Func0<Cursor> cursorFactory;
    private Func1<Cursor, T> cursorMapper;
    private AtomicLong rowsRequested;
    private Subscription subscription;
    private Semaphore drainSemaphore;

    public CursorMapperProducer(Subscriber<? super T> subscriber, Func0<Cursor> cursorFactory, Func1<Cursor, T> cursorMapper) {
        this.rowsRequested = new AtomicLong(0);
        this.subscriber = new SerializedSubscriber<>(subscriber, true);
        // The lambda reads drainSemaphore only at unsubscribe time, so assigning it on the next
        // line is in time.
        this.subscription = BooleanSubscription.create(() -> drainSemaphore.release());
        // One initial permit lets the first acquire in exhaust pass at once; with no demand yet it
        // emits nothing and then waits.
        this.drainSemaphore = new Semaphore(1);
        this.cursorFactory = cursorFactory;
        this.cursorMapper = cursorMapper;

        subscriber.add(subscription);
    }

    @Override
    public void request(long n) {
        if (n > 0) {
            // Adds n to the outstanding demand, capped at Long.MAX_VALUE; zero or negative n is
            // ignored.
            BackpressureUtils.getAndAddRequest(rowsRequested, n);
            drainSemaphore.release();
        }
    }

    /**
     * Blocks on the semaphore between batches, so it must run off the main thread.
     */
    @WorkerThread
    public void exhaust() {
        Cursor cursor = null;
        try {
            cursor = cursorFactory.call();

            if (cursor == null) {
                throw new IllegalStateException("CursorFactory returned null.");
            }

            while (!subscription.isUnsubscribed()) {
                drainSemaphore.acquire();
                long requested = rowsRequested.get();
                long emmited = 0;
                // Example: demand 3 with two rows left emits both, then moveToNext fails,
                // onCompleted is sent and produced subtracts 2, leaving 1.
                while (!subscription.isUnsubscribed() && emmited < requested) {
                    if (cursor.moveToNext()) {
                        T item = cursorMapper.call(cursor);
                        subscriber.onNext(item);
                        emmited++;
                    } else {
                        subscriber.onCompleted();
                        break;
                    }
                }
                BackpressureUtils.produced(rowsRequested, emmited);
            }

        } catch (Throwable e) {
            // A null cursor, a mapper exception or an interrupted acquire all end here; finally
            // still closes any opened cursor.
            subscriber.onError(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
