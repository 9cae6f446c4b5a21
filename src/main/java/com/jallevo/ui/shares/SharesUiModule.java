/*
 * Dependency bindings for the shares UI. Each abstract method exposes a concrete view model or
 * presenter under its general type. The @ViewModelKey or @PresenterKey annotation records the
 * class under which that instance is registered, so lookups by class find it. The module also
 * binds SharesNotificationHandler as a NotificationHandler.
 */
package com.jallevo.ui.shares;

import com.jallevo.graph.PresenterKey;
import com.jallevo.graph.ViewModelKey;
import com.jallevo.pushmessages.handlers.NotificationHandler;
import com.jallevo.ui.shares.menuactions.changepermission.ChangeSharePermissionsActionPresenter;
import com.jallevo.shares.actions.handleinvite.HandleShareInvitePresenter;
import com.jallevo.ui.shares.menuactions.stopshare.StopShareActionPresenter;

import androidx.lifecycle.ViewModel;
import com.elsalix.mvp.Presenter;

public abstract class SharesUiModule {

    public static final int $stable = 0;

    @ViewModelKey(SetUserCryptoPasswordViewModel.class)
    public abstract ViewModel setUserCryptoPasswordViewModel$shares_release(SetUserCryptoPasswordViewModel vm);

    @ViewModelKey(InviteToFolderViewModel.class)
    public abstract ViewModel inviteToFolderViewModel$shares_release(InviteToFolderViewModel vm);

    @ViewModelKey(SharesDataSetViewModel.class)
    public abstract ViewModel bindsSharesDataSetViewModel(SharesDataSetViewModel sharesDataSetViewModel);

    /**
     * This binding carries no key annotation, unlike the view model and presenter bindings around
     * it.
     */
    public abstract NotificationHandler bindSharesNotificationHandler$shares_release(SharesNotificationHandler sharesNotificationHandler);

    @PresenterKey(StopShareActionPresenter.class)
    public abstract Presenter<?> bindStopShareActionPresenter$shares_release(StopShareActionPresenter presenter);

    @PresenterKey(ChangeSharePermissionsActionPresenter.class)
    public abstract Presenter<?> bindChangeSharePermissionsActionPresenter$shares_release(ChangeSharePermissionsActionPresenter presenter);

    @PresenterKey(HandleShareInvitePresenter.class)
    public abstract Presenter<?> bindHandleShareInvitePresenter$shares_release(HandleShareInvitePresenter presenter);
}
