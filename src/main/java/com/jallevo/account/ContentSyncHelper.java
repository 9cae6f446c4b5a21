/*
 * Registers periodic content sync for an account given by name or by entry.
 */
package com.jallevo.account;

interface ContentSyncHelper {

    void addPeriodicSync(String accountName);

    void addPeriodicSync(AccountEntry accountEntry);

}
