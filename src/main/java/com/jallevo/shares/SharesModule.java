/*
 * Dagger module for the invite and contact screens. Its four contribute methods name
 * ShareRequestActivity and three fragments as injection targets. The three remaining methods
 * expose ContactsViewModel, InviteToFolderViewModel and SetUserCryptoPasswordViewModel as plain
 * ViewModel values, each tagged by @ViewModelKey with its own class.
 */
package com.jallevo.shares;

import com.jallevo.graph.ViewModelKey;

import androidx.lifecycle.ViewModel;

public abstract class SharesModule {
   public static final int $stable = 0;

   public abstract ShareRequestActivity contributeAcceptPendingShareActivity$pcloud_ui_release();

   public abstract EditContactFragment contributeEditContactFragment$pcloud_ui_release();

   public abstract InvitationRequestsFragment contributeInvitationRequestsFragment$pcloud_ui_release();

   public abstract InviteToFolderInputFragment contributeInviteToFolderFragment$pcloud_ui_release();

   @ViewModelKey(ContactsViewModel.class)
   public abstract ViewModel contactsViewModel$pcloud_ui_release(ContactsViewModel viewModel);

   @ViewModelKey(InviteToFolderViewModel.class)
   public abstract ViewModel inviteToFolderViewModel$pcloud_ui_release(InviteToFolderViewModel vm);

   @ViewModelKey(SetUserCryptoPasswordViewModel.class)
   public abstract ViewModel setUserCryptoPasswordViewModel$pcloud_ui_release(SetUserCryptoPasswordViewModel viewModel);
}
