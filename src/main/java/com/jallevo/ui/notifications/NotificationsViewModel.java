package com.jallevo.ui.notifications;

import androidx.lifecycle.LiveData;

import com.jallevo.networking.NetworkState;
import com.jallevo.notifications.PCloudNotificationsManager;
import com.jallevo.notifications.model.PCloudNotification;
import com.jallevo.ui.util.RxViewModel;
import com.jallevo.utils.LiveDataUtils;
import com.jallevo.utils.PCloudIOUtils;
import com.jallevo.utils.state.RxStateHolder;

import java.util.List;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.MutableLiveData;
import javax.inject.Provider;

/**
 * Holds the notification list, its unread count and the last refresh error as LiveData, all filled
 * on the main thread.
 */
public final class NotificationsViewModel extends RxViewModel {

    private final Provider<PCloudNotificationsManager> notificationsManagerProvider;
    private final MutableLiveData<Throwable> mutableNotificationError;
    private final LiveData<Throwable> notificationErrors;
    private final LiveData<List<PCloudNotification>> notifications;
    private final LiveData<Integer> unreadNotificationCount;

    public NotificationsViewModel(Provider<PCloudNotificationsManager> notificationsManagerProvider,
                                  RxStateHolder<NetworkState> networkStateObserver) {
        this.notificationsManagerProvider = notificationsManagerProvider;
        // Starts as null so the reconnect handler finds no error to retry until a refresh has
        // failed.
        this.mutableNotificationError = new MutableLiveData<>(null);
        this.notificationErrors = LiveDataUtils.readOnly(mutableNotificationError);

        MutableLiveData<Integer> mutableUnreadCount = new MutableLiveData<>();
        // Both LiveData are fed by separate subscriptions to notifications(), one for the count
        // and one for the list.
        add(LiveDataUtils.emitToLiveData(getNotificationsManager().notifications()
                .observeOn(AndroidSchedulers.mainThread())
                .map(NotificationsViewModel::countUnreadNotifications), mutableUnreadCount));
        unreadNotificationCount = mutableUnreadCount;

        MutableLiveData<List<PCloudNotification>> mutableNotifications = new MutableLiveData<>();
        // Each new list clears the stored error, so a later reconnect does not start another
        // refresh.
        add(LiveDataUtils.emitToLiveData(getNotificationsManager().notifications()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(notifications -> mutableNotificationError.setValue(null)), mutableNotifications));
        notifications = mutableNotifications;

        // On every connected state, a refresh is retried only if the stored error is a network
        // error; other errors stay until a list arrives or a refresh is called directly.
        add(networkStateObserver.state()
                .filter(NetworkState::isConnected)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(networkState -> {
                    Throwable error = notificationErrors.getValue();
                    if (error != null && PCloudIOUtils.isNetworkError(error)) {
                        refreshNotifications();
                    }
                }));
        // Initial load when the model is created.
        refreshNotifications();
    }

    /**
     * The provider is asked on every call; the manager is not kept in a field.
     */
    private PCloudNotificationsManager getNotificationsManager() {
        return notificationsManagerProvider.get();
    }

    public LiveData<Throwable> getNotificationErrors() {
        return notificationErrors;
    }

    public LiveData<List<PCloudNotification>> getNotifications() {
        return notifications;
    }

    public LiveData<Integer> getUnreadNotificationCount() {
        return unreadNotificationCount;
    }

    /**
     * Passes the first item of the current list; does nothing while no list has arrived or the
     * list is empty.
     */
    public void markNotificationsAsRead() {
        List<PCloudNotification> notifications = this.notifications.getValue();
        if (notifications != null && !notifications.isEmpty()) {
            PCloudNotification topNotification = notifications.get(0);
            getNotificationsManager().markNotificationsAsRead(topNotification)
                    .subscribeOn(Schedulers.io())
                    .onErrorComplete()
                    .subscribe();
        }
    }

    /**
     * Only failure is handled here; it becomes the error value. The list itself is updated only
     * through the notifications() subscriptions.
     */
    public void refreshNotifications() {
        add(getNotificationsManager()
                .refreshNotifications()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {

                }, mutableNotificationError::setValue));
    }

    /**
     * Null or empty input counts as 0; for example three items with two unread gives 2.
     */
    private static int countUnreadNotifications(List<PCloudNotification> pCloudNotifications) {
        int unreadNotifications = 0;
        if (pCloudNotifications != null && !pCloudNotifications.isEmpty()) {
            for (PCloudNotification pCloudNotification : pCloudNotifications) {
                unreadNotifications = unreadNotifications + (pCloudNotification.isUnread() ? 1 : 0);
            }
        }
        return unreadNotifications;
    }

}
