/*
 * Dagger subcomponent with six member-injection methods, each filling the injected fields of the
 * one share-related fragment or activity passed to it.
 */
package com.jallevo.shares;

import dagger.Subcomponent;

@Subcomponent
public interface SharesComponent {
    void inject(SharesPagerHolderFragment fragment);

    void inject(ManageIncomingShareActivity activity);

    void inject(InviteToFolderActivity activity);

    void inject(MySharesFragment fragment);

    void inject(PendingShareDialogFragment fragment);

    void inject(ManageSharesActivity activity);
}
