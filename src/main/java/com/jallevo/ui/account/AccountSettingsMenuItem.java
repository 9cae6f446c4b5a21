/*
 * Models a set of account settings menu entries, each a nested subclass that carries the string
 * resource id of its label. Each nested subclass has a private constructor and a single INSTANCE,
 * so there is exactly one object per entry. getLabelStringRes lets shared UI code label any entry
 * the same way.
 */
package com.jallevo.ui.account;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AccountSettingsMenuItem {

    public static final class ChangePassword extends AccountSettingsMenuItem {
        public static final int $stable = 0;
        public static final ChangePassword INSTANCE = new ChangePassword();

        private ChangePassword() {
            super(R.string.label_change_acc_pass, null);
        }
    }

    public static final class InviteFriends extends AccountSettingsMenuItem {
        public static final int $stable = 0;
        public static final InviteFriends INSTANCE = new InviteFriends();

        private InviteFriends() {
            super(R.string.label_invite_friends_item, null);
        }
    }

    public static final class ManageNotifications extends AccountSettingsMenuItem {
        public static final int $stable = 0;
        public static final ManageNotifications INSTANCE = new ManageNotifications();

        private ManageNotifications() {
            super(R.string.label_manage_notifications, null);
        }
    }

    public static final class Logout extends AccountSettingsMenuItem {
        public static final int $stable = 0;
        public static final Logout INSTANCE = new Logout();

        private Logout() {
            super(R.string.label_unlink, null);
        }
    }

    public static final int $stable = 0;

    /**
     * Android string resource id shown as the entry's label; it is set once per singleton.
     */
    private final int labelStringRes;

    private AccountSettingsMenuItem(int labelStringRes) {
        this.labelStringRes = labelStringRes;
    }

    public final int getLabelStringRes() {
        return this.labelStringRes;
    }

    /**
     * Ignores the marker argument and delegates; the nested singletons call this form with null.
     */
    public AccountSettingsMenuItem(int labelStringRes, DefaultConstructorMarker $constructor_marker) {
        this(labelStringRes);
    }
}
