/*
 * Presenter that mirrors the bound view into a subject and offers transformers that hold an
 * Observable's items back while no view is bound; subscriptions registered with add are cancelled
 * on destroy.
 */
package com.jallevo.base.presenter;

import androidx.annotation.CallSuper;

import rx.Observable;
import rx.Subscription;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;
import rx.subscriptions.CompositeSubscription;

@Deprecated
public class RxPresenter<View> extends SimplePresenter<View> {

    /**
     * Holds the latest view, or null after a drop; as a BehaviorSubject it hands each new gate the
     * current value at once.
     */
    private final Subject<View, View> views;
    private final CompositeSubscription subscriptions;

    public RxPresenter() {
        views = BehaviorSubject.create();
        subscriptions = new CompositeSubscription();
    }

    public void add(Subscription subscription){
        subscriptions.add(subscription);
    }

    public void remove(Subscription subscription){
        subscriptions.remove(subscription);
    }

    @Override
    @CallSuper
    protected void onDestroy() {
        // After completion, gates subscribed later get no true value and stay closed.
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
        views.onNext(null);
    }

    public <T> Observable.Transformer<T, T> deliver(){
        // Each subscriber gets its own gate fed by view != null, so items wait until a view is
        // bound.
        return upstream -> upstream
                .lift(SemaphoreOperator.semaphore(views.map(view -> view != null)));
    }

    public <T> Observable.Transformer<T, T> deliverLatest(){
        return upstream -> upstream
                .lift(SemaphoreOperator.semaphoreLatest(views.map(view -> view != null)));
    }

    public <T> Observable.Transformer<T, T> deliverLatestCache(){
        return upstream -> upstream
                .lift(SemaphoreOperator.semaphoreLatestCache(views.map(view -> view != null)));
    }

}
