package com.jallevo.flavors;

import com.jallevo.account.AccountEntry;

/**
 * The name under which the flavour's screens show a user account (share owner, initial-sync
 * greeting, folder settings). Written from its callers (FolderSettingsActivity,
 * initialsync/InitialSyncFragment, shares/ManageOutgoingShareActivity, flavors/FlavorComponent):
 * the account's own name.
 */
public class UserNameViewModel {

    public String getUserDisplayName(AccountEntry account) {
        return account.name();
    }
}
