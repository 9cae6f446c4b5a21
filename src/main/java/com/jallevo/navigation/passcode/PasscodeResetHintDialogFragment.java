/*
 * Shows a cancelable alert with the forgotten-unlock message. Its OK button first tries to open
 * the system sync settings screen. If no activity handles that intent, it falls back to the
 * general settings screen. Cancel has no listener, so it only dismisses the dialog. The account
 * field is supplied by the members injector through the public field or its null-checked setter.
 */
package com.jallevo.navigation.passcode;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.jallevo.R;
import com.jallevo.account.AccountEntry;
import com.jallevo.graph.Injectable;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.DialogFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class PasscodeResetHintDialogFragment extends DialogFragment implements Injectable {

    public PasscodeResetHintDialogFragment() {

    }

    @Override
    public AlertDialog onCreateDialog(Bundle savedInstanceState) {
        final PasscodeResetHintDialogFragment fragment = this;
        // Because setCancelable(true) is set, the back key can close the dialog without either
        // button running.
        AlertDialog ad = new MaterialAlertDialogBuilder(requireContext()).setMessage(R.string.message_forgotten_unlock).setCancelable(true).setPositiveButton(R.string.ok_label,
                (dialog, which) -> {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The general settings screen opens only when the sync settings intent has no
                    // handler. If both intents fail, nothing further happens and the dialog closes
                    // as usual after the click.
                    if (fragment.redirectToSyncSettings()) {
                        return;
                    }
                    fragment.redirectToSettings();
                }).setNegativeButton(R.string.cancel_label, null).create();
        Intrinsics.checkNotNullExpressionValue(ad, "create(...)");
        return ad;
    }

    private final void redirectToSettings() {
        // This is only ever the fallback, so its boolean result is ignored: there is no further
        // screen to try.
        Intent intent = new Intent("android.settings.SETTINGS").addCategory("android.intent.category.DEFAULT");
        Intrinsics.checkNotNullExpressionValue(intent, "addCategory(...)");
        tryStartingIntent(intent);
    }

    private final boolean redirectToSyncSettings() {
        Intent intent = new Intent("android.settings.SYNC_SETTINGS").addCategory("android.intent.category.DEFAULT");
        Intrinsics.checkNotNullExpressionValue(intent, "addCategory(...)");
        return tryStartingIntent(intent);
    }

    /**
     * Success means startActivity returned without ActivityNotFoundException. Any other exception
     * propagates to the click handler. requireContext throws when the fragment is not attached.
     */
    private final boolean tryStartingIntent(Intent intent) {
        try {
            requireContext().startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * Filled by PasscodeResetHintDialogFragment_MembersInjector. Reading it before injection goes
     * through Intrinsics.throwUninitializedPropertyAccessException.
     */
    public final AccountEntry getAccount$pcloud_ui_release() {
        AccountEntry accountEntry = this.account;
        if (accountEntry != null) {
            return accountEntry;
        }
        Intrinsics.throwUninitializedPropertyAccessException("account");
        return null;
    }

    public final void setAccount$pcloud_ui_release(AccountEntry accountEntry) {
        Intrinsics.checkNotNullParameter(accountEntry, "<set-?>");
        this.account = accountEntry;
    }

    public static final int $stable = 8;
    public static final Companion Companion = new Companion();
    /**
     * The field is public so the members injector can assign it without the setter's null check.
     */
    public AccountEntry account;
    public static final class Companion {
        private Companion() {
        }

        public final PasscodeResetHintDialogFragment newInstance() {
            return new PasscodeResetHintDialogFragment();
        }
    }
}
