/*
 * Turns event batches pushed into eventReceiver into three filtered streams of diff entries. Each
 * batch given to onNext is forwarded into one serialized PublishSubject. Each public stream keeps
 * batches whose eventType is "diff", casts them to DiffEventBatchResponse, flattens their entries
 * and keeps those that match one PCDiffEntry predicate. The subject replays nothing, so
 * subscribers see only batches that arrive after they subscribe. Disposing first disposes the
 * registry of added actions and handles, then completes the subject, which ends every stream.
 */
package com.jallevo.subscriptions;

import androidx.annotation.NonNull;

import com.jallevo.subscriptions.model.BusinessShareDiffEntry;
import com.jallevo.subscriptions.model.FileOperationDiffEntry;
import com.jallevo.subscriptions.model.PCDiffEntry;
import com.jallevo.subscriptions.model.ShareDiffEntry;
import com.jallevo.utils.Disposable;

import rx.Observable;
import rx.Observer;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

class RealSubscriptionStreamProvider implements SubscriptionStreamsProvider, Disposable {
    /**
     * toSerialized lets onNext be called from several threads without breaking the Observable
     * contract.
     */
    private final Subject<EventBatch<?>, EventBatch<?>> diffResponseSubject = PublishSubject.<EventBatch<?>>create().toSerialized();
    /**
     * Completion and errors from the source feeding this receiver are dropped, so they never end
     * the subject; only dispose completes it.
     */
    private final Observer<EventBatch<?>> eventReceiver = new Observer<EventBatch<?>>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(EventBatch<?> eventBatch) {
            diffResponseSubject.onNext(eventBatch);
        }
    };

    @Override
    public Observable<FileOperationDiffEntry> fileOperations() {
        // Each call builds a new chain; a batch holding [file operation, share] emits only the
        // file operation here, and the cast relies on the filter admitting only
        // FileOperationDiffEntry instances.
        return getResponseObservable("diff", DiffEventBatchResponse.class)
                .flatMap(diffEventBatchResponse -> Observable.from(diffEventBatchResponse.entries())
                        .filter(entry -> ((PCDiffEntry) entry).isFileOperation())
                        .cast(FileOperationDiffEntry.class));
    }

    @Override
    public Observable<ShareDiffEntry> shareOperations() {
        return getResponseObservable("diff", DiffEventBatchResponse.class)
                .flatMap(diffEventBatchResponse -> Observable.from(diffEventBatchResponse.entries())
                        .filter(entry -> ((PCDiffEntry) entry).isRegularShareOperation())
                        .cast(ShareDiffEntry.class));
    }

    @Override
    public Observable<BusinessShareDiffEntry> businessShareOperations() {
        return getResponseObservable("diff", DiffEventBatchResponse.class)
                .flatMap(diffEventBatchResponse -> Observable.from(diffEventBatchResponse.entries())
                        .filter(entry -> ((PCDiffEntry) entry).isBusinessShareOperation())
                        .cast(BusinessShareDiffEntry.class));
    }

    /**
     * onBackpressureBuffer holds batches for slow subscribers instead of failing with
     * MissingBackpressureException, and subscribeOn moves subscription work onto the IO scheduler.
     */
    private Observable<EventBatch<?>> subscribeResponseObservable() {
        return diffResponseSubject
                .asObservable()
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io());
    }

    /**
     * Matches eventType by string equality, then casts; the cast assumes every batch with that
     * type string is an instance of responseType.
     */
    private <T extends EventBatchResponse> Observable<T> getResponseObservable(String eventType, Class<T> responseType) {
        return subscribeResponseObservable()
                .filter(eventBatch -> eventType.equals(eventBatch.eventType()))
                .cast(responseType);

    }

    @NonNull
    Observer<EventBatch<?>> eventReceiver() {
        return eventReceiver;
    }

    @Override
    public void dispose() {
        // The registry is disposed before the subject completes, so registered cleanup runs while
        // subscribers are still attached.
        registry.dispose();
        diffResponseSubject.onCompleted();
    }

    /**
     * What is added here is run or disposed together with this object.
     */
    private final com.jallevo.utils.Disposable registry = com.jallevo.utils.Disposable.create();

    @Override
    public boolean isDisposed() {
        // Reports only the registry's state; the subject is not consulted.
        return registry.isDisposed();
    }

    @Override
    public void plusAssign(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        // The plusAssign and minusAssign overrides pass straight through to the registry, so
        // anything added here shares its lifetime.
        registry.plusAssign(action);
    }

    @Override
    public void plusAssign(kotlinx.coroutines.DisposableHandle disposable) {
        registry.plusAssign(disposable);
    }

    @Override
    public void minusAssign(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        registry.minusAssign(action);
    }

    @Override
    public void minusAssign(kotlinx.coroutines.DisposableHandle disposable) {
        registry.minusAssign(disposable);
    }
}
