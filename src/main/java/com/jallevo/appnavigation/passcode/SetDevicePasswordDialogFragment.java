/*
 * Dialog that asks for a device password twice and, when both entries are non-empty and equal,
 * turns on the application screen lock through the injected ApplicationLockManager, then notifies
 * the listener and closes. The lock manager is injected from the main user session component in
 * onCreate before super.onCreate runs; the listener is taken from the parent on attach and dropped
 * on detach. Checking runs in a positive-button click listener installed once the dialog is shown,
 * which replaces the default handler so a failed check keeps the dialog open.
 */
package com.jallevo.appnavigation.passcode;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jallevo.R;
import com.jallevo.graph.MainUserSessionComponent;
import com.jallevo.graph.components.ComponentDelegate;
import com.jallevo.utils.AttachHelper;

import javax.inject.Inject;

public class SetDevicePasswordDialogFragment extends DialogFragment {

	@Inject
	ApplicationLockManager applicationLockManager;
	/**
	 * May be null; it is cleared on detach and checked before each use.
	 */
	private OnLockSetListener listener;

	public static SetDevicePasswordDialogFragment newInstance(){
		return new SetDevicePasswordDialogFragment();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		this.listener = AttachHelper.tryParentAsListener(this, OnLockSetListener.class);
	}

	@Override
	public void onDetach() {
		super.onDetach();
		this.listener = null;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		((MainUserSessionComponent) new ComponentDelegate<>(getContext(), MainUserSessionComponent.class).component())
				.inject(this);
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_PCloud_Dialog);
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		View contentView = View.inflate(getActivity(), R.layout.device_password_protection_layout, null);
		TextInputLayout passwordLayout = (TextInputLayout)contentView.findViewById(R.id.passwordLayout);
		final TextInputLayout repeatPasswordLayout = (TextInputLayout)contentView.findViewById(R.id.repeatPasswordLayout);
		final EditText passwordField = (EditText) contentView.findViewById(R.id.password);
		final EditText repeatPasswordField = (EditText)contentView.findViewById(R.id.repeatPassword);

		// Each watcher is bound to one layout; the password field gets watchers for both layouts,
		// so edits there also act on the error shown under the repeat field.
		passwordField.addTextChangedListener(new SimpleErrorRemovalTextWatcher(passwordLayout));
		repeatPasswordField.addTextChangedListener(new SimpleErrorRemovalTextWatcher(repeatPasswordLayout));
		passwordField.addTextChangedListener(new SimpleErrorRemovalTextWatcher(repeatPasswordLayout));
		final TextView errorText = (TextView) contentView.findViewById(R.id.errorText);

		DialogInterface.OnShowListener showListener = dialog -> {
			passwordLayout.requestFocus();
			((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
				// Clears the generic error left by a previous attempt before checking again.
				errorText.setText(null);
				String pass = passwordField.getText().toString();
				String repeatPass = repeatPasswordField.getText().toString();
				repeatPasswordField.clearFocus();

				// An empty password is rejected first, so an empty password with any repeat entry
				// shows only the too-short error and the mismatch branch is never reached.
				if (pass.length() <= 0) {
					passwordLayout.setError(TextUtils.isEmpty(pass) ? getString(R.string.error_password_to_short) : null);
				} else if(!pass.equals(repeatPass)) {
					// Reached only for a non-empty password that differs from the repeat, for
					// example abc against abd, which shows the mismatch message under the repeat
					// field.
					repeatPasswordLayout.setError(TextUtils.isEmpty(repeatPass) || !pass.equals(repeatPass) ? getString(R.string.error_passwords_not_match) : null);
				} else {
					// enableScreenLock reports success as a boolean; on false the dialog stays
					// open with a generic error instead of closing.
					if(applicationLockManager.enableScreenLock(repeatPass)){
						if(listener != null) {
							listener.onLockSet();
						}
						dismiss();
					}else {
						errorText.setText(R.string.error_unknown);
					}
				}
			});
		};
		AlertDialog dialog = new AlertDialog.Builder(getContext(), getTheme())
				.setTitle(R.string.security_code)
				.setView(contentView)
				.setPositiveButton(R.string.label_setup_lock, null)
				.setNegativeButton(R.string.cancel_label, null)
				.create();
		// Touching outside cancels without calling the listener, as does the negative button,
		// whose null listener leaves AlertDialog's default dismissal in place.
		dialog.setCanceledOnTouchOutside(true);
		dialog.setOnShowListener(showListener);
		return dialog;
	}

	public interface OnLockSetListener{
		void onLockSet();
	}
}
