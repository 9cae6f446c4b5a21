/*
 * Base account settings screen. It shows the account settings fragment in a single container and
 * turns menu actions and listener callbacks into dialogs, fragment swaps, analytics events and
 * activity launches. Confirmation dialogs for logout and for inviting friends are matched back by
 * tag in onClick, where only the positive button leads on. The user view model and the upgrade
 * context are looked up lazily on first use. Going back pops the fragment back stack before
 * finishing the activity.
 */
package com.jallevo.account;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.graph.ViewModelUtilsKt;
import com.jallevo.login.LogoutFragment;
import com.jallevo.notifications.ui.ManageNotificationsFragment;
import com.jallevo.payments.ui.AccountUpgradeContext;
import com.jallevo.payments.ui.AccountUpgradeContextKt;
import com.jallevo.payments.ui.AccountUpgradeContextOwner;
import com.jallevo.settings.InviteFriendDialogFragment;
import com.jallevo.settings.PasswordChangeActivity;
import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;
import com.jallevo.user.UserViewModel;
import com.jallevo.web.WebViewActivity;
import com.jallevo.widget.MessageDialogFragment;
import com.jallevo.widget.OnDialogClickListener;

import java.util.Iterator;

import kotlin.jvm.internal.Reflection;
import androidx.core.app.ActivityOptionsCompat;
import kotlin.Lazy;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import androidx.lifecycle.ViewModel;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.collections.SetsKt;
import kotlin.LazyThreadSafetyMode;
import androidx.core.content.ContextCompat;

public abstract class AbstractAccountSettingsActivity<T extends AccountSettingsMenuItem> extends AppCompatActivity implements AccountSettingsListener, AccountSettingsMenuItemListener<T>, UserSessionComponent, OnDialogClickListener {
    public static final int $stable = 8;
    /**
     * Resolved on first read; it holds null when no AccountUpgradeContextOwner is found for this
     * activity.
     */
    private final Lazy accountUpgradeContextDelegate;
    /**
     * Created on first read through createUserViewModel. The NONE mode skips locking, so it must
     * be read from one thread, which holds for the UI callbacks here.
     */
    private final Lazy userViewModelDelegate;

    public AbstractAccountSettingsActivity() {
        this.userViewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0<ViewModel>() {
            @Override
            public ViewModel invoke() {
                return createUserViewModel(AbstractAccountSettingsActivity.this);
            }
        });
        final class AccountUpgradeContextLookup extends Lambda<AccountUpgradeContext> implements Function0<AccountUpgradeContext> {
            @Override
            public final AccountUpgradeContext invoke() {
                AccountUpgradeContextOwner.Companion companion = AccountUpgradeContextOwner.Companion_2;
                ComponentActivity componentActivity = AbstractAccountSettingsActivity.this;
                // Asks for an owner tied to this activity. When there is none, the lookup yields
                // null instead of throwing.
                AccountUpgradeContextOwner accountUpgradeContextOwner = AccountUpgradeContextKt.get(companion, componentActivity);
                if (accountUpgradeContextOwner != null) {
                    return accountUpgradeContextOwner.getAccountUpgradeContext();
                }
                return null;
            }

