/*
 * Streams the rows of a Cursor to a subscriber, mapping each row to one value, and only as fast as
 * the subscriber requests them. request() adds to a shared counter and releases a semaphore
 * permit. exhaust() runs on a worker thread: it blocks on that semaphore, emits up to the counted
 * number of rows, then subtracts what it emitted. Unsubscribing also releases a permit, so a
 * blocked exhaust() wakes and sees the unsubscription. The cursor is opened, read and closed
 * inside exhaust().
 */
package com.jallevo.rx;

import android.database.Cursor;

import androidx.annotation.WorkerThread;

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

public class CursorMapperProducer<T> implements Producer {

    private Subscriber<? super T> subscriber;
    private Func0<? extends Cursor> cursorFactory;
    private Func1<Cursor, T> cursorMapper;
    private AtomicLong rowsRequested = new AtomicLong(0);
    private Semaphore drainSemaphore;
    private Subscription subscription;

    public CursorMapperProducer(Subscriber<? super T> subscriber, Func0<? extends Cursor> cursorFactory, Func1<Cursor, T> cursorMapper) {
        this.subscriber = new SerializedSubscriber<>(subscriber, true);
        // Unblock a waiting drain loop so it can observe the unsubscription.
        subscription = BooleanSubscription.create(() -> drainSemaphore.release());
        // The single starting permit lets the first pass of exhaust() run before any request
        // arrives; with nothing requested it emits nothing and waits again.
        drainSemaphore = new Semaphore(1);
        this.cursorFactory = cursorFactory;
        this.cursorMapper = cursorMapper;
        subscriber.add(subscription);
    }

    @Override
    public void request(long n) {
        if(n > 0) {
            // The count saturates at Long.MAX_VALUE, which then means unbounded. Each call
            // releases its own permit, so several requests can queue several passes; a pass that
            // finds nothing left to emit just waits again.
            BackpressureUtils.getAndAddRequest(rowsRequested, n);
            drainSemaphore.release();
        }
    }

    @WorkerThread
    public void exhaust() {
        Cursor cursor = null;
        try {
            cursor = cursorFactory.call();
            if(cursor == null) {
                throw new IllegalStateException("CursorFactory returned null.");
            }

            while (!subscription.isUnsubscribed()) {
                drainSemaphore.acquire();
                long requested = rowsRequested.get();
                long emitted = 0;
                while (!subscription.isUnsubscribed() && emitted < requested) {
                    if (!cursor.moveToNext()) {
                        subscriber.onCompleted();
                        break;
                    }
                    T value = cursorMapper.call(cursor);
                    subscriber.onNext(value);
                    emitted++;
                }
                // For example, request(3) followed by request(2) during the pass leaves 5;
                // produced subtracts the 3 emitted, and the next pass, woken by the second permit,
                // emits the remaining 2.
                BackpressureUtils.produced(rowsRequested, emitted);
            }
        } catch (Throwable throwable) {
            // Any failure ends the stream with onError, including a null cursor, an exception from
            // the mapper or onNext, or an interrupt while waiting; the finally block still closes
            // the cursor.
            subscriber.onError(throwable);
        } finally {
            if(cursor != null) {
                cursor.close();
            }
        }
    }

}
