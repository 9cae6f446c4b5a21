package com.elsalix.mvp;

import androidx.annotation.Nullable;

import com.elsalix.mvp.delivery.Delivery;

import rx.Notification;
import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter that keeps its subscriptions until it is destroyed and delivers results of
 * observables to the view bound at the time, waiting for one while none is bound.
 */
public class RxPresenter<View> extends Presenter<View> {

    // Holds the bound view, or null while none is bound.
    private final BehaviorSubject<View> views = BehaviorSubject.create();
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public RxPresenter() {
        views.onNext(null);
    }

    /**
     * Keeps the subscription until the presenter is destroyed.
     */
    public void add(Subscription subscription) {
        subscriptions.add(subscription);
    }

    /**
     * Unsubscribes and forgets the subscription.
     */
    public void remove(Subscription subscription) {
        subscriptions.remove(subscription);
    }

    /**
     * Runs the action with the bound view: at once if a view is bound, else when one is bound next.
     * A presenter destroyed before that drops the action.
     */
    public void doWhenViewBound(final Action1<View> action) {
        add(boundViews().take(1).subscribe(action));
    }

    /**
     * Each value and error is delivered once, in order, to the view bound at the time; while no
     * view is bound they wait for one. Completion is not delivered.
     */
    public <T> Observable.Transformer<T, Delivery<View, T>> deliver() {
        return observable -> observable.materialize()
                .filter(notification -> !notification.isOnCompleted())
                .concatMap(notification -> boundViews().take(1)
                        .map(view -> new Delivery<View, T>(view, notification)));
    }

    /**
     * Like deliver(), but while no view is bound only the latest value or error waits; older ones
     * are dropped.
     */
    public <T> Observable.Transformer<T, Delivery<View, T>> deliverLatest() {
        return observable -> observable.materialize()
                .filter(notification -> !notification.isOnCompleted())
                .switchMap(notification -> boundViews().take(1)
                        .map(view -> new Delivery<View, T>(view, notification)));
    }

    /**
     * The latest value or error is delivered to the bound view, and again to every view bound
     * later.
     */
    public <T> Observable.Transformer<T, Delivery<View, T>> deliverLatestCache() {
        return observable -> Observable.combineLatest(
                        views,
                        observable.materialize().filter(notification -> !notification.isOnCompleted()),
                        (View view, Notification<T> notification) ->
                                view == null ? null : new Delivery<View, T>(view, notification))
                .filter(delivery -> delivery != null);
    }

    /**
     * An action for subscribe() that splits each delivery into onNext and onError.
     */
    public <T> Action1<Delivery<View, T>> split(final Action2<View, T> onNext, @Nullable final Action2<View, Throwable> onError) {
        return delivery -> delivery.split(onNext, onError);
    }

    public <T> Action1<Delivery<View, T>> split(Action2<View, T> onNext) {
        return split(onNext, null);
    }

    /**
     * Whether a view is bound: true or false at once, then at each change.
     */
    public Observable<Boolean> viewStatus() {
        return views.map(view -> view != null).distinctUntilChanged();
    }

    private Observable<View> boundViews() {
        return views.filter(view -> view != null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        views.onCompleted();
        subscriptions.unsubscribe();
    }

    @Override
    protected void onTakeView(View view) {
        super.onTakeView(view);
        views.onNext(view);
    }

    @Override
    protected void onDropView() {
        super.onDropView();
        views.onNext(null);
    }
}
