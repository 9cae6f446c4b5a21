/*
 * Adds or removes offline access for a file collection or a set of file ids. It runs the manager's
 * stream on the IO scheduler and reports to a bound view on the main thread. Each action sums the
 * manager's integer emissions into a single total, shown as progress against a maximum where -1
 * means the count is unknown. The view is told when the stream completes. All actions share one
 * composite subscription, so cancelAction stops every action still running.
 */
package com.jallevo.ui.menuactions.offlineaccess;

import com.jallevo.file.OfflineAccessManager;
import com.jallevo.utils.DefaultErrorAdapter;
import com.jallevo.utils.ErrorAdapter;

import java.util.Collection;

import rx.schedulers.Schedulers;

import com.elsalix.mvp.RxPresenter;
import rx.subscriptions.CompositeSubscription;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class OfflineAccessActionPresenter extends RxPresenter<OfflineAccessActionView> {

    private final OfflineAccessManager offlineAccessManager;
    private final CompositeSubscription offlineAccessSubscription = new CompositeSubscription();

    public OfflineAccessActionPresenter(OfflineAccessManager offlineAccessManager) {
        this.offlineAccessManager = offlineAccessManager;
        errorAdapter = new DefaultErrorAdapter<>();
    }

    private final ErrorAdapter<OfflineAccessActionView> errorAdapter;

    /**
     * The stream here emits a single total. That value is shown as progress against updates, and
     * completion triggers displayCompleted.
     */
    private Subscription handleSubscription(Observable<Integer> observable, final int updates) {
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(OfflineAccessActionPresenter.this.<Integer>deliver())
                .doOnCompleted(() -> doWhenViewBound(OfflineAccessActionView::displayCompleted))
                .subscribe(subscriber -> subscriber.split(
                        (view, progress) -> view.displayProgress(progress, updates),
                        (view, throwable) -> {
                            view.hideProgress();
                            errorAdapter.onError(view, throwable);
                        }));
    }

    public void cancelAction() {
        // clear() unsubscribes every running action but leaves the composite open. unsubscribe()
        // would instead make later add calls unsubscribe at once.
        offlineAccessSubscription.clear();
    }

    public void executeFileCollectionOfflineAction(boolean add, long fileCollectionId, boolean recursive) {
        // A maximum of -1 marks the total as unknown before the collection is walked.
        doWhenViewBound(view -> view.displayProgress(0, -1));

        Observable<Integer> observable =  add?
                offlineAccessManager
                    .addOfflineAccessToCollectionByIds(Observable.just(fileCollectionId), recursive)
                : offlineAccessManager
                    .removeOfflineAccessFromCollectionByIds(Observable.just(fileCollectionId), recursive);

        // reduce adds up the emitted counts; for example, 2, 3 and 1 give a single emission of 6.
        offlineAccessSubscription.add(handleSubscription(observable.reduce(((integer, integer2) -> {
            integer += integer2;
            return integer;
        })), -1));
        add(offlineAccessSubscription);
    }

    public void executeFileOfflineAction(boolean add, Collection<String> fileIds, boolean recursive) {
        // Starts at 0 against the number of ids given, for example 0 of 4.
        doWhenViewBound(view -> view.displayProgress(0, fileIds.size()));

        Observable<Integer> observable =  add?
                offlineAccessManager
                        .addOfflineAccessIds(Observable.from(fileIds), recursive)
                : offlineAccessManager
                        .removeOfflineAccessByIds(Observable.from(fileIds), recursive);
        int updates = recursive? -1 : fileIds.size(); //If recursive we do not know how many files are going to be updated.
        offlineAccessSubscription.add(
                handleSubscription(observable.reduce(((integer, integer2) -> {
            integer += integer2;
                    return integer;
        })), updates));
        add(offlineAccessSubscription);
    }
}