            public AccountUpgradeContextLookup() {
                super(0);
            }
        }
        // Uses the default synchronized lazy mode, unlike the user view model.
        this.accountUpgradeContextDelegate = LazyKt.lazy(new AccountUpgradeContextLookup());
    }

    private final AccountUpgradeContext getAccountUpgradeContext() {
        return (AccountUpgradeContext) this.accountUpgradeContextDelegate.getValue();
    }

    private final UserViewModel getUserViewModel() {
        return (UserViewModel) this.userViewModelDelegate.getValue();
    }

    private final void onChangePasswordClick() {
        startActivity(new Intent(this, PasswordChangeActivity.class));
    }

    private final void onInviteFriends() {
        InviteFriendDialogFragment.Companion_3.newInstance().show(getSupportFragmentManager(), "AccountSettingsActivity.TAG_INVITE_FRIENDS_DIALOG");
    }

    private final MessageDialogFragment onInviteFriendsClick() {
        // The fourth argument is the runtime class's simple name, whereas the other events here
        // pass a fixed string. That value can therefore differ from one subclass to another.
        LoggingDecoratorsKt.event("invite_friends", SetsKt.emptySet(), MapsKt.emptyMap(), Reflection.getOrCreateKotlinClass(getClass()).getSimpleName(), EventsLogger.Companion_2.getDefault());
        // This only shows the confirmation dialog. The invite itself starts when the positive
        // button comes back through onClick with this tag.
        return new MessageDialogFragment.Builder(this).setTitle(com.jallevo.R.string.label_invite_friend).setMessage(com.jallevo.R.string.invite_friend_dialog_free_user_message).setPositiveButtonText(com.jallevo.R.string.label_invite).setNegativeButtonText(com.jallevo.pcloud.R.string.cancel_label).show(getSupportFragmentManager(), "AccountSettingsActivity.TAG_INVITE_FRIENDS_CONFIRMATION_DIALOG");
    }

    private final void onLogout() {
        LoggingDecoratorsKt.event("account_unlink", SetsKt.emptySet(), MapsKt.emptyMap(), "settings", EventsLogger.Companion_2.getDefault());
        // Runs only after the unlink confirmation. The logout fragment receives the account entry
        // from the current user view model.
        LogoutFragment.Companion_3.newInstance(getUserViewModel().getAccountEntry()).show(getSupportFragmentManager(), "AccountSettingsActivity.TAG_LOGOUT_DIALOG");
    }

    private final void onLogoutClick() {
        // The title and the positive button share one string. A positive tap reaches onLogout
        // through onClick with this tag.
        new MessageDialogFragment.Builder(this).setTitle(com.jallevo.pcloud.R.string.label_unlink).setMessage(com.jallevo.R.string.warning_unlink).setPositiveButtonText(com.jallevo.pcloud.R.string.label_unlink).setNegativeButtonText(com.jallevo.pcloud.R.string.cancel_label).show(getSupportFragmentManager(), "AccountSettingsActivity.TAG_LOGOUT_CONFIRMATION_DIALOG");
    }

    private final void onManageNotificationsClick() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        // Looks for a fragment already in the container under this tag, stopping at the first
        // match.
        Iterator<Fragment> it = supportFragmentManager.getFragments().iterator();
        Fragment fragment;
        while (true) {
            if (it.hasNext()) {
                Fragment next = it.next();
                if (next.getId() == com.jallevo.pcloud.R.id.container && Intrinsics.areEqual(next.getTag(), "AccountSettingsActivity.TAG_MANAGE_NOTIFICATIONS_FRAGMENT")) {
                    fragment = next;
                    break;
                }
            } else {
                fragment = null;
                break;
            }
        }
        // Swaps in a new fragment only when none is found, so repeated taps do not stack copies.
        // replace takes the settings fragment out of view, and the back stack entry lets
        // popBackStack in navigateBack bring it back.
        if (fragment == null) {
            FragmentTransaction transaction = supportFragmentManager.beginTransaction().replace(com.jallevo.pcloud.R.id.container, ManageNotificationsFragment.newInstance(), "AccountSettingsActivity.TAG_MANAGE_NOTIFICATIONS_FRAGMENT");
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    private final void startActivityWithAnimation(Intent intent) {
        // Fades the new activity in and the current one out instead of using the default
        // transition.
        ActivityOptionsCompat options = ActivityOptionsCompat.makeCustomAnimation(this, com.jallevo.pcloud.R.anim.fade_in, com.jallevo.pcloud.R.anim.fade_out);
        ContextCompat.startActivity(this, intent, options.toBundle());
    }

    private static ViewModel createUserViewModel(AbstractAccountSettingsActivity<?> activity) {
        ViewModelProvider.Factory viewModelFactory = ViewModelUtilsKt.getViewModelFactory(activity);
        // The provider is scoped to this activity, so it returns the UserViewModel already created
        // for it, including after configuration changes.
        return new ViewModelProvider(activity, viewModelFactory).get(UserViewModel.class);
    }

    @Override // com.jallevo.account.AccountSettingsListener
    public void navigateBack() {
        // When getBackStackEntryCount() is not positive, the activity finishes instead of going back inside it.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(DialogInterface dialogInterface, String tag, int which) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        // -1 is DialogInterface.BUTTON_POSITIVE. Other buttons, and tags other than the two
        // confirmation dialogs, do nothing.
        if (which == -1) {
            if (Intrinsics.areEqual(tag, "AccountSettingsActivity.TAG_LOGOUT_CONFIRMATION_DIALOG")) {
                onLogout();
            } else if (Intrinsics.areEqual(tag, "AccountSettingsActivity.TAG_INVITE_FRIENDS_CONFIRMATION_DIALOG")) {
                onInviteFriends();
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.jallevo.pcloud.R.layout.layout_fragment_container);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        AccountSettingsFragment.Companion companion = AccountSettingsFragment.Companion;
        Iterator<Fragment> it = supportFragmentManager.getFragments().iterator();
        Fragment fragment;
        while (true) {
            if (it.hasNext()) {
                Fragment next = it.next();
                // After recreation the fragment manager restores the earlier fragment, so this
                // search finds it and no second copy is added.
                if (next.getId() == com.jallevo.pcloud.R.id.container && Intrinsics.areEqual(next.getTag(), "AccountSettingsActivity.TAG_ACCOUNT_SETTINGS_FRAGMENT")) {
                    fragment = next;
                    break;
                }
            } else {
                fragment = null;
                break;
            }
        }
        if (fragment == null) {
            FragmentTransaction transaction = supportFragmentManager.beginTransaction().add(com.jallevo.pcloud.R.id.container, companion.newInstance(), "AccountSettingsActivity.TAG_ACCOUNT_SETTINGS_FRAGMENT");
            // commitNow does not allow back stack entries. Leaving this fragment off the stack
            // also keeps the stack empty, so navigateBack finishes the activity from this screen.
            transaction.disallowAddToBackStack();
            // Commits at once so the fragment exists by the time onCreate returns.
            transaction.commitNow();
        }
    }

    @Override // com.jallevo.account.AccountSettingsMenuItemListener
    public void onMenuAction(T action) {
        Intrinsics.checkNotNullParameter(action, "action");
        // Items are compared with the four singleton instances, and any other item is ignored.
        if (Intrinsics.areEqual(action, AccountSettingsMenuItem.InviteFriends.INSTANCE)) {
            onInviteFriendsClick();
        } else if (Intrinsics.areEqual(action, AccountSettingsMenuItem.ManageNotifications.INSTANCE)) {
            onManageNotificationsClick();
        } else if (Intrinsics.areEqual(action, AccountSettingsMenuItem.ChangePassword.INSTANCE)) {
            onChangePasswordClick();
        } else if (Intrinsics.areEqual(action, AccountSettingsMenuItem.Logout.INSTANCE)) {
            onLogoutClick();
        }
    }

    @Override // com.jallevo.account.AccountSettingsListener
    public void onUnlockStorage() {
        LoggingDecoratorsKt.event("unlock_more_storage", SetsKt.emptySet(), MapsKt.emptyMap(), "account settings", EventsLogger.Companion_2.getDefault());
        WebViewActivity.Companion companion = WebViewActivity.Companion_2;
        // The page address comes from a string resource and opens inside WebViewActivity with
        // unlock_more_space as its title.
        Uri parse = Uri.parse(getString(com.jallevo.R.string.unlock_more_space_url));
        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        startActivityWithAnimation(companion.createIntent(this, parse, com.jallevo.R.string.unlock_more_space));
    }

    @Override // com.jallevo.account.AccountSettingsListener
    public void onUpgradeAccountClick() {
        LoggingDecoratorsKt.event("begin_plan_upgrade", SetsKt.emptySet(), MapsKt.emptyMap(), "settings_screen", EventsLogger.Companion_2.getDefault());
        // The payments activity is named by a class name held in a string resource, and the origin
        // extra carries settings_screen.
        Intent putExtra = new Intent().setClassName(this, getString(com.jallevo.pcloud.R.string.activity_payments)).putExtra("origin", "settings_screen");
        Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
        startActivityWithAnimation(putExtra);
    }

    @Override // com.jallevo.account.AccountSettingsListener
    public void onVerificationEmailSent() {
        // Reads the current user value; if there is none yet, no dialog is shown.
        User user = (User) getUserViewModel().getUser().getValue();
        if (user != null) {
            // The user's name fills in the verification message, and the dialog has only an OK
            // button.
            new MessageDialogFragment.Builder(this).setMessage(getString(com.jallevo.pcloud.R.string.label_verify_sent, new Object[]{user.name()})).setPositiveButtonText(com.jallevo.pcloud.R.string.ok_label).create().show(getSupportFragmentManager(), "AccountSettingsActivity.TAG_VERIFICATION_SENT_FRAGMENT");
        }
    }
}
