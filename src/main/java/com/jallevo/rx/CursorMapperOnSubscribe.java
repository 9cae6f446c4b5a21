package com.jallevo.rx;

import android.database.Cursor;

import rx.functions.Func0;
import rx.functions.Func1;
import rx.Observable;
import rx.observables.SyncOnSubscribe;
import rx.Subscriber;

/**
 * Backpressure aware implementation of an {@link Observable.OnSubscribe} that accepts a {@link Cursor} stream and a mapping function.
 * <p>
 * The stream is closed once its flow is done or the downstream {@link Subscriber} unsubscribes.
 * </p>
 */
public class CursorMapperOnSubscribe<T> implements Observable.OnSubscribe<T> {

    public static <T> Observable.OnSubscribe<T> create(Func0<? extends Cursor> cursorFactory, Func1<Cursor, T> mapper) {
        // Emits one row per step, so rows are read only as downstream requests them. Cursor::close
        // runs when the stream terminates or the subscriber unsubscribes.
        return SyncOnSubscribe.createSingleState(
                cursorFactory,
                (state, emitter) -> {
                    try {
                        // moveToNext() returning false ends the stream; an empty cursor completes
                        // without emitting.
                        if (state.moveToNext()) {
                            emitter.onNext(mapper.call(state));
                        } else {
                            emitter.onCompleted();
                        }
                    } catch (Throwable e) {
                        emitter.onError(e);
                    }
                },
                Cursor::close
        );
    }

    /**
     * Only the static factory is meant to be used; instances and call() are rejected.
     */
    private CursorMapperOnSubscribe() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void call(Subscriber<? super T> subscriber) {
        throw new UnsupportedOperationException();
    }

}
