/*
 * Asks the user to type a password twice in an alert dialog and passes it to the registered
 * callback when both entries match and are not empty. getForManager reuses a fragment already
 * registered under TAG, or creates one, and installs the callback either way; the caller still
 * shows it. Errors appear as short toasts after the dialog has closed.
 */
package com.jallevo.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.appcompat.app.AlertDialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.jallevo.R;

public class SetDevicePasswordDialogFragment extends DialogFragment {

    public interface Callback {
        void setPasswordProtection(String password);
    }

    /**
     * Stays null until setCallback is called; with no callback, a valid password is dropped
     * without any message.
     */
    private Callback callback = null;

    public final static String TAG = SetDevicePasswordDialogFragment.class.getSimpleName();

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View view = View.inflate(getActivity(), R.layout.device_password_protection_layout, null);
        final EditText etPassword = (EditText) view.findViewById(R.id.et_password);
        final EditText etPassword2 = (EditText) view.findViewById(R.id.et_retype_password);

        builder.setTitle(R.string.security_code).
                setView(view).
                setPositiveButton(R.string.label_setup_lock, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        final String value = etPassword.getText().toString();
                        final String value2 = etPassword2.getText().toString();
                        // Both fields are cleared and the dialog is dismissed before validation,
                        // so every outcome, error or not, closes the dialog with empty fields.
                        etPassword.setText("");
                        etPassword2.setText("");
                        etPassword2.clearFocus();
                        dialog.dismiss();

                        // Checks run in order, empty first and then mismatch; for example, two
                        // empty entries give the too-short toast, not the mismatch toast.
                        if (value.length() <= 0) {
                            Toast.makeText(getActivity(), R.string.error_password_to_short, Toast.LENGTH_SHORT).show();
                        } else if (!value.equals(value2)) {
                            Toast.makeText(getActivity(), R.string.error_passwords_not_match, Toast.LENGTH_SHORT).show();
                        } else if (callback != null) {
                            callback.setPasswordProtection(value);
                        }
                    }
                }).setNegativeButton(R.string.cancel_label, null);

        AlertDialog dlg = builder.create();
        dlg.setCanceledOnTouchOutside(true);

        dlg.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                etPassword2.clearFocus();
            }
        });

        // Forces the soft keyboard to show so the user can type at once.
        dlg.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        return dlg;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public static SetDevicePasswordDialogFragment getForManager(FragmentManager fm, Callback callback) {
        SetDevicePasswordDialogFragment ret = (SetDevicePasswordDialogFragment) fm.findFragmentByTag(TAG);

        if (ret == null)
            ret = new SetDevicePasswordDialogFragment();

        // The callback is a plain field, so it is set here even on a reused fragment, replacing
        // any callback it held.
        ret.setCallback(callback);

        return ret;
    }
}
