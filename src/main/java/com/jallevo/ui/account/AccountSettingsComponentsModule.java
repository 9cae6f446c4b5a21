/*
 * Supplies the account settings screen with a function that builds its UI components for a given
 * fragment. The list has five entries in a fixed order: account info card, invite friends,
 * notification settings, password change and logout. Each component gets Kotlin callbacks that
 * forward to navigation helpers with the same fragment. The Dagger factory reaches this code
 * through the static Companion instance.
 */
package com.jallevo.ui.account;

import androidx.fragment.app.Fragment;

import com.jallevo.account.AccountSettingsNavigationUtilsKt;
import com.jallevo.component.ScopedUIComponent;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public abstract class AccountSettingsComponentsModule {

    /**
     * Single companion instance; the Dagger factory calls the provider method through it.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        /**
         * Each call returns a new function, and each list that function builds captures the
         * fragment passed to it.
         */
        public final Function1<Fragment, List<ScopedUIComponent<AccountSettingsScope>>> provideAccountSettingsComponents$pcloud_googleplay_pCloudRelease() {
            // Arrays.asList gives a fixed-size list, so callers cannot add or remove components.
            return fragment -> Arrays.asList(
                    AccountSettingsComponentsKt.AccountInfoCardComponent(message -> {
                        AccountSettingsNavigationUtilsKt.showEmailVerificationSent(fragment, message);
                        return Unit.INSTANCE;
                    }, () -> {
                        AccountSettingsNavigationUtilsKt.startAccountUpgrade(fragment);
                        return Unit.INSTANCE;
                    }, () -> {
                        AccountSettingsNavigationUtilsKt.startUnlockMoreSpace(fragment);
                        return Unit.INSTANCE;
                    }),
                    AccountSettingsComponentsKt.InviteFriendsComponent(() -> {
                        AccountSettingsNavigationUtilsKt.startInviteFriends(fragment);
                        return Unit.INSTANCE;
                    }),
                    AccountSettingsComponentsKt.AccountNotificationSettingsComponent(() -> {
                        AccountSettingsNavigationUtilsKt.startManageNotifications(fragment);
                        return Unit.INSTANCE;
                    }),
                    AccountSettingsComponentsKt.ChangeAccountPasswordComponent(() -> {
                        AccountSettingsNavigationUtilsKt.startAccountPasswordChange(fragment);
                        return Unit.INSTANCE;
                    }),
                    AccountSettingsComponentsKt.AccountLogoutComponent(() -> {
                        AccountSettingsNavigationUtilsKt.startLogout(fragment);
                        return Unit.INSTANCE;
                    })
            );
        }
    }
}
