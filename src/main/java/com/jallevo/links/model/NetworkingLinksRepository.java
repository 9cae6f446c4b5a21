/*
 * Serves shared links and file requests from the LinksApi, caching the latest id-sorted list of
 * each in a BehaviorSubject for later subscribers and id lookups. The constructor starts a
 * pipeline that loads the shared links once and reloads them on every SharedLinksChannel change.
 * During a reload it sets downloadLinksStale, so downloadLinkById fetches single links from the
 * API until the reload completes. downloadLinks and uploadLinks each start one request and then
 * follow the cache.
 */
package com.jallevo.links.model;

import com.jallevo.graph.UserScope;
import com.jallevo.links.networking.LinksApi;
import com.jallevo.links.networking.SharedLinkResponse;
import com.jallevo.networking.NetworkingUtils;
import com.jallevo.subscriptions.ChannelState;
import com.jallevo.subscriptions.SharedLinksChannel;
import com.jallevo.subscriptions.SubscriptionChannelState;
import com.jallevo.subscriptions.SubscriptionManager;
import com.jallevo.utils.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.schedulers.Schedulers;

import kotlin.collections.CollectionsKt;
import rx.subjects.BehaviorSubject;
import kotlin.comparisons.ComparisonsKt;
import rx.subscriptions.CompositeSubscription;
import kotlinx.coroutines.DisposableHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;
import rx.Observable;
import rx.Single;
import kotlin.Unit;

@UserScope
public final class NetworkingLinksRepository implements LinksRepository, Disposable {

    private final SubscriptionManager subscriptionsManager;
    private final Provider<LinksApi> apiProvider;
    private final CompositeSubscription subscription;

    /**
     * Each has no value until a request succeeds, then holds the last list produced, sorted
     * ascending by id.
     */
    private final BehaviorSubject<List<SharedLink>> downloadLinksSubject;
    private final BehaviorSubject<List<FileRequest>> uploadLinksSubject;

    /**
     * Set by a change of the shared links until the refetch that the change starts has replaced
     * the cached list: a link read meanwhile (a screen's reload on the same change) is fetched.
     */
    private volatile boolean downloadLinksStale;

    private static boolean isChannelConnected(SubscriptionChannelState channelState) {
        return channelState.channelState() == ChannelState.CONNECTED;
    }

    public NetworkingLinksRepository(SubscriptionManager subscriptionsManager, Provider<LinksApi> apiProvider) {
        super();

        this.subscriptionsManager = subscriptionsManager;

        this.apiProvider = apiProvider;
        subscription = new CompositeSubscription();

        downloadLinksSubject = BehaviorSubject.create();
        // Both subjects must exist before the pipeline below subscribes, because its first
        // downloadLinks call pushes into downloadLinksSubject.
        uploadLinksSubject = BehaviorSubject.create();


        // A change of the shared links occurred.
        subscription.add(subscriptionsManager.monitor(SharedLinksChannel.class)
                .doOnNext(c -> downloadLinksStale = true)
                // We don't really care about the links that changed.
                .map(c -> Unit.INSTANCE)
                // We need to start with a "dummy" event in order to force the first load of the shared links.
                .startWith(Unit.INSTANCE).subscribeOn(Schedulers.io()).switchMap(ignored -> downloadLinks())
                .debounce(1, TimeUnit.SECONDS).onBackpressureLatest()
                .onErrorResumeNext(throwable -> {
                    // For some reason we failed to fetch the links so at least make a retry when the channel is connected.
                    return subscriptionsManager.state(SharedLinksChannel.class).filter(NetworkingLinksRepository::isChannelConnected)
                            .switchMap(state -> refetchDownloadLinks(this, state));
                })
                .subscribe());

        // In the pipeline above, switchMap drops a running reload when a new change arrives and
        // starts a fresh downloadLinks. The startWith event makes the first load run at once. On
        // an error, the pipeline waits for CONNECTED channel states and reloads on each one. The
        // action registered here unsubscribes all of it through delegate.
        plusAssign(() -> {
            subscription.unsubscribe();
            return Unit.INSTANCE;
        });
    }

    /**
     * Each call starts a new downloadLinks, so each CONNECTED state that the error fallback
     * receives reloads the list.
     */
    private static Observable<List<SharedLink>> refetchDownloadLinks(NetworkingLinksRepository repository, SubscriptionChannelState channelState) {
        return repository.downloadLinks();
    }

