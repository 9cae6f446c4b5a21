/*
 * Provides the account registration screen. A tap on the button checks connectivity and the input:
 * an email pattern, matching passwords of at least six characters, and accepted terms. It then
 * fetches the server's language list to pick a registration language. Once registration succeeds
 * it logs in with the same credentials, records the login, and replaces the task with the home
 * folder screen. Each network step shows a progress dialog that its result handler dismisses.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.appsflyer.AppsFlyerLib;
import com.jallevo.abstraction.menu.ContentActions;
import com.jallevo.abstraction.menu.MenuActivity;
import com.jallevo.abstraction.networking.tasks.getlang.GetLangResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.login.LoginResponseHandlerTask;
import com.jallevo.abstraction.networking.tasks.registration.RegisterResponseHandlerTask;
import com.jallevo.abstraction.views.activies.BaseActivity;
import com.jallevo.constants.PCConstants;
import com.jallevo.holders.PCUser;
import com.jallevo.utils.MobileinnoNetworking;
import com.jallevo.utils.ResultHandler;
import com.jallevo.utils.SLog;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterActivity extends BaseActivity{
	
	//Intent EXTRAS
	public static final String EXTRA_EXTERNAL_REGISTER = "pcexternalregister";
	
	//registration layout elements
	public EditText et_username;
	public EditText et_pass;
	public EditText et_pass_conf;
	public CheckBox cb_agree;
	public RelativeLayout rl_terms;
	public Button btn_register;
	public ImageView imvGetFree;
	public TextView tvRegisterHeader;
	public TextView tvTermsAndConditions;
	public TextView tvPowered;
	public RelativeLayout rlVivaLogo;
	
	//Mechanics
	public View.OnClickListener goTermsClickListener;
	public View.OnClickListener goBackClickListener;
	public View.OnClickListener btnRegisterClickListener;
	
	public boolean extRegister = false;
	
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		this.setContentView(R.layout.registration);
		
		// Locks the screen to portrait.
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		
		initUI();
		
		initMechanics();

        final String expression = "^[^@]+@[^.]+\\.[A-Za-z0-9.-]+$";
		
		extRegister = this.getIntent().getBooleanExtra(RegisterActivity.EXTRA_EXTERNAL_REGISTER, false);
		// Compiled in onCreate; isEmailValid runs only from click and editor handlers, after this
		// point.
		pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);

        ContentActions.Navigation.hideHome(getActionBar());
	}

	@Override
	public void onStart() {
		super.onStart();
		// Keeps the soft keyboard hidden every time the screen becomes visible, not only on first
		// creation.
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		mgr.hideSoftInputFromWindow(this.et_username.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
	}

	@Override
	public void onStop() {
		super.onStop();
	}
	
	
	@Override
	public void initUI() {
		et_username = (EditText) findViewById(R.id.et_username);
		et_pass = (EditText) findViewById(R.id.et_password);
		et_pass_conf = (EditText) findViewById(R.id.et_password_again);
		cb_agree = (CheckBox) findViewById(R.id.cbAgree);
		rl_terms = (RelativeLayout) findViewById(R.id.rlTerms);
		btn_register = (Button) findViewById(R.id.btnRegister);
		tvRegisterHeader = (TextView) findViewById(R.id.tvRegisterHeader);
		tvTermsAndConditions = (TextView) findViewById(R.id.tvTermsAndConditions);
		imvGetFree = (ImageView) findViewById(R.id.imvGetAccount);
		rlVivaLogo = (RelativeLayout) findViewById(R.id.rlVivaLogo);
		tvPowered = (TextView) findViewById(R.id.tvPoweredBy);
		
		// The PCConstants build flag decides whether the extra logo shows and which header image
		// is used.
		if(PCConstants.VIVA_PCLOUD) {
			rlVivaLogo.setVisibility(View.VISIBLE);
			imvGetFree.setImageResource(R.drawable.get_free_space_viva);
		}
		else {
			rlVivaLogo.setVisibility(View.GONE);
			imvGetFree.setImageResource(R.drawable.get_free_account);
		}
	}
	
	@Override
	public void initMechanics() {
		goTermsClickListener = new View.OnClickListener() {
			public void onClick(View v) {
				// Opens TACActivity with the terms page address passed under EXTRA_WV_PARAM.
				Intent goTerms = new Intent(RegisterActivity.this, TACActivity.class);
                goTerms.putExtra(EXTRA_WV_PARAM, "https://terms.example/#page=policies&tab=terms-of-service");
                startActivity(goTerms);
			}
		};
		rl_terms.setOnClickListener(goTermsClickListener);
		
		btnRegisterClickListener = new View.OnClickListener() {
			public void onClick(View v) {
				// Without connectivity the user sees a toast and nothing is validated or sent.
				if(!MobileinnoNetworking.haveInternet()) {
					Toast.makeText(RegisterActivity.this, R.string.error_no_inet, Toast.LENGTH_SHORT).show();
				}
				else {
					if(evaluateInput())
						doRegistration();
				}
			}
		};
		btn_register.setOnClickListener(btnRegisterClickListener);
		
		et_pass_conf.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			
			// Pressing the keyboard action on the confirmation field also registers, and returns
			// true for any action id; the connectivity check still happens inside
			// doRegistration().
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if(evaluateInput())
					doRegistration();
				return true;
			}
		});
		
		cb_agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Checking the terms box hides the keyboard again; unchecking leaves it as it is.
				if(isChecked) {
			    	getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
			    	InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					mgr.hideSoftInputFromWindow(et_username.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
				}
			}
		});
	}
	
	public void hideSoftKeyboard(Activity activity) {
		// Skips hiding once the activity is finishing.
		if(!activity.isFinishing()) {
		    InputMethodManager inputMethodManager = 
		        (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
		    inputMethodManager.hideSoftInputFromWindow(
		        activity.getCurrentFocus().getWindowToken(), 0);
		}
	}
	
	/**
	 * The checks run in a fixed order and stop at the first failure, each with its own toast. A
	 * mismatch is reported before length, so "abcdef" against "abc" shows the mismatch error,
	 * while "abc" against "abc" shows the too-short error.
	 */
	public boolean evaluateInput() {
		boolean result = false;
		//email
		String username = et_username.getText().toString();
		if(!isEmailValid(username)) {
			Toast.makeText(this, R.string.error_email_invalid, Toast.LENGTH_SHORT).show();
			return result;
		}
		
		//password
		String pass = et_pass.getText().toString();
		String pass_confirm = et_pass_conf.getText().toString();
		if(!pass.equals(pass_confirm)) {
			Toast.makeText(this, R.string.error_pass_different, Toast.LENGTH_SHORT).show();
			return result;
		}
		else if(pass.length() < 6) {
			Toast.makeText(this, R.string.error_pass_too_short, Toast.LENGTH_SHORT).show();
			return result;
		}
		
		//Terms and Conditions
		if(!cb_agree.isChecked()) {
			Toast.makeText(this, R.string.error_no_terms_acc, Toast.LENGTH_SHORT).show();
			return result;
		}
		
		result = true;
		return result;
	}

	private Pattern pattern;

	public boolean isEmailValid(String email) {
	      boolean isValid = false;

	      CharSequence inputStr = email;

	      Matcher matcher = pattern.matcher(inputStr);
	      if (matcher.matches()) {
	         isValid = true;
	      }
	      return isValid;
	   }
	
    /**
     * Asks the server for its language map and registers with the device's default locale if that
     * locale is a key, otherwise with "en". For example, locale "de" is used only when the map
     * contains "de". A failed request also falls back to "en".
     */
    public void doRegistration() {
		if(!MobileinnoNetworking.haveInternet()) {
			Toast.makeText(this, this.getString(R.string.error_no_inet), Toast.LENGTH_SHORT).show();
		}
		else {
			final ProgressDialog dlg = ProgressDialog.show(this, getString(R.string.action_loading), getString(R.string.action_loading), true);
			ResultHandler langsHandler = new ResultHandler() {
				
				@SuppressWarnings("unchecked")
				@Override
				public void onSuccess(Object data) {
					HashMap<String, String> map = (HashMap<String, String>) data;
					String lang = ((MyApplication)getApplication()).getSystemDefaultLocale();
					// The language dialog closes before doRegistration(lang) opens the
					// registration dialog.
					dlg.dismiss();
					if(map.containsKey(lang)) {
						doRegistration(lang);
					}
					else
						doRegistration("en");
				}
				
				@Override
				public void onFailure(Object data) {
					dlg.dismiss();
					doRegistration("en");
				}
			};
	    	GetLangResponseHandlerTask task = new GetLangResponseHandlerTask(this, langsHandler);
			APIConnector.executeGetLang(task);
		}
	}
	
	public void doRegistration(String lang) {
		hideSoftKeyboard(this);
        
		final String username = et_username.getText().toString();
		// Reads the confirmation field; evaluateInput has already made it equal to et_pass.
		final String password = et_pass_conf.getText().toString();
		// Campaign name and media source from the application are passed along with the
		// registration request.
		String AFCampaignName = ((MyApplication)getApplication()).getAFCampaignName();
		String AFMediaSource = ((MyApplication)getApplication()).getAFCampaignMediaSource();
		final ProgressDialog dlg = ProgressDialog.show(this, getString(R.string.action_registering), getString(R.string.action_registering, username), true);
		ResultHandler registerHandler = new ResultHandler() {
			
			@Override
			public void onSuccess(Object data) {
				// The username and password captured above are still available after the fields
				// are cleared below, so the login uses the values that were just registered.
				dlg.dismiss();
				authenticate(username, password);
				et_username.setText("");
				et_pass.setText("");
				et_pass_conf.setText("");
				AppsFlyerLib.getInstance().logEvent(getApplicationContext(), "New Registration", null);

			}
			
			@Override
			public void onFailure(Object data) {
				// A failed registration only closes the dialog; the fields keep their contents.
				dlg.dismiss();
			}
		};
		SLog.d("AppsFlyerParams", "params: " + AFCampaignName + ", " + AFMediaSource);
		RegisterResponseHandlerTask task =
	    		new RegisterResponseHandlerTask(this, registerHandler, username, password, lang, AFCampaignName, AFMediaSource);
		APIConnector.executeRegister(task);
	
	}

    
	private void authenticate(String username, String password) {
		ResultHandler handleLogin = new ResultHandler() {
			
			@Override
			public void onSuccess(Object data) {
				Bundle parsedDataBundle = (Bundle) data;
				// The login result arrives as a Bundle holding a "token" string and a serialized
				// PCUser under "user".
				String token = parsedDataBundle.getString("token");
				PCUser user = (PCUser)parsedDataBundle.getSerializable("user");
				LoginController.onLogin(user, token);
				if (loadingDialog != null && loadingDialog.isShowing())
					loadingDialog.dismiss();
				
				proceedInApp();


			}
			
			@Override
			public void onFailure(Object data) {
				if (loadingDialog != null && loadingDialog.isShowing())
					loadingDialog.dismiss();
			}
		};
		
		// Describes the device as upper-cased manufacturer, model and Android release, followed by
		// a fixed app label.
		String deviceInfo = Build.MANUFACTURER.toUpperCase() + ", " + Build.MODEL + ", Android " + Build.VERSION.RELEASE + ", AppName 1.11.01";
		SLog.d("DEVICE", deviceInfo);

		LoginResponseHandlerTask loginTask = new LoginResponseHandlerTask(this, handleLogin, username, password, deviceInfo);
		// The login dialog is cancelable and stored in loadingDialog, where both result paths
		// dismiss it if it is still showing.
		loadingDialog = ProgressDialog.show(this, "", getString(R.string.action_connecting), true, true);
		APIConnector.executeLogin(loginTask);
	}
	
	public void proceedInApp() {
		Intent goInApp = new Intent(this, HomeFolderActivity.class);

		// CLEAR_TOP together with finish() below keeps Back from returning to the registration
		// screen after login.
		goInApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		goInApp.putExtra(MenuActivity.EXTRA_LAYOUT, R.layout.home_folder);
		startActivity(goInApp);
		finish();
	}

    @Override
    protected boolean shouldShowAcceptShareDialog() {
        // Returns false, so the share-acceptance dialog is not offered on this screen.
        return false;
    }

}
