/*
 * Settings fragment for the base account settings screen that supplies a fixed list of four menu
 * items: change password, invite friends, manage notifications and logout.
 */
package com.jallevo.account;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

public final class AccountSettingsFragment extends AbstractAccountSettingsFragment<AccountSettingsMenuItem> {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Built once per fragment, and the base activity's onMenuAction handles each of these four
     * items.
     */
    private final List<AccountSettingsMenuItem> menuItems = CollectionsKt.listOf(AccountSettingsMenuItem.ChangePassword.INSTANCE, AccountSettingsMenuItem.InviteFriends.INSTANCE, AccountSettingsMenuItem.ManageNotifications.INSTANCE, AccountSettingsMenuItem.Logout.INSTANCE);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Creates a fragment with no arguments.
         */
        public final AccountSettingsFragment newInstance() {
            return new AccountSettingsFragment();
        }
    }

    @Override // com.jallevo.account.AbstractAccountSettingsFragment
    public List<AccountSettingsMenuItem> getMenuItems() {
        return this.menuItems;
    }
}
