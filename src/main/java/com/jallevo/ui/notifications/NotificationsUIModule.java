/*
 * Declares, as abstract methods, NotificationsFragment and ManageNotificationsFragment, and binds
 * NotificationsViewModel and ManageSubscriptionsViewModel as ViewModel, each tagged with
 * ViewModelKey of its own class.
 */
package com.jallevo.ui.notifications;

import com.jallevo.graph.ViewModelKey;

import androidx.lifecycle.ViewModel;

public abstract class NotificationsUIModule {

    public abstract NotificationsFragment notificationsFragment();

    public abstract ManageNotificationsFragment notificationOptionsFragment();

    @ViewModelKey(NotificationsViewModel.class)
    public abstract ViewModel bindNotificationCountViewModel(NotificationsViewModel model);

    @ViewModelKey(ManageSubscriptionsViewModel.class)
    public abstract ViewModel manageSubscriptionsViewModel(ManageSubscriptionsViewModel viewModel);
}