    /**
     * Bypasses the cache: one loadSharedLink request on an io thread, checked by
     * NetworkingUtils.throwOnSingleApiError and mapped to the link it carries.
     */
    private Single<SharedLink> fetchLink(long linkId) {
        return apiProvider.get().loadSharedLink(linkId)
                .subscribeOn(Schedulers.io())
                .compose(NetworkingUtils.throwOnSingleApiError())
                .map(SharedLinkResponse::getLink);
    }

    @Override
    public Single<SharedLink> downloadLinkById(long linkId) {
        // Before the first list arrives there is nothing to search, so the link is fetched
        // directly.
        if (!downloadLinksSubject.hasValue()) {
            return fetchLink(linkId);
        }
        // The BehaviorSubject replays its latest list, so first() normally completes at once; if
        // no list comes within 400 ms, the Single fails with a TimeoutException.
        return downloadLinksSubject.onBackpressureLatest().timeout(400, TimeUnit.MILLISECONDS).first().toSingle()
                .flatMap(latestList -> {
                    // Read when the Single runs (a data set loads it again on each change).
                    if (downloadLinksStale) {
                        return fetchLink(linkId);
                    }
                    Long key = linkId;
                    // The list is sorted by id, so the link can be looked up by a binary search.
                    int index = CollectionsKt.binarySearch(latestList, 0, latestList.size(), new Function1() {
                        @Override
                        public Object invoke(Object o) {
                            return ComparisonsKt.compareValues(((SharedLink) o).getId(), key);
                        }
                    });
                    // binarySearch returns the index when the id is found and a negative code
                    // otherwise. For ids 3, 7, 12, id 7 gives 1, while id 8 gives -3 and is
                    // fetched from the API.
                    if (index < 0)
                        return fetchLink(linkId);
                    return Single.just(latestList.get(index));
                });
    }

    @Override
    public Observable<List<SharedLink>> downloadLinks() {
        // apiProvider.get() runs when downloadLinks is called. The request's list is emitted
        // first; the subject then emits its cached list and any later lists.
        return downloadLinksSubject.onBackpressureLatest().asObservable()
                .startWith(apiProvider.get()
                        .listSharedLinks()
                        .subscribeOn(Schedulers.io())
                        .compose(NetworkingUtils.throwOnApiError())
                        .map(listDownloadLinksResponse -> {
                            List<SharedLink> downloadLinks = listDownloadLinksResponse.getLinks();
                            // Sorting by id is what lets downloadLinkById binary-search the cached
                            // list.
                            return CollectionsKt.sortedWith(downloadLinks,
                                    (SharedLink current, SharedLink other) -> Intrinsics.compare(current.getId(), other.getId()));
                        }).doOnNext(v -> downloadLinksSubject.onNext(v))
                        .doOnNext(v -> downloadLinksStale = false)
                );
    }

    @Override
    public Observable<List<FileRequest>> uploadLinks() {
        // Same shape as downloadLinks but without the stale flag; the constructor never calls
        // this, so file requests load only on demand.
        return uploadLinksSubject.onBackpressureLatest().asObservable()
                .startWith(apiProvider.get()
                        .listFileRequests()
                        .subscribeOn(Schedulers.io())
                        .compose(NetworkingUtils.throwOnApiError())
                        .map(listUploadLinksResponse -> {
                            List<FileRequest> uploadLinks = listUploadLinksResponse.getUploadLinks();
                            return CollectionsKt.sortedWith(uploadLinks,
                                    (FileRequest current, FileRequest other) -> Intrinsics.compare(current.getId(), other.getId()));
                        }).doOnNext(v -> uploadLinksSubject.onNext(v))
                );
    }

    /**
     * Disposal state and registered actions live in delegate, and each Disposable method forwards
     * to it.
     */
    @Override
    public boolean isDisposed() {
        return delegate.isDisposed();
    }

    @Override
    public void dispose() {
        delegate.dispose();
    }

    /**
     * Field initializers run before the constructor body, so delegate exists when the constructor
     * registers its unsubscribe action, even though it is declared last.
     */
    private Disposable delegate = Disposable.Companion.create();

    @Override
    public void plusAssign(Function0<Unit> action) {
        delegate.plusAssign(action);
    }

    @Override
    public void plusAssign(DisposableHandle disposable) {
        delegate.plusAssign(disposable);
    }

    @Override
    public void minusAssign(DisposableHandle disposable) {
        delegate.minusAssign(disposable);
    }

    @Override
    public void minusAssign(Function0<Unit> action) {
        delegate.minusAssign(action);
    }
}
