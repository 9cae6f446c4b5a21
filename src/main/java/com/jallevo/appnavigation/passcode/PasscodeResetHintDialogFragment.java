/*
 * Dialog shown when the passcode is forgotten. OK tries to open the system sync settings and falls
 * back to the general settings screen if none can handle it. Cancel or back dismisses the dialog.
 */
package com.jallevo.appnavigation.passcode;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.jallevo.R;
import com.jallevo.account.AccountEntry;
import com.jallevo.graph.Injectable;

import javax.inject.Inject;

public class PasscodeResetHintDialogFragment extends DialogFragment implements Injectable {

    @Inject
    AccountEntry account;

    public static PasscodeResetHintDialogFragment newInstance() {
        return new PasscodeResetHintDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before onCreateDialog, so getTheme() there already returns this style.
        setStyle(STYLE_NORMAL, R.style.Theme_PCloud_Dialog);
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getContext(), getTheme())
                .setMessage(R.string.message_forgotten_unlock)
                .setCancelable(true)
                .setPositiveButton(R.string.ok_label, (dialog, which) -> {
                    // Tries the sync settings first; general settings are tried only when that
                    // start failed, and the second outcome is ignored.
                    if (!redirectToSyncSettings()) {
                        redirectToSettings();
                    }
                })
                .setNegativeButton(R.string.cancel_label, null)
                .create();
    }


    private boolean redirectToSyncSettings() {
        return tryStartingIntent(new Intent(Settings.ACTION_SYNC_SETTINGS)
                .addCategory(Intent.CATEGORY_DEFAULT));
    }

    private boolean redirectToSettings() {
        return tryStartingIntent(new Intent(Settings.ACTION_SETTINGS)
                .addCategory(Intent.CATEGORY_DEFAULT));
    }

    /**
     * Returns false only for ActivityNotFoundException; any other exception from startActivity
     * propagates.
     */
    private boolean tryStartingIntent(Intent intent) {
        try {
            getContext().startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }


}
