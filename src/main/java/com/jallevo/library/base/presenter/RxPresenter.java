package com.jallevo.library.base.presenter;

import android.support.annotation.CallSuper;

import rx.Observable;
import rx.Subscription;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;
import rx.subscriptions.CompositeSubscription;

/**
 * RxPresenter version of SimplePresenter that is RxJava/RxAndroid specific.
 *
 * @deprecated
 */
@Deprecated
public class RxPresenter<View> extends SimplePresenter<View> {

    /**
     * BehaviorSubject replays the latest view, or null after unbind, to each new subscriber. A
     * semaphore attached later therefore learns at once whether a view is bound. Before the first
     * bind it has no value to replay.
     */
    private final Subject<View, View> views;
    private final CompositeSubscription subscriptions;

    public RxPresenter() {
        views = BehaviorSubject.create();
        subscriptions = new CompositeSubscription();
    }

    /**
     * @see CompositeSubscription#add(Subscription)
     */
    public void add(Subscription subscription) {
        subscriptions.add(subscription);
    }

    /**
     * @see CompositeSubscription#remove(Subscription)
     */
    public void remove(Subscription subscription) {
        subscriptions.remove(subscription);
    }

    @Override
    @CallSuper
    protected void onDestroy() {
        // Completing the subject ends every view-presence stream. In RxJava 1 a
        // CompositeSubscription stays unsubscribed, so anything add() receives after destroy is
        // unsubscribed immediately.
        views.onCompleted();
        subscriptions.unsubscribe();
    }

    @Override
    @CallSuper
    protected void onBindView(View view) {
        views.onNext(view);
    }

    @Override
    @CallSuper
    protected void onUnbindView() {
        // Null, not completion, marks an unbound view. The map(o -> o != null) in the transformers
        // turns it into false, which pauses delivery until the next bind.
        views.onNext(null);
    }

    /**
     * Retrieve an Observable transformer that can be used to transform all vent types in a way that
     * the will be delivered when the View does exist. If View does not exist at the time of the
     * event emission, it will be cached in a {@link java.util.List} and flushed at the moment when
     * the View is next to bind. New events will be emitted normally after called is view bound.
     * The observable completion and error events will be queued as well and pushed to the Views
     * when the View become available.
     */
    public <T> Observable.Transformer<T, T> deliver() {
        // All three transformers share the same view-present signal and differ only in the
        // SemaphoreOperator variant used.
        return (observable) -> observable
                .lift(SemaphoreOperator.semaphore(views.map(o -> o != null)));
    }

    /**
     * Retrieve an Observable transformer that can be used to transform all vent types in a way that
     * the will be delivered when the View does exist. If View does not exist at the time of the
     * event emission, it will be stored in cache and flushed at the moment when* the View is next
     * to bind. All other events are flushed for the time when the View is unbound.
     * The observable error events will be queued as well and pushed to the View
     * when the View become available.
     */
    public <T> Observable.Transformer<T, T> deliverLatest() {
        return (observable) -> observable
                .lift(SemaphoreOperator.semaphoreLatest(views.map(o -> o != null)));
    }

    /**
     * Retrieve an Observable transformer that can be used to transform all vent types in a way that
     * the will be delivered when the View does exist. If View does not exist at the time of the
     * event emission, it will be stored in cache and flushed at the moment when* the View is next
     * to bind. All other events are flushed for the time when the View is unbound.
     * The observable error events will be queued as well and pushed to the View
     * when the View become available.
     */
    public <T> Observable.Transformer<T, T> deliverLatestCache() {
        return (observable) -> observable
                .lift(SemaphoreOperator.semaphoreLatestCache(views.map(o -> o != null)));
    }
}
