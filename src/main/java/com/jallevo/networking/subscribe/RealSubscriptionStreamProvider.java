/*
 * Fans one shared feed of subscription responses out into typed streams. Responses pushed into the
 * subject returned by diffResponseSubject() are filtered by their type string and cast to the
 * matching response class in getResponseObservable. The public methods then flatten each response
 * into its entries, and the four diff streams split the same "diff" responses by entry kind. Every
 * stream is hot: it sees only responses pushed after it has subscribed.
 */
package com.jallevo.networking.subscribe;

import com.jallevo.model.AccountDiffEntry;
import com.jallevo.model.BusinessShareDiffEntry;
import com.jallevo.model.ClientData;
import com.jallevo.model.ExifData;
import com.jallevo.model.FileOperationDiffEntry;
import com.jallevo.model.PCDiffEntry;
import com.jallevo.model.PCNotification;
import com.jallevo.model.ShareDiffEntry;
import com.jallevo.networking.subscribe.responses.ClientDataSubscribeResponse;
import com.jallevo.networking.subscribe.responses.DiffSubscribeResponse;
import com.jallevo.networking.subscribe.responses.ExifSubscribeResponse;
import com.jallevo.networking.subscribe.responses.NotificationsSubscribeResponse;
import com.jallevo.networking.subscribe.responses.SubscribeResponse;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

class RealSubscriptionStreamProvider implements SubscriptionStreamsProvider {

    /**
     * Being serialized, the subject accepts onNext from several threads without breaking the
     * Observable contract. As a PublishSubject it keeps nothing, so responses pushed while nobody
     * listens are lost.
     */
    private final Subject<SubscribeResponse, SubscribeResponse> diffResponseSubject = PublishSubject.<SubscribeResponse>create().toSerialized();

    Subject<SubscribeResponse, SubscribeResponse> diffResponseSubject() {
        return diffResponseSubject;
    }

    @Override
    public Observable<AccountDiffEntry> accountOperations() {
        // One "diff" response can feed all four diff streams, and each stream keeps only the
        // entries its predicate accepts. The cast assumes every accepted entry is of the target
        // class; otherwise the stream errors with ClassCastException.
        return getResponseObservable("diff", DiffSubscribeResponse.class)
                .flatMap(diffSubscribeResponse -> Observable.from(diffSubscribeResponse.entries())
                        .filter(PCDiffEntry::isAccountStateChange)
                        .cast(AccountDiffEntry.class));
    }

    @Override
    public Observable<FileOperationDiffEntry> fileOperations() {
        return getResponseObservable("diff", DiffSubscribeResponse.class)
                .flatMap(diffSubscribeResponse -> Observable.from(diffSubscribeResponse.entries())
                        .filter(PCDiffEntry::isFileOperation)
                        .cast(FileOperationDiffEntry.class));
    }

    @Override
    public Observable<ShareDiffEntry> shareOperations() {
        return getResponseObservable("diff", DiffSubscribeResponse.class)
                .flatMap(diffSubscribeResponse -> Observable.from(diffSubscribeResponse.entries())
                        .filter(PCDiffEntry::isRegularShareOperation)
                        .cast(ShareDiffEntry.class));
    }

    @Override
    public Observable<BusinessShareDiffEntry> businessShareOperations() {
        return getResponseObservable("diff", DiffSubscribeResponse.class)
                .flatMap(diffSubscribeResponse -> Observable.from(diffSubscribeResponse.entries())
                        .filter(PCDiffEntry::isBusinessShareOperation)
                        .cast(BusinessShareDiffEntry.class));
    }

    @Override
    public Observable<ClientData> clientData() {
        // Each clientdata response yields exactly one ClientData item, unlike the other streams,
        // which yield one item per entry.
        return getResponseObservable("clientdata", ClientDataSubscribeResponse.class)
                .flatMap(clientDataSubscribeResponse -> Observable.just(clientDataSubscribeResponse.clientData()));
    }

    @Override
    public Observable<PCNotification> notifications() {
        return getResponseObservable("notifications", NotificationsSubscribeResponse.class)
                .flatMap(response -> Observable.from(response.entries()));
    }

    @Override
    public Observable<ExifData> exif() {
        return getResponseObservable("exif", ExifSubscribeResponse.class)
                .flatMap(response -> Observable.from(response.entries()));
    }

    private Observable<SubscribeResponse> subscribeResponseObservable() {
        // onBackpressureBuffer queues responses without bound for slow subscribers. subscribeOn
        // registers the subscription to the subject on an io thread, so a subscriber receives only
        // responses pushed after that registration has run there.
        return diffResponseSubject
                .asObservable()
                .onBackpressureBuffer()
                .subscribeOn(Schedulers.io());
    }

    protected final <T extends SubscribeResponse> Observable<T> getResponseObservable(String type, Class<T> responseType) {
        // Because the check is written as type.equals(response.type()), a response with a null
        // type is skipped rather than throwing. A type match whose object isn't of responseType
        // fails the stream with ClassCastException.
        return subscribeResponseObservable()
                .filter(response -> type.equals(response.type()))
                .cast(responseType);
    }
}
