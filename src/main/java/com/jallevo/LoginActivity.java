/*
 * Shows the login form unless the database already records a login; in that case it goes straight
 * to the home folder screen. A login can be sent from the button, which also checks connectivity,
 * or from the password field's keyboard action. Both fields need at least 3 characters. The
 * authenticating flag, guarded by writeLock, stops a second request from starting while one is
 * pending. On success, LoginController stores the token and user, and proceedInApp opens
 * HomeFolderActivity and finishes this screen.
 */
package com.jallevo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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
import com.jallevo.abstraction.menu.MenuActivity;
import com.jallevo.abstraction.networking.tasks.login.LoginResponseHandlerTask;
import com.jallevo.abstraction.views.activies.BaseActivity;
import com.jallevo.holders.PCUser;
import com.jallevo.utils.MobileinnoNetworking;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;
import com.jallevo.utils.SettingsUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public class LoginActivity extends BaseActivity {
	public EditText et_password, et_username;
	public Button btnLogin;
	public TextView tvLostPass, tvHeader;

	/**
	 * Set under writeLock when a request starts and cleared only in the failure handler.
	 */
	public boolean authenticating = false;
	private final Object writeLock = new Object();

	public boolean extLogin = false;

	/**
	 * Static, so an email passed in by one launch still prefills the username field in later
	 * instances.
	 */
	private static String email;
	public final static String Extra_email = "email";
	
	/**
	 * Remembers the flag last passed to proceedInApp, so onUnlocked can reopen the home screen
	 * with it.
	 */
	private AtomicBoolean auth = new AtomicBoolean(false);

	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		extLogin = getIntent().getBooleanExtra("pcexternallogin", false);

		// login() returns true after it has already started the home screen and finished, so the
		// form is built only for users who are not logged in.
		if (!login()) {
			setContentView(R.layout.main);
			String emailExtra = getIntent().getStringExtra(Extra_email);
			if (emailExtra != null) {
				email = emailExtra;
			}
			initUI();
			initMechanics();
			ContentActions.Navigation.hideHome(getActionBar());
		}

	}

	@Override
	public void onStart() {
		super.onStart();
		// showing keyboard when app starts
		InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Forces the keyboard open and aims it at the username field.
		mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
		mgr.showSoftInput(et_username, InputMethodManager.SHOW_FORCED);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
	}

	@Override
	public void onStop() {
		super.onStop();
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// et_username stays null when login() skipped building the form.
		if (mgr != null && et_username != null)
			mgr.hideSoftInputFromWindow(et_username.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}

	@Override
	public void initUI() {
		btnLogin = (Button) findViewById(R.id.btn_done);
		et_password = (EditText) findViewById(R.id.et_password);
		et_username = (EditText) findViewById(R.id.et_username);
		tvLostPass = (TextView) findViewById(R.id.tv_forgotpass);
		tvHeader = (TextView) findViewById(R.id.tv_header);
		if (email != null) {
			et_username.setText(email);
		}
	}

	@Override
	public void initMechanics() {

		btnLogin.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Only the button checks connectivity; the keyboard action goes straight to
				// validation.
				if (!MobileinnoNetworking.haveInternet()) {
					Toast.makeText(LoginActivity.this, R.string.error_no_inet, Toast.LENGTH_SHORT).show();
				} else {
					if (!isInputSane()) {
						return;
					}
					authenticate();
				}
			}
		});

		tvLostPass.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(LoginActivity.this, LostPasswordActivity.class);
				i.putExtra("email_entered", et_username.getText().toString());
				startActivity(i);

			}
		});

		et_password.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (!isInputSane()) {
					return false;
				}
				authenticate();

				// Returns false even after starting a login, so the editor's default action still
				// runs.
				return false;
			}
		});

	}

	public void hideSoftKeyboard(Activity activity) {
		InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
		inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
	}

	public boolean isInputSane() {
		// Both fields need at least 3 characters; for example, "ab" as a password returns false
		// and nothing is sent.
		if (et_username.getText().toString().length() < 3 || et_password.getText().toString().length() < 3) {
			return false;
		}

		return true;
	}

	public boolean login() {
		boolean loggedIn = false;
		if (DB_link.hasLogged()) {
			proceedInApp(false);
			loggedIn = true;
		}

		return loggedIn;
	}

	private void authenticate() {
		hideSoftKeyboard(this);

		ResultHandler handleLogin = new ResultHandler() {

			@Override
			public void onSuccess(Object data) {
				Bundle parsedDataBundle = (Bundle) data;
				String token = parsedDataBundle.getString("token");
				PCUser user = (PCUser) parsedDataBundle.getSerializable("user");

				LoginController.onLogin(user, token);

				if (loadingDialog != null && loadingDialog.isShowing()) {
					loadingDialog.dismiss();
				}

				proceedInApp(true);
			}

			@Override
			public void onFailure(Object data) {
				if (loadingDialog != null && loadingDialog.isShowing()) {
					loadingDialog.dismiss();
				}
				// Reset even when the user cancelled the dialog, so a new login can start.
				authenticating = false;
				btnLogin.setEnabled(true);
			}
		};


        // Manufacturer, model and Android release sent with the login request.
        String deviceInfo = Build.MANUFACTURER.toUpperCase() + ", " + Build.MODEL + ", Android "+ Build.VERSION.RELEASE + ", pCloud 1.11.01";
        SLog.d("DEVICE", deviceInfo);

		LoginResponseHandlerTask loginTask = new LoginResponseHandlerTask(LoginActivity.this, handleLogin, et_username.getText().toString(), et_password.getText()
				.toString(), deviceInfo);

		// The task is built on every call but executed only when no login is pending. The flag and
		// the cancelable loading dialog are set inside the lock, before execution starts.
		synchronized (writeLock) {
			if (!authenticating) {
				loadingDialog = ProgressDialog.show(LoginActivity.this, "", getString(R.string.action_loading), true, true);

				authenticating = true;

				APIConnector.executeLogin(loginTask);
			}
		}
	}

	/**
	 * auth is true after a fresh sign-in and false when an earlier session is reused.
	 */
	public void proceedInApp(boolean auth) {
		this.auth.set(auth);

		boolean passwordProtect = false;
		PCUser user = DB_link.getCachedUser();
		// Password protection is read per user id and stays off when no user is cached.
		if(user != null) {
			String userId = "" + DB_link.getCachedUser().userid;
			passwordProtect = SettingsUtils.isPasswordProtectEnabled(userId);
		}

		// A reused session with password protection goes through HomeFolderActivity.start. Every
		// other case opens the home screen directly with the layout and auth extras. Either way
		// this activity finishes.
		if(!auth && passwordProtect){
			
			HomeFolderActivity.start(this, auth);

		}else{
			Intent goInApp = new Intent(LoginActivity.this, HomeFolderActivity.class);
			goInApp.putExtra(MenuActivity.EXTRA_LAYOUT, R.layout.home_folder);
			goInApp.putExtra(MenuActivity.EXTRA_AUTH, auth);
			startActivity(goInApp);
		}
		finish();
	}
	
	

	
	@Override
	protected boolean shouldShowAcceptShareDialog() {
		return false;
	}

	@Override
	protected void onUnlocked(boolean unlockSuccessful) {
		if(unlockSuccessful){
			// After a successful unlock, the home screen opens with the remembered auth flag.
			HomeFolderActivity.start(this, auth.get());
		}
		super.onUnlocked(unlockSuccessful);
	}

	@Override
	protected void handleParseError(final int code, final Runnable runOnUi) {
		// Error code 2000 skips the parent's handling and only runs runOnUi on the UI thread;
		// every other code goes to the parent.
		if(code != 2000) {
			super.handleParseError(code, runOnUi);
		}
		else{
			runOnUiThread(runOnUi);
		}
	}
}
