/*
 * Runs a batch delete through FileOperationsManager and reports it to a DeleteActionView.
 * deleteFiles publishes one result stream on the io scheduler and splits it: one branch drives the
 * progress display, and the other reports the failure count on completion. Both branches and the
 * connection sit in one CompositeSubscription held in deleteSubscription, which cancelDeleteAction
 * unsubscribes.
 */
package com.jallevo.file.delete;

import com.jallevo.file.FileOperationResult;
import com.jallevo.file.FileOperationsManager;
import com.jallevo.utils.CompositeErrorAdapter;
import com.jallevo.utils.DefaultErrorAdapter;
import com.jallevo.utils.ErrorAdapter;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.observables.ConnectableObservable;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import com.elsalix.mvp.RxPresenter;

public class DeleteActionPresenter extends RxPresenter<DeleteActionView> {
    private final FileOperationsManager manager;
    private final ErrorAdapter<DeleteActionView> errorAdapter;
    private Subscription deleteSubscription;

    public DeleteActionPresenter(FileOperationsManager manager) {
        this.manager = manager;
        this.errorAdapter = new CompositeErrorAdapter<>(
                new DeleteActionErrorAdapter(), new DefaultErrorAdapter<>());
    }

    public void cancelDeleteAction(){
        if(deleteSubscription != null){
            deleteSubscription.unsubscribe();
            deleteSubscription = null;
        }
    }

    public void deleteFiles(final Collection<String> entries) {
        doWhenViewBound(view -> {
            // Shows 0 of N up front; an empty collection shows 0 of 0.
            view.displayProgress(0, entries.size());
        });

        // Shared between the progress and the failure-count subscriptions, started once both are attached.
        ConnectableObservable<FileOperationResult> deletionSequence = manager.delete(Observable.from(entries))
                .subscribeOn(Schedulers.io())
                .publish();
        CompositeSubscription compositeSubscription = new CompositeSubscription();
        // scan emits its seed first and then the same AtomicInteger after each result, so 3
        // entries give 0, 1, 2, 3; because it is one shared object, its value is read only when it
        // is delivered on the main thread.
        compositeSubscription.add(deletionSequence.scan(new AtomicInteger(0), (atomicProgress, result) -> {
            atomicProgress.incrementAndGet();
            return atomicProgress;
        }).observeOn(AndroidSchedulers.mainThread())
                .compose(deliver())
                .subscribe(withView -> withView
                        .subscribe(
                                (view, progress) -> view.displayProgress(progress.get(), entries.size()),
                                (view, error) -> {
                                    view.hideProgress();
                                    errorAdapter.onError(view, error);
                                })));

        // count emits once, at completion: 5 entries with 2 failures report 2. Errors are left to
        // the progress branch.
        compositeSubscription.add(deletionSequence
                .filter(result -> !result.isSuccessful())
                .count()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(deliver())
                .subscribe(withView -> withView
                        .subscribe(
                                (view, failedCount) -> view.displayDeleteCompleted(failedCount),
                                (view, error) -> {
                                })));
        this.deleteSubscription = compositeSubscription;
        add(compositeSubscription);
        // Connecting only after both branches subscribe lets neither miss a result; the connection
        // joins the composite, so cancelling also drops the upstream stream.
        deletionSequence.connect(compositeSubscription::add);
    }
}
