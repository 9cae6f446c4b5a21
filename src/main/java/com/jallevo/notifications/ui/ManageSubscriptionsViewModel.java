/*
 * Keeps the notification options as view state. Loading starts in the constructor and can be
 * repeated with reload; a toggle sends the change first and then refetches the whole list. Work
 * runs on the io scheduler and results arrive on the main thread. Two loading providers keep a
 * list load apart from a pending change.
 */
package com.jallevo.notifications.ui;

import androidx.lifecycle.LiveData;

import com.jallevo.ui.util.CountingLoadingStateProvider;
import com.jallevo.ui.util.MutableLoadingStateProvider;
import com.jallevo.base.viewmodels.RxViewModels;
import com.jallevo.ui.util.RxViewStateModel;
import com.jallevo.notifications.NotificationOption;
import com.jallevo.notifications.model.PCloudNotificationsManager;

import java.util.List;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

public class ManageSubscriptionsViewModel extends RxViewStateModel<List<NotificationOption>> {

    private final PCloudNotificationsManager notificationsManager;
    private final MutableLoadingStateProvider itemsLoadingProvider = new CountingLoadingStateProvider();
    private final MutableLoadingStateProvider itemChangeLoadingProvider = new CountingLoadingStateProvider();

    public ManageSubscriptionsViewModel(PCloudNotificationsManager notificationsManager) {
        this.notificationsManager = notificationsManager;
        // Loading starts as soon as the view model exists, so the first observer may already see a
        // result or a true loading flag.
        reload();
    }


    public LiveData<Boolean> itemChangesLoadingState() {
        return itemChangeLoadingProvider.loadingState();
    }

    public LiveData<Boolean> itemsLoadingState() {
        return itemsLoadingProvider.loadingState();
    }

    public void reload() {
        add(notificationsManager.getNotificationOptions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxViewModels.loadWhileActive(itemsLoadingProvider))
                .subscribe(this::setState,
                        this::setError));
    }

    public void setOptionState(NotificationOption option, boolean enabled) {
        // startWith runs the change Completable first. It emits nothing, so it only sets the
        // order: the list is refetched after the change completes, and a failed change goes to
        // setError with no refetch. Only the change step drives the item-change indicator. An
        // uneditable option throws IllegalArgumentException here, back to the caller.
        add(notificationsManager.getNotificationOptions()
                .startWith(notificationsManager.changeNotificationOption(option, enabled).<List<NotificationOption>>toObservable()
                        .compose(RxViewModels.<List<NotificationOption>>loadWhileActive(itemChangeLoadingProvider)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setState, this::setError)
        );
    }

}
