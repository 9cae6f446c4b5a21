package com.jallevo.navigation.passcode;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.a;

import com.jallevo.R;
import com.jallevo.account.AccountEntry;
import com.jallevo.graph.Injectable;

import unnamed.l03;
import unnamed.nk;
import unnamed.vm3;

/**
 * Dialog shown when the passcode is forgotten. OK opens system settings, and Cancel only
 * dismisses.
 */
public final class PasscodeResetHintDialogFragment extends nk implements Injectable {

    public PasscodeResetHintDialogFragment() {

    }

    @Override
    public a onCreateDialog(Bundle savedInstanceState) {
        final PasscodeResetHintDialogFragment fragment = this;
        a ad = new vm3(requireContext()).x(R.string.message_forgotten_unlock).u(true).setPositiveButton(R.string.ok_label,
                (dialog, which) -> {
                    l03.g(fragment, "this$0");
                    // Sync settings are tried first. General settings open only when no activity
                    // handles the sync settings intent.
                    if (fragment.redirectToSyncSettings()) {
                        return;
                    }
                    fragment.redirectToSettings();
                }).setNegativeButton(R.string.cancel_label, null).create();
        l03.f(ad, "create(...)");
        return ad;
    }

    private final void redirectToSettings() {
        Intent intent = new Intent("android.settings.SETTINGS").addCategory("android.intent.category.DEFAULT");
        l03.f(intent, "addCategory(...)");
        // The result is ignored, so if both intents fail, pressing OK just closes the dialog.
        tryStartingIntent(intent);
    }

    private final boolean redirectToSyncSettings() {
        Intent intent = new Intent("android.settings.SYNC_SETTINGS").addCategory("android.intent.category.DEFAULT");
        l03.f(intent, "addCategory(...)");
        return tryStartingIntent(intent);
    }

    /**
     * Returns false instead of throwing when no activity handles the intent, which lets the caller
     * fall back.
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
     * through l03.x.
     */
    public final AccountEntry getAccount$pcloud_ui_release() {
        AccountEntry accountEntry = this.account;
        if (accountEntry != null) {
            return accountEntry;
        }
        l03.x("account");
        return null;
    }

    public final void setAccount$pcloud_ui_release(AccountEntry accountEntry) {
        l03.g(accountEntry, "<set-?>");
        this.account = accountEntry;
    }

    public static final int $stable = 8;
    public static final Companion Companion = new Companion();
    public AccountEntry account;
    public static final class Companion {
        private Companion() {
        }

        public final PasscodeResetHintDialogFragment newInstance() {
            return new PasscodeResetHintDialogFragment();
        }
    }
}
