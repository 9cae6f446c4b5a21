/*
 * Exposes the notification list and its unread count to the UI as LiveData, both built from the
 * manager's notifications() stream, and forwards refresh and mark-read requests to the manager on
 * the io scheduler. The constructor calls notifications() twice, once for the list and once for
 * the count. refreshNotifications registers its subscription with the RxViewModel base through
 * add. markNotificationsAsRead reads the list LiveData's current value, so it acts only after that
 * LiveData holds a non-empty list.
 */
package com.jallevo.appnavigation;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.jallevo.ui.util.RxViewModel;
import com.jallevo.notifications.PcloudNotificationsManager;
import com.jallevo.subscriptions.model.PCloudNotification;
import com.jallevo.utils.LiveDataUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.schedulers.Schedulers;

public class NotificationsViewModel extends RxViewModel {
    private final PcloudNotificationsManager notificationsManager;
    private final LiveData<List<PCloudNotification>> notificationsLiveData;
    private final LiveData<Integer> newNotificationCountLiveData;

    @Inject
    public NotificationsViewModel(PcloudNotificationsManager notificationsManager) {
        this.notificationsManager = notificationsManager;
        notificationsLiveData = LiveDataUtils.fromObservable(notificationsManager.notifications());

        // Each emitted list becomes a count of its unread items: a list of five with two unread
        // gives 2, and an empty list gives 0. flatMap is used because count() is itself an
        // Observable for each list.
        Observable<Integer> unreadCount = notificationsManager.notifications()
                .flatMap(list -> Observable.from(list).filter(PCloudNotification::isUnread).count());
        newNotificationCountLiveData = LiveDataUtils.fromObservable(unreadCount);
    }

    @NonNull
    public LiveData<List<PCloudNotification>> notifications() {
        return notificationsLiveData;
    }

    @NonNull
    public LiveData<Integer> unreadNotificationCount() {
        return newNotificationCountLiveData;
    }

    /**
     * onErrorComplete drops errors, so a failed refresh leaves the current list as it is instead
     * of failing. add() hands the subscription to the base class.
     */
    public void refreshNotifications() {
        add(notificationsManager.refreshNotifications()
                .subscribeOn(Schedulers.io())
                .onErrorComplete()
                .subscribe());
    }

    /**
     * Reads the newest value held by the list LiveData, which is null until that LiveData has
     * received a value. Only the first element is passed to the manager, and errors are swallowed.
     */
    public void markNotificationsAsRead() {
        List<PCloudNotification> notifications = notificationsLiveData.getValue();
        if (notifications != null && !notifications.isEmpty()) {
            PCloudNotification notification = notifications.get(0);
            notificationsManager.markNotificationsAsRead(notification)
                    .subscribeOn(Schedulers.io())
                    .onErrorComplete()
                    .subscribe();
        }
    }
}
