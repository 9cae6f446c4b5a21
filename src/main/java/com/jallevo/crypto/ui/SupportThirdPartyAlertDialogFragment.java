/*
 * Shows the crypto third-party warning for a file, with a checkbox that controls whether the
 * warning keeps appearing. The file travels in the arguments, and screenChecks is injected on
 * attach and supplies the checkbox's starting value. OK writes the checkbox choice back as the
 * preference, then hands the file to the registered callback. Cancel only closes the dialog.
 */
package com.jallevo.crypto.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;

import com.jallevo.R;
import com.jallevo.graph.DependencyInjection;
import com.jallevo.graph.Injectable;
import com.jallevo.model.PCFile;
import com.jallevo.settings.ScreenChecks;

import javax.inject.Inject;

public class SupportThirdPartyAlertDialogFragment extends DialogFragment implements Injectable {

    public static final String TAG = SupportThirdPartyAlertDialogFragment.class.getSimpleName();
    /**
     * Argument key for the file, which is stored as a Serializable, so PCFile is serializable.
     */
    public static final String KEY_FILE = "file";

    @Inject
    ScreenChecks screenChecks;
    /**
     * Held only in this field, not in the arguments. The OK handler calls it without a null check,
     * so registerCallback must run before the user taps OK.
     */
    private Callback callback;
    private boolean currentSetting;

    public interface Callback {
        void onOkClicked(PCFile file);
    }

    public static SupportThirdPartyAlertDialogFragment newInstance(PCFile file) {
        SupportThirdPartyAlertDialogFragment fragment = new SupportThirdPartyAlertDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_FILE, file);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(final Context context) {
        // Injection happens here, before onCreateDialog reads screenChecks.
        DependencyInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void registerCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // currentSetting starts as the inverse of the stored preference, and the checkbox starts
        // matching it. Each click on the whole inflated view flips currentSetting and mirrors it
        // in the checkbox.
        currentSetting = !screenChecks.isShowingThirdPartyAlert();
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());

        View checkboxView = View.inflate(getActivity(), R.layout.alert_third_party_checkbox, null);
        CheckBox checkBox = (CheckBox) checkboxView.findViewById(R.id.checkbox);
        checkBox.setChecked(currentSetting);
        checkboxView.setOnClickListener(view -> {
            currentSetting = !currentSetting;
            checkBox.setChecked(currentSetting);
        });

        alert.setTitle(R.string.crypto_warning_third_party_title)
                .setMessage(R.string.crypto_warning_third_party)
                .setView(checkboxView)
                .setPositiveButton(R.string.ok_label, (dialog, which) -> {
                    // Stores the inverse of the checkbox. From a stored true, the box starts
                    // unchecked; one tap checks it, and OK then saves false.
                    screenChecks.setShowThirdPartyAlert(!currentSetting);
                    callback.onOkClicked((PCFile) getArguments().getSerializable(KEY_FILE));
                })
                .setNegativeButton(R.string.cancel_label, null);

        return alert.create();
    }
}
