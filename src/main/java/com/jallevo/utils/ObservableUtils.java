/*
 * RxJava 1 helpers built as Transformers. entryToResponse maps entries, groups them into batches
 * and runs one request per batch. clampResults pairs the first items of a stream with the results
 * of a second transformation of that same stream. OperatorDoOnNth runs a side action when a chosen
 * count of notifications is reached, and passes every notification through unchanged.
 */
package com.jallevo.utils;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.Notification;
import rx.Observable;
import rx.Subscriber;

public class ObservableUtils {

    private static final String TAG = "ObservableLog";

    /**
     * Base limit: clampResults takes up to this many items, and entryToResponse makes batches 75
     * smaller.
     */
    private static final int REQUEST_BATCH_SIZE = 300;

    private ObservableUtils() {
    }

    public static <T, T2, R> Observable.Transformer<T, R> entryToResponse(Func1<T, T2> entryMapper, Func1<List<T2>, Observable<R>> executeRequest) {
        // buffer(225) emits lists of up to 225 mapped entries, with the last one possibly shorter;
        // e.g. 500 entries give batches of 225, 225 and 50. The filter keeps empty lists from
        // reaching executeRequest. flatMap merges the responses, so their order across batches is
        // not kept.
        return statObservable ->
                statObservable.map(entryMapper)
                        .buffer(REQUEST_BATCH_SIZE - 75)
                        .filter(objects -> !objects.isEmpty())
                        .flatMap(executeRequest);
    }

    public static <T, T2, R> Observable.Transformer<T, R> clampResults(Observable.Transformer<T, T2> clamper,
                                                                        Func2<T, T2, R> resultMapper) {
        // statObservable is subscribed twice, once through take(300) and once through the clamper,
        // so a cold source runs twice. zipWith pairs items by position and stops at the shorter
        // side, so at most 300 results come out.
        return statObservable ->
                statObservable.take(REQUEST_BATCH_SIZE)
                        .zipWith(clamper.call(statObservable), resultMapper);
    }

    public static final class OperatorDoOnNth<T> implements Observable.Operator<T, T> {

        private final Action1<Notification<? super T>> action;
        private final int emmissionLimit;

        /**
         * These flags choose which notification kinds advance the counter; the constructor sets
         * them from toCount.
         */
        private boolean countOnNext;
        private boolean countOnError;
        private boolean countOnCompleted;

        private OperatorDoOnNth(Action1<Notification<? super T>> action, int emmissionLimit, Set<Notification.Kind> toCount) {
            this.action = action;
            this.emmissionLimit = emmissionLimit;

            for (Notification.Kind kind : toCount) {
                switch (kind) {
                    case OnCompleted:
                        countOnCompleted = true;
                        break;
                    case OnNext:
                        countOnNext = true;
                        break;
                    case OnError:
                        countOnError = true;
                        break;
                }
            }
        }

        @Override
        public Subscriber<? super T> call(Subscriber<? super T> child) {
            return new Subscriber<T>(child) {

                // One counter per subscription, shared by all counted kinds. The action fires only
                // when the counter equals emmissionLimit exactly, so it fires at most once, and
                // never when the limit is zero or negative.
                int count;

                @Override
                public void onCompleted() {
                    // The action runs before the notification is passed to the child; e.g. with
                    // limit 3 and only OnNext counted, the third item triggers the action and then
                    // reaches the child.
                    if (countOnCompleted && ++count == emmissionLimit) {
                        action.call(Notification.createOnCompleted());
                    }
                    child.onCompleted();
                }

                @Override
                public void onError(Throwable e) {
                    if (countOnError && ++count == emmissionLimit) {
                        action.call(Notification.createOnError(e));
                    }
                    child.onError(e);
                }

                @Override
                public void onNext(T t) {
                    if (countOnNext && ++count == emmissionLimit) {
                        action.call(Notification.createOnNext(t));
                    }
                    child.onNext(t);
                }
            };
        }
    }

    /**
     * Counts only onNext, so the action receives the emmissionLimit-th item.
     */
    public static <T> Observable.Transformer<T, T> doOnNext(Action1<Notification<? super T>> action, int emmissionLimit) {
        return observable -> observable.lift(new OperatorDoOnNth<T>(action, emmissionLimit, EnumSet.of(Notification.Kind.OnNext)));
    }

    /**
     * toCount chooses the counted kinds; an empty set means the action never runs.
     */
    public static <T> Observable.Transformer<T, T> doOnNthEmmission(Action1<Notification<? super T>> action, int emmissionLimit,
                                                                     Set<Notification.Kind> toCount) {
        return observable -> observable.lift(new OperatorDoOnNth<T>(action, emmissionLimit, toCount));
    }
}
