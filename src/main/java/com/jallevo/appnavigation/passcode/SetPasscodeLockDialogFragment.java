/*
 * Shows a dialog where the user types a passcode twice and turns on the app lock. Validation and
 * the call to enableScreenLock run in a positive-button handler installed from an OnShowListener,
 * so a failed check keeps the dialog open. Separately, onCreate watches the lock state and
 * dismisses the dialog as soon as it is no longer DISABLED.
 */
package com.jallevo.appnavigation.passcode;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.R;
import com.jallevo.graph.Injectable;
import com.jallevo.utils.LiveDataUtils;

import javax.inject.Inject;

public class SetPasscodeLockDialogFragment extends DialogFragment  implements Injectable {


    //region Fields

    @Inject
    ApplicationLockManager applicationLockManager;


    //endregion

    //region Creation

    @NonNull
    public static SetPasscodeLockDialogFragment newInstance(){
        return new SetPasscodeLockDialogFragment();
    }

    //endregion

    //region Lifecycle

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.Theme_PCloud_Dialog);
        // The LiveData observer is tied to this fragment's lifecycle, so updates stop when the
        // fragment is destroyed.
        LiveDataUtils.fromObservable(applicationLockManager.lockState())
                .observe(this, state -> {
                    if (state != ApplicationLockState.DISABLED) {
                        dismiss();
                    }
                });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Views and buttons are looked up only after the dialog is shown, because the setView
        // layout and the AlertDialog buttons are not in place before then.
        DialogInterface.OnShowListener onShowListener = ((DialogInterface dialogInterface) -> {
            final TextInputLayout passwordLayout = (TextInputLayout) getDialog().findViewById(R.id.passwordLayout);
            final TextInputLayout repeatPasswordLayout = (TextInputLayout) getDialog().findViewById(R.id.repeatPasswordLayout);
            final EditText passwordInput = (EditText) getDialog().findViewById(R.id.password);
            final EditText repeatPasswordInput = (EditText) getDialog().findViewById(R.id.repeatPassword);
            passwordInput.addTextChangedListener(new SimpleErrorRemovalTextWatcher(passwordLayout));
            repeatPasswordInput.addTextChangedListener(new SimpleErrorRemovalTextWatcher(repeatPasswordLayout));
            // Editing the first field also clears the repeat field's error, since changing either
            // side may resolve a mismatch.
            passwordInput.addTextChangedListener(new SimpleErrorRemovalTextWatcher(repeatPasswordLayout));
            final TextView errorText = (TextView) getDialog().findViewById(R.id.errorText);
            passwordLayout.requestFocus();

            AlertDialog dialog = (AlertDialog) dialogInterface;

            // The GO key on the repeat field takes the same path as tapping the positive button.
            repeatPasswordLayout.getEditText().setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                    return true;
                }
                return false;
            });

            // Replacing the button's listener here stops AlertDialog from dismissing by itself, so
            // validation errors leave the dialog open.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(view -> {
                errorText.setText(null);
                String password = passwordInput.getText().toString();
                String rePassword = repeatPasswordInput.getText().toString();
                repeatPasswordInput.clearFocus();
                // An empty first field is rejected before the match check, so two empty fields
                // report the length error, not a mismatch.
                if (password.length() <= 0) {
                    passwordLayout.setError(getString(R.string.error_password_to_short));
                    return;
                } else if (!password.equals(rePassword)) {
                    repeatPasswordLayout.setError(getString(R.string.error_passwords_not_match));
                    return;
                } else if ((applicationLockManager.isPasswordLockSet() || applicationLockManager.enableScreenLock(rePassword))) {
                    dismiss();
                } else {
                    errorText.setVisibility(View.VISIBLE);
                    errorText.setText(R.string.error_unknown);
                }
            });
        });

        AlertDialog dialog = new AlertDialog.Builder(requireContext(), getTheme())
                .setTitle(R.string.label_pass_protect)
                .setView(R.layout.device_password_protection_layout)
                .setPositiveButton(R.string.label_setup_lock, null)
                 .setNegativeButton(R.string.cancel_label, null)
                .create();
        // Tapping outside cancels the dialog without any lock change.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnShowListener(onShowListener);
        return dialog;
    }

    //endregion
}
