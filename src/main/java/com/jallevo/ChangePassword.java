/*
 * Lets the user change the account password: three fields are checked locally, then a
 * change-password task is sent with the current access token and a device description. The done
 * button and the editor action on the confirm field both go through evaluateInput before
 * doChangePassword. A successful reply stores the new token and closes the screen. The soft
 * keyboard is forced open for the old-password field while the screen is started and hidden again
 * when it stops.
 */
package com.jallevo;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jallevo.abstraction.menu.ContentActions;
import com.jallevo.abstraction.networking.tasks.changepassword.ChangepassResponseHandlerTask;
import com.jallevo.abstraction.views.activies.BaseActivity;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;

public class ChangePassword extends BaseActivity {

	public EditText et_old_pass;
	public EditText et_new_pass;
	public EditText et_new_pass_confirm;
	public Button btn_done;
	public TextView tvHeader;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.changepassword);

		initUI();
		initMechanics();
		ContentActions.Navigation.hideHome(getActionBar());
	}

	@Override
	public void onStart() {
		super.onStart();
		InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

		mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
		mgr.showSoftInput(et_old_pass, InputMethodManager.SHOW_FORCED);

		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
	}

	@Override
	public void onStop() {
		super.onStop();
		// Setting the window to always-hidden before hiding the keyboard keeps the keyboard from
		// being shown for this window again once it regains focus.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

		mgr.hideSoftInputFromWindow(et_old_pass.getWindowToken(), 0);

	}

	@Override
	public void initUI() {

		Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/varela_round_regular.ttf");

		et_old_pass = (EditText) findViewById(R.id.et_old_password);
		et_old_pass.setTypeface(tf);
		et_new_pass = (EditText) findViewById(R.id.et_password);
		et_new_pass.setTypeface(tf);
		et_new_pass_confirm = (EditText) findViewById(R.id.et_password_again);
		et_new_pass_confirm.setTypeface(tf);
		btn_done = (Button) findViewById(R.id.btn_done);
		btn_done.setTypeface(tf);
		tvHeader = (TextView) findViewById(R.id.tv_header);
		tvHeader.setTypeface(tf);
	}

	@Override
	public void initMechanics() {
		et_new_pass_confirm.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

				if (evaluateInput()) {
					doChangePassword();
				}
				// Returning true consumes the editor action even when validation fails, so the
				// keyboard action does nothing further.
				return true;
			}
		});

		btn_done.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (evaluateInput()) {
					doChangePassword();
				}
			}
		});

	}

	/**
	 * Checks run in a fixed order, and only the first failing one shows a toast: a new password
	 * equal to the old one, then a new password shorter than six characters, then a confirmation
	 * that differs. For example, old "secret1" with new "abc" reports too short, while old and new
	 * both "abc" reports the same-password error first.
	 */
	public boolean evaluateInput() {
		boolean valid = false;
		String old_pass = et_old_pass.getText().toString();
		String new_pass = et_new_pass.getText().toString();
		String new_pass_confirm = et_new_pass_confirm.getText().toString();

		if (new_pass.equals(old_pass)) {
			Toast.makeText(this, R.string.error_password_same, Toast.LENGTH_SHORT).show();
		} else if (new_pass.length() < 6) {
			Toast.makeText(this, R.string.error_pass_too_short, Toast.LENGTH_SHORT).show();
		} else if (!new_pass_confirm.equals(new_pass)) {
			Toast.makeText(this, R.string.error_pass_different, Toast.LENGTH_SHORT).show();
		} else {
			valid = true;
		}
		return valid;
	}

	public void doChangePassword() {

		String new_pass = et_new_pass.getText().toString();
		String old_pass = et_old_pass.getText().toString();

		// The dialog is indeterminate and uses the same string for title and message; each result
		// callback dismisses it.
		final ProgressDialog dlg = ProgressDialog.show(this, getString(R.string.action_changing_pass), getString(R.string.action_changing_pass), true);
		ResultHandler registerHandler = new ResultHandler() {

			@Override
			public void onSuccess(Object data) {
				// The success payload is cast to a String and stored as the new access token,
				// replacing the token that was sent with this request.
				DB_link.IOReplaceToken((String) data);
				et_old_pass.setText("");
				et_new_pass.setText("");
				dlg.dismiss();
				Toast.makeText(ChangePassword.this, R.string.changing_success, Toast.LENGTH_SHORT).show();
				ChangePassword.this.finish();
			}

			@Override
			public void onFailure(Object data) {
				dlg.dismiss();
			}
		};
		// The description joins the manufacturer in upper case, the model and the Android release
		// with the app label, and it is sent with the request.
		String deviceInfo = Build.MANUFACTURER.toUpperCase() + ", " + Build.MODEL + ", Android " + Build.VERSION.RELEASE + ", CloudApp 1.11.01";
		SLog.d("DEVICE", deviceInfo);
		ChangepassResponseHandlerTask task = new ChangepassResponseHandlerTask(this, registerHandler, DB_link.getAccessToken(), old_pass, new_pass, deviceInfo);
		APIConnector.executeChangePass(task);
	}

}
