/*
 * Shows a warning dialog with a "don't show again" checkbox before a file is handed onward. The
 * user id and file travel in the fragment arguments. OK saves the checkbox choice for that user
 * and passes the file to the hosting activity's Callback, and Cancel only closes the dialog.
 */
package com.jallevo.crypto;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import com.jallevo.R;
import com.jallevo.holders.PCFile;
import com.jallevo.utils.SettingsUtils;

public class ThirdPartyAlertDialogFragment extends DialogFragment {
    public static final String TAG = ThirdPartyAlertDialogFragment.class.getSimpleName();
    public static final String KEY_USER_ID = "userId";
    public static final String KEY_FILE = "file";

    private Callback callback;
    private boolean currentSetting;

    /**
     * The arguments are kept in a Bundle so onCreateDialog can read them back.
     */
    public static ThirdPartyAlertDialogFragment newInstance(String userId, PCFile file) {
        ThirdPartyAlertDialogFragment fragment = new ThirdPartyAlertDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_USER_ID, userId);
        args.putSerializable(KEY_FILE, file);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The hosting activity must implement Callback, or this cast throws ClassCastException.
        callback = (Callback) activity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final String userId = getArguments().getString(KEY_USER_ID);
        // Starts from the saved per-user setting, so the box shows the current preference.
        currentSetting = SettingsUtils.getDontShowThirdPartyAlert(userId);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View dontAskAgain = View.inflate(getActivity(), R.layout.alert_third_party_checkbox, null);
        final CheckBox checkBox = (CheckBox) dontAskAgain.findViewById(R.id.checkbox);
        checkBox.setChecked(currentSetting);
        // Clicking the inflated row flips the stored value and updates the checkbox, keeping the
        // two equal.
        dontAskAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentSetting = !currentSetting;
                checkBox.setChecked(currentSetting);
            }
        });

        builder.setTitle(R.string.crypto_warning_third_party_title)
                .setMessage(R.string.crypto_warning_third_party)
                .setView(dontAskAgain)
                .setPositiveButton(R.string.ok_label, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The preference is saved only on OK, and the file is then read back from
                        // the arguments.
                        SettingsUtils.setDontShowThirdPartyAlert(userId, currentSetting);
                        callback.onOkClicked((PCFile) getArguments().getSerializable(KEY_FILE));
                    }
                })
                .setNegativeButton(R.string.cancel_label, null);

        AlertDialog dialog = builder.create();
        return dialog;
    }

    public static interface Callback {
        void onOkClicked(PCFile file);
    }
}
