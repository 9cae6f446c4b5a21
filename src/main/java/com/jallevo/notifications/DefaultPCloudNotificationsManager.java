/*
 * Implements the notifications manager over a NotificationsApi fetched from its Provider on each
 * call, passing responses through the NetworkingUtils throwOnApiError transformers. The latest
 * notification list lives in a DefaultRxStateHolder: refreshNotifications and updateNotifications
 * write it, markNotificationsAsRead writes it by refreshing afterwards, and notifications()
 * exposes it. All Disposable methods forward to one Disposable that unsubscribes an internal
 * CompositeSubscription.
 */
package com.jallevo.notifications;

import com.jallevo.networking.NetworkingUtils;
import com.jallevo.notifications.api.ChangeOptionsRequest;
import com.jallevo.notifications.api.NotificationOptionsResponse;
import com.jallevo.notifications.api.NotificationsApi;
import com.jallevo.notifications.model.PCloudNotification;
import com.jallevo.utils.Disposable;
import com.jallevo.utils.Preconditions;
import com.jallevo.utils.state.DefaultRxStateHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import rx.Observable;
import rx.Completable;
import javax.inject.Provider;
import rx.subscriptions.CompositeSubscription;

public class DefaultPCloudNotificationsManager implements Disposable, PCloudNotificationsManager {
    private final Disposable operationsDisposable;
    private final CompositeSubscription subscription;
    private final Provider<NotificationsApi> apiProvider;
    /**
     * Holds the notification list shared between the refresh path and notifications() subscribers.
     */
    private final DefaultRxStateHolder<List<PCloudNotification>> stateHolder;

    @Override
    public Completable changeNotificationOption(NotificationOption option, boolean subscribed) {
        // A non-editable option is rejected by throwing here, before any Completable exists, so
        // callers see the error synchronously rather than through onError.
        if (!option.editable()) {
            throw new IllegalArgumentException("The provided NotificationOption argument is not editable.");
        } else {
            // The API object is obtained and changeOption invoked when this method runs, not at
            // subscription; one option id and one flag are sent as singleton sets, and the cached
            // notification list is not touched.
            return this.apiProvider.get().changeOption(new ChangeOptionsRequest(Collections.singleton(option.id()), Collections.singleton(subscribed))).compose(NetworkingUtils.throwOnApiError()).toCompletable();
        }
    }

    @Override
    public void dispose() {
        this.operationsDisposable.dispose();
    }

    @Override
    public void plusAssign(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        this.operationsDisposable.plusAssign(action);
    }

    @Override
    public void plusAssign(kotlinx.coroutines.DisposableHandle disposable) {
        this.operationsDisposable.plusAssign(disposable);
    }

    @Override
    public void minusAssign(kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        this.operationsDisposable.minusAssign(action);
    }

    @Override
    public void minusAssign(kotlinx.coroutines.DisposableHandle disposable) {
        this.operationsDisposable.minusAssign(disposable);
    }

    @Override
    public Observable<List<NotificationOption>> getNotificationOptions() {
        // Also not deferred: the API call is set up on each invocation, and the stream emits the
        // options list of each response.
        return this.apiProvider.get().getNotificationOptions().compose(NetworkingUtils.throwOnApiError()).map(NotificationOptionsResponse::options);
    }

    @Override
    public boolean isDisposed() {
        return this.operationsDisposable.isDisposed();
    }

    @Override
    public Completable markNotificationsAsRead(PCloudNotification notification) {
        Preconditions.checkNotNull(notification);
        // Deferral makes each subscription issue a fresh mark-read call; the refresh runs only
        // after it completes, so a failed mark-read leaves the cached list unchanged.
        return Completable.defer(() -> this.apiProvider.get().markReadNotifications(notification.id()).compose(NetworkingUtils.throwOnSingleApiError()).toCompletable().andThen(this.refreshNotifications()));
    }

    @Override
    public Observable<List<PCloudNotification>> notifications() {
        return this.stateHolder.state();
    }

    @Override
    public Completable refreshNotifications() {
        // State is set only on success, and from a copy of the returned list, so later changes to
        // the response's list do not reach subscribers.
        return Completable.defer(() -> this.apiProvider.get().listNotifications().compose(NetworkingUtils.throwOnSingleApiError()).doOnSuccess(response -> this.stateHolder.setState(new ArrayList<>(response.getNotifications()))).toCompletable());
    }

    @Override
    public void updateNotifications(List<PCloudNotification> notifications) {
        // Unlike refreshNotifications, the caller's list is handed over without copying.
        this.stateHolder.setState(notifications);
    }

    public DefaultPCloudNotificationsManager(Provider<NotificationsApi> apiProvider) {
        super();
        this.subscription = new CompositeSubscription();
        Objects.requireNonNull(this.subscription);
        // Disposing the manager unsubscribes its pending operations.
        CompositeSubscription operations = this.subscription;
        this.operationsDisposable = Disposable.create(operations::unsubscribe);
        this.apiProvider = apiProvider;
        this.stateHolder = new DefaultRxStateHolder<>();
    }
}
