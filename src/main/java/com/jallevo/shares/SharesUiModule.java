/*
 * Dagger module for the shares list and its actions. Its six contribute methods register
 * SharesActivity, SharesListFragment, ShareEntryActionsFragment, and the change-permission,
 * share-request and stop-share action fragments as injection targets.
 */
package com.jallevo.shares;

import com.jallevo.graph.ViewModelKey;
import com.jallevo.shares.actions.changepermission.ChangeSharePermissionActionFragment;
import com.jallevo.shares.actions.handleinvite.ShareRequestActionFragment;
import com.jallevo.shares.actions.stopshare.StopShareActionFragment;
import com.jallevo.shares.ui.ShareEntryActionsFragment;
import com.jallevo.shares.ui.SharesListFragment;

import androidx.lifecycle.ViewModel;

public abstract class SharesUiModule {
   public static final int $stable = 0;

   /**
    * Binds SharesDataSetViewModel as a ViewModel under its own class key, the same pattern
    * SharesModule uses for its view models.
    */
   @ViewModelKey(SharesDataSetViewModel.class)
   public abstract ViewModel bindsSharesDataSetViewModel(SharesDataSetViewModel viewModel);

   public abstract ChangeSharePermissionActionFragment contributeChangeSharePermissionActionFragment();

   public abstract ShareRequestActionFragment contributeHandleShareInviteFragment();

   public abstract ShareEntryActionsFragment contributeShareEntryActionsFragment();

   public abstract SharesActivity contributeSharesActivity();

   public abstract SharesListFragment contributeSharesListFragment();

   public abstract StopShareActionFragment contributeStopShareActionFragment();
}
