/*
 * Loads the notification options into the shared view state and writes single option changes, with
 * separate loading providers for the full list and for changes. The constructor starts the first
 * load, so the list is requested as soon as the view model exists.
 */
package com.jallevo.ui.notifications;

import androidx.lifecycle.LiveData;

import com.jallevo.notifications.NotificationOption;
import com.jallevo.notifications.PCloudNotificationsManager;
import com.jallevo.ui.util.CountingLoadingStateProvider;
import com.jallevo.ui.util.MutableLoadingStateProvider;
import com.jallevo.ui.util.RxViewModels;
import com.jallevo.ui.util.RxViewStateModel;

import java.util.List;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

public class ManageSubscriptionsViewModel
extends RxViewStateModel<List<NotificationOption>> {

    private final PCloudNotificationsManager notificationsManager;

    private final MutableLoadingStateProvider itemsLoadingProvider = new CountingLoadingStateProvider();

    private final MutableLoadingStateProvider itemChangeLoadingProvider = new CountingLoadingStateProvider();

    public ManageSubscriptionsViewModel(PCloudNotificationsManager notificationsManager) {
        this.notificationsManager = notificationsManager;
        reload();
    }

    public LiveData<Boolean> itemChangesLoadingState() {
        return itemChangeLoadingProvider.loadingState();
    }

    public LiveData<Boolean> itemsLoadingState() {
        return itemsLoadingProvider.loadingState();
    }

    /**
     * Fetches on the io scheduler and delivers on the main thread, where setState or setError
     * update the state the fragment observes; the items loading provider is tied to this stream.
     */
    public void reload() {
        add(notificationsManager.getNotificationOptions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxViewModels.loadWhileActive(itemsLoadingProvider))
                .subscribe(this::setState,
                        this::setError));
    }

    public void setOptionState(NotificationOption option, boolean enabled) {
        // startWith subscribes to the change first; its completable form emits no list, so once it
        // completes the options are fetched again and that list becomes the state. If the change
        // fails, the error goes to setError and nothing is fetched. Only the change part drives
        // the toolbar indicator.
        add(notificationsManager.getNotificationOptions()
                .startWith(notificationsManager.changeNotificationOption(option, enabled).<List<NotificationOption>>toObservable()
                        .compose(RxViewModels.<List<NotificationOption>>loadWhileActive(itemChangeLoadingProvider)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> setState(list),
                        this::setError));
    }
}
