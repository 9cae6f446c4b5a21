/*
 * Produces RxJava 1 OnSubscribe instances that emit on demand by delegating to SyncOnSubscribe,
 * while carrying a state value for each subscriber. The static factories turn a state-replacing
 * Func2, a state-keeping Action2 or a stateless Action1 into the single Func2 step held by the
 * private constructor. Each call generates fresh state and copies every state the step returns
 * into an AtomicReference. It then hands the latest state to the optional onUnsubscribe callback
 * when downstream unsubscribes or the stream ends.
 */
package com.jallevo.rx;

import java.util.concurrent.atomic.AtomicReference;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Func0;
import rx.functions.Func2;
import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.Subscriptions;
import rx.observables.SyncOnSubscribe;
import rx.exceptions.Exceptions;

/**
 * Backpressure aware version of {@link Observable.OnSubscribe}. It supports a value or void state.
 *
 * @param <S> the state type
 * @param <T> the element type
 * @see #createSingleState(Func0, Action2)
 * @see #createStateful(Func0, Func2)
 * @see #createSingleState(Func0, Action2, Action1)
 * @see #createStateful(Func0, Func2, Action1)
 * @see #createStateless(Action1)
 * @see #createStateless(Action1, Action0)
 * @see #generateState()
 */
public class BackpressureAwareOnSubscribe<S, T> implements Observable.OnSubscribe<T> {

    public static <S, T> Observable.OnSubscribe<T> createSingleState(Func0<? extends S> generator,
                                                          final Action2<? super S, ? super Observer<? super T>> next) {
        // With a null callback, onUnsubscribe(S) does nothing.
        return createSingleState(generator, next, null);
    }

    public static <S, T> Observable.OnSubscribe<T> createStateful(Func0<? extends S> generator,
                                                       Func2<? super S, ? super Observer<? super T>, ? extends S> next) {
        return new BackpressureAwareOnSubscribe<>(generator, next, null);
    }

    public static <T> Observable.OnSubscribe<T> createStateless(final Action1<? super Observer<? super T>> next) {
        return createStateless(next, null);
    }

    public static <S, T> Observable.OnSubscribe<T> createSingleState(Func0<? extends S> generator,
                                                          final Action2<? super S, ? super Observer<? super T>> next,
                                                          Action1<? super S> onUnsubscribe) {
        // Wraps the Action2 as a step that returns its input. The state generated for a
        // subscription is then reused for every request and is what onUnsubscribe receives.
        Func2<S, Observer<? super T>, S> nextFunc =
                (state, emitter) -> {
                    next.call(state, emitter);
                    return state;
                };
        return new BackpressureAwareOnSubscribe<>(generator, nextFunc, onUnsubscribe);
    }

    public static <S, T> Observable.OnSubscribe<T> createStateful(Func0<? extends S> generator,
                                                       Func2<? super S, ? super Observer<? super T>, ? extends S> next,
                                                       Action1<? super S> onUnsubscribe) {
        return new BackpressureAwareOnSubscribe<>(generator, next, onUnsubscribe);
    }

    public static <T> Observable.OnSubscribe<T> createStateless(final Action1<? super Observer<? super T>> next, Action0 onUnsubscribe) {
        // The state is Void: the step ignores it and returns null, and the null generator makes
        // generateState yield null as well.
        Func2<Void, Observer<? super T>, Void> nextFunc
                = (state, emitter) -> {
            next.call(emitter);
            return null;
        };
        // The callback is wrapped only when present, so a null onUnsubscribe stays null and is
        // skipped later.
        Action1<Void> unsubscribeFunc = onUnsubscribe == null ? null : (state) -> onUnsubscribe.call();
        return new BackpressureAwareOnSubscribe<>(null, nextFunc, unsubscribeFunc);
    }

    private final Func0<? extends S> generator;
    private final Func2<? super S, ? super Observer<? super T>, ? extends S> next;
    private final Action1<? super S> onUnsubscribe;

    /*
     * @param onUnsubscribe Callback invoked after the downstream {@code Subscriber} has unsubscribed
     *                      or the stream has terminated
     */
    private BackpressureAwareOnSubscribe(
            Func0<? extends S> generator,
            Func2<? super S, ? super Observer<? super T>, ? extends S> next,
            Action1<? super S> onUnsubscribe) {

        this.generator = generator;
        this.next = next;
        this.onUnsubscribe = onUnsubscribe;
    }

    /**
     * This runs once per subscription, from call. Without a generator the initial state is null.
     */
    private S generateState() {
        if (generator == null) {
            return null;
        }
        return generator.call();
    }

    private void onUnsubscribe(S state) {
        if (onUnsubscribe != null) {
            onUnsubscribe.call(state);
        }
    }

    @Override
    public void call(final Subscriber<? super T> subscriber) {
        // The reference is local to this call, so each subscriber keeps its own state.
        final AtomicReference<S> reference;
        try {
            // A throwing generator sends its error to the subscriber and nothing is subscribed.
            // throwIfFatal rethrows fatal errors instead of routing them to onError.
            reference = new AtomicReference<>(generateState());
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            subscriber.onError(e);
            return;
        }
        // Subscriptions.create runs its action at most once. The cleanup callback therefore fires
        // once, even though both downstream unsubscription and SyncOnSubscribe's finalize path
        // reach s.
        final Subscription s = Subscriptions.create(new Action0() {
            @Override
            public void call() {
                onUnsubscribe(reference.get());
            }
        });
        subscriber.add(s);

        // SyncOnSubscribe calls this on termination or unsubscription. It ignores its argument and
        // goes through s, so the cleanup sees the state stored in reference.
        Action1<S> finalizeAction = (state) -> s.unsubscribe();

        // keeps the latest state so it can be handed to onUnsubscribe
        Func2<S, Observer<? super T>, S> nextFunc = (state, emitter) -> {
            S newState = next.call(state, emitter);
            reference.set(newState);
            return newState;
        };

        // reference::get returns the state generated above, and SyncOnSubscribe calls nextFunc
        // once per requested item. Example: with generator 0 and a step that emits n and returns n
        // + 1, emitting 0, 1 and 2 and then cancelling passes 3 to onUnsubscribe.
        SyncOnSubscribe.createStateful(reference::get, nextFunc, finalizeAction).call(subscriber);
    }

}
