/*
 * Fragment extensions that launch account-settings actions: a dialog confirming that a
 * verification email was sent, the password-change and payments screens, action fragments with no
 * view for inviting friends and logging out, the notifications screen, and a web page about extra
 * storage. Several of them first log an analytics event with the "account_settings" source through
 * the default events logger. Each fragment-based action is looked up by tag before it is added, so
 * repeated calls reuse the fragment already attached instead of stacking duplicates.
 */
package com.jallevo.account;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.jallevo.graph.ViewModelUtilsKt;
import com.jallevo.pcloud.R;
import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;
import com.jallevo.ui.account.AccountLogoutActionFragment;
import com.jallevo.ui.account.InviteFriendsActionFragment;
import com.jallevo.ui.account.UserViewModel;
import com.jallevo.ui.notifications.ManageNotificationsFragment;
import com.jallevo.ui.payments.PaymentsContract;
import com.jallevo.ui.settings.PasswordChangeActivity;
import com.jallevo.ui.web.WebViewActivity;
import com.jallevo.widget.MessageDialogFragment;

import java.util.Iterator;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.MapsKt;
import androidx.lifecycle.ViewModel;

public final class AccountSettingsNavigationUtilsKt {
    /**
     * Unwraps the lazily resolved UserViewModel that startLogout uses.
     */
    private static final UserViewModel startLogout$lambda$0(Lazy<UserViewModel> lazy) {
        return lazy.getValue();
    }

    public static final void showEmailVerificationSent(Fragment fragment, String email) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(email, "email");
        // Formats the message by inserting the email address into the label_verify_sent string.
        String string = fragment.getString(R.string.label_verify_sent, new Object[]{email});
        MessageDialogFragment.Builder builder = new MessageDialogFragment.Builder(fragment.requireContext()).setMessage(string).setPositiveButtonText(R.string.ok_label);
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        // The dialog is shown in the child manager, so it is tied to this fragment's lifecycle.
        // The tag does not stop it from being shown twice.
        builder.create().show(childFragmentManager, "verification_email_sent");
    }

    public static final void startAccountPasswordChange(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        fragment.startActivity(new Intent(fragment.requireContext(), PasswordChangeActivity.class));
    }

    public static final void startAccountUpgrade(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        LoggingDecoratorsKt.event("begin_plan_upgrade", SetsKt.emptySet(), MapsKt.emptyMap(), "account_settings", EventsLogger.Companion.getDefault());
        PaymentsContract paymentsContract = PaymentsContract.INSTANCE;
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // Builds a payments request whose only non-null argument is the "account_settings" source.
        fragment.startActivity(paymentsContract.createIntent(requireContext, new PaymentsContract.Request(null, null, "account_settings", null, 11, null)));
    }

    public static final void startInviteFriends(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        // Adds the invite fragment only when none is attached under the tag. commitNow makes it
        // findable at once, so an immediate second call sees it and does nothing.
        if (childFragmentManager.findFragmentByTag("invite_friends") == null) {
            InviteFriendsActionFragment newInstance = InviteFriendsActionFragment.Companion.newInstance();
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            transaction.add(newInstance, "invite_friends");
            transaction.commitNow();
        }
    }

    public static final void startLogout(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // Resolves the view model from this fragment's ViewModelProvider with the app's factory,
        // and only when it is first read. Because the tag is fixed to null, the tagged lookup is
        // skipped and the default key for UserViewModel is used.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new Function0() {
            final String $viewModelTag;

            {
                this.$viewModelTag = (String) null;
            }

            @Override
            public final ViewModel invoke() {
                Fragment owner = fragment;
                ViewModelProvider.Factory viewModelFactory = ViewModelUtilsKt.getViewModelFactory(fragment);
                ViewModelProvider viewModelProvider = new ViewModelProvider(owner, viewModelFactory);
                String tag = this.$viewModelTag;
                if (tag != null) {
                    ViewModel viewModel = viewModelProvider.get(tag, UserViewModel.class);
                    if (viewModel != null) {
                        return viewModel;
                    }
                }
                return viewModelProvider.get(UserViewModel.class);
            }
        });
        // The unlink event is logged on every call, even when a logout fragment is already
        // attached and nothing new starts.
        LoggingDecoratorsKt.event("account_unlink", SetsKt.emptySet(), MapsKt.emptyMap(), "account_settings", EventsLogger.Companion.getDefault());
        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        Fragment logoutFragment = childFragmentManager.findFragmentByTag("logout_action");
        if (logoutFragment == null) {
            // The new fragment receives the current account entry at creation time; a fragment
            // already attached keeps the entry it was created with.
            logoutFragment = AccountLogoutActionFragment.Companion.newInstance(startLogout$lambda$0(lazy).getAccountEntry());
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            transaction.add(logoutFragment, "logout_action");
            // commitNow attaches the fragment synchronously, so the tag lookup above finds it on
            // the next call.
            transaction.commitNow();
        }
        // Casts whatever fragment is registered under the tag; a fragment of another type under
        // "logout_action" would raise ClassCastException here.
        AccountLogoutActionFragment logoutActionFragment = (AccountLogoutActionFragment) logoutFragment;
    }

    public static final void startManageNotifications(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
        // The notifications screen replaces this fragment in its own container, identified by this
        // fragment's id.
        int id = fragment.getId();
        Fragment existing = null;
        Iterable<Fragment> fragments = parentFragmentManager.getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
        Iterator<Fragment> it = fragments.iterator();
        while (it.hasNext()) {
            Fragment candidate = it.next();
            // A match needs both the same container id and the tag, so the screen is not pushed
            // again while it is already shown there.
            if (candidate.getId() == id && Intrinsics.areEqual(candidate.getTag(), "manage_account_notifications")) {
                existing = candidate;
                break;
            }
        }
        if (existing == null) {
            FragmentTransaction replace = parentFragmentManager.beginTransaction().replace(id, ManageNotificationsFragment.newInstance(), "manage_account_notifications");
            // The transaction goes on the back stack, so Back returns to the settings fragment.
            // commit runs asynchronously, unlike the commitNow calls above.
            replace.addToBackStack(null);
            replace.commit();
        }
    }

    public static final void startUnlockMoreSpace(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        LoggingDecoratorsKt.event("unlock_more_storage", SetsKt.emptySet(), MapsKt.emptyMap(), "account_settings", EventsLogger.Companion.getDefault());
        WebViewActivity.Companion companion = WebViewActivity.Companion;
        Context requireContext = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // The page address comes from a string resource and is passed to the web screen together
        // with R.string.unlock_more_space.
        Uri parse = Uri.parse(fragment.getString(R.string.unlock_more_space_url));
        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        fragment.startActivity(companion.createIntent(requireContext, parse, R.string.unlock_more_space));
    }
}
