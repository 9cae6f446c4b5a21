/*
 * Shows a warning dialog before a file is handed to another app, with a checkbox that stores in
 * ScreenChecks whether the warning should appear again. The checkbox is the inverse of the stored
 * flag. OK returns the file saved in the fragment arguments to the registered callback, and Cancel
 * just closes the dialog.
 */
package com.jallevo.crypto.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.jallevo.R;
import com.jallevo.graph.Injectable;
import com.jallevo.model.PCFile;
import com.jallevo.settings.ScreenChecks;

import javax.inject.Inject;

public class ThirdPartyAlertDialogFragment extends DialogFragment implements Injectable {
    private static final String KEY_FILE = "ThirdPartyAlertDialogFragment.File";
    /**
     * Must be injected before onCreateDialog runs, which reads it straight away.
     */
    @Inject
    ScreenChecks screenChecks;
    /**
     * Not saved with the fragment, so after the fragment is recreated it stays null until
     * registerCallback is called again, and OK then does nothing.
     */
    private Callback callback;

    public static ThirdPartyAlertDialogFragment newInstance(@NonNull PCFile file){
        ThirdPartyAlertDialogFragment fragment = new ThirdPartyAlertDialogFragment();
        Bundle bundle = new Bundle();
        // The file travels in the arguments bundle, so it is still available to the OK handler
        // after recreation.
        bundle.putSerializable(KEY_FILE, file);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    public void registerCallback(Callback callback){
        this.callback = callback;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        boolean showAlert = screenChecks.isShowingThirdPartyAlert();
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), getTheme());
        View checkboxView = View.inflate(getActivity(), R.layout.layout_third_party_alert_checkbox, null);
        CheckBox checkBox = checkboxView.findViewById(R.id.checkbox);
        // Inverted mapping: when the alert is set to show, the box starts unchecked; ticking it
        // stores false, so the alert is not shown next time.
        checkBox.setChecked(!showAlert);
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> screenChecks.setShowThirdPartyAlert(!isChecked));
        // Tapping anywhere on the row toggles the box, which fires the listener above and updates
        // the stored setting.
        checkboxView.setOnClickListener(view -> checkBox.setChecked(!checkBox.isChecked()));
        builder.setTitle(R.string.crypto_warning_third_party_title)
                .setMessage(R.string.crypto_warning_third_party)
                .setView(checkboxView)
                .setPositiveButton(R.string.ok_label, (dialog, which) -> {
                    if(callback != null){
                        callback.onOkClicked((PCFile)getArguments().getSerializable(KEY_FILE));
                    }
                })
                .setNegativeButton(R.string.cancel_label, null);
        return builder.create();
    }

    public interface Callback{
        void onOkClicked(PCFile file);
    }
}
