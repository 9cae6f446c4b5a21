/*
 * Deletes a batch of file ids through the file operations manager on the io scheduler and reports
 * to the view on the main thread. deleteFiles shares one published stream between two subscribers:
 * one counts each result for progress, and one counts failures for the completion call. It
 * connects only after both subscribers are attached, so neither misses a result. All subscriptions
 * sit in one composite, so cancelDeleteAction stops the whole batch.
 */
package com.jallevo.ui.menuactions.delete;

import com.jallevo.file.FileOperationResult;
import com.jallevo.file.FileOperationsManager;
import com.jallevo.utils.CompositeErrorAdapter;
import com.jallevo.utils.DefaultErrorAdapter;
import com.jallevo.utils.ErrorAdapter;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;

import rx.schedulers.Schedulers;

import com.elsalix.mvp.RxPresenter;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.observables.ConnectableObservable;

public class DeleteActionPresenter extends RxPresenter<DeleteActionView> {

    private final FileOperationsManager manager;
    private final ErrorAdapter<DeleteActionView> errorAdapter;

    private Subscription deleteSubscription;

    public DeleteActionPresenter(FileOperationsManager manager) {
        this.manager = manager;
        this.errorAdapter = new CompositeErrorAdapter<>(new DeleteActionErrorAdapter(), new DefaultErrorAdapter<>());
    }

    /**
     * Clears the field after unsubscribing, so a second call does nothing.
     */
    public void cancelDeleteAction() {
        if (deleteSubscription != null) {
            deleteSubscription.unsubscribe();
            deleteSubscription = null;
        }
    }

    public void deleteFiles(Collection<String> fileIds) {
        doWhenViewBound((view) -> view.displayProgress(0, fileIds.size()));

        ConnectableObservable<FileOperationResult<String>> delete = manager.delete(Observable.from(fileIds))
                .subscribeOn(Schedulers.io())
                .publish();

        CompositeSubscription compositeSubscription = new CompositeSubscription();
        compositeSubscription.add(
                delete
                        .scan(new AtomicInteger(0), (integer, result) -> {
                            integer.incrementAndGet();
                            return integer;
                            })
                        .observeOn(AndroidSchedulers.mainThread()).compose(deliver())
                        .subscribe((atomicIntegerObservable -> {
                            atomicIntegerObservable.split((view, atomicInteger) -> {
                                        view.displayProgress(atomicInteger.intValue(), fileIds.size());
                                    },
                                    (view, throwable) -> {
                                        view.hideProgress();
                                        errorAdapter.onError(view, throwable);
                                    });
                        }))
        );

        // Counts the results that are not successful, and displayDeleteCompleted receives that
        // count, which is 0 when every delete succeeded. Errors on this branch are dropped,
        // because the same upstream error also reaches the progress branch, which hides progress
        // and reports it.
        compositeSubscription.add(delete.filter(result -> !result.isSuccessful())
                .count().observeOn(AndroidSchedulers.mainThread())
                .compose(deliver())
                .subscribe(succeeded -> succeeded.split(DeleteActionView::displayDeleteCompleted, (err, err2) -> {
                    // no-op
                })));
        this.deleteSubscription = compositeSubscription;

        add(compositeSubscription);

        // The connection subscription joins the composite, so unsubscribing the composite also
        // halts the upstream delete.
        delete.connect(compositeSubscription::add);
    }

}
