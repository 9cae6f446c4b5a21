/*
 * Concrete account settings screen: the base activity typed with plain AccountSettingsMenuItem,
 * with nothing added.
 */
package com.jallevo.account;

public final class AccountSettingsActivity extends AbstractAccountSettingsActivity<AccountSettingsMenuItem> {
    public static final int $stable = 0;
}
