/*
 * Registration screen that collects an email, a passphrase, its repeat and an activation code,
 * checks them locally, then asks the user client to register. The activation-code field is shown
 * only when PCConstants.TIGO is true. While resumed, the screen listens for RegisterEvent. On
 * success it calls authenticate with the same email and the repeated passphrase. The register
 * button stays disabled and a non-cancelable progress dialog stays up from the request until the
 * register event arrives.
 */
package com.jallevo.login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jallevo.R;
import com.jallevo.TACActivity;
import com.jallevo.constants.PCConstants;
import com.jallevo.PCloudApplication;
import com.jallevo.library.clients.user.events.RegisterEvent;
import com.jallevo.library.utils.DeviceDeterminer;
import com.jallevo.utils.MobileinnoNetworking;
import com.jallevo.utils.FacebookLoggerUtils;
import com.jallevo.utils.TrackingUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterActivity extends BaseLoginActivity {
    //User and pass fields
    public EditText etUsername;
    public EditText etPass;
    public EditText etPassConf;

    public EditText etActivationCode;

    //CheckBox for agreement
    public CheckBox cbAgree;
    //TextView for Terms of Service
    public TextView tvTermsOfService;
    //Button for user registration
    public TextView btnRegister;

    public ImageView cancelButton;

    /**
     * Kept as fields and attached in initMechanics. The editor action on the repeat field repeats
     * the click logic inline.
     */
    public View.OnClickListener btnRegisterClickListener, goTermsClickListener;

    /**
     * Set in onCreate after init. Validation runs only on user action, which comes after onCreate
     * has finished.
     */
    private Pattern pattern;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        TrackingUtils.sendScreen("Registration", icicle);

        // init also runs from the base class's onConfigurationChanged. It inflates the layout
        // again and rebinds every view and listener, so the fields start from the layout's
        // defaults.
        init();

        pattern = Patterns.EMAIL_ADDRESS;
    }

    @Override
    protected void init() {
        setContentView(R.layout.register_layout);

        initUI();
        initMechanics();
    }

    @Override
    public void onStart() {
        super.onStart();
        //soft input close
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // The keyboard is hidden both through the window's soft input mode and with an explicit
        // hide call, at each start and again when the terms box is checked.
        InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(etUsername.getWindowToken(), 2);//InputMethodManager.HIDE_NOT_ALWAYS
    }

    @Override
    public void onResume() {
        // Adds the register listener on top of the login and error registrations made in
        // super.onResume.
        super.onResume();
        ((PCloudApplication) PCloudApplication.getInstance()).getUserClient().register(registerEventListener, 0);
    }

    @Override
    public void onPause() {
        ((PCloudApplication) PCloudApplication.getInstance()).getUserClient().unregister(registerEventListener);
        // The listener is removed before super.onPause, mirroring onResume.
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Initializing the UI elements.
     */
    public void initUI() {
        etUsername = (EditText) findViewById(R.id.et_email);
        etPass = (EditText) findViewById(R.id.et_passphrase);
        etPassConf = (EditText) findViewById(R.id.et_repeat_passphrase);
        etActivationCode = (EditText) findViewById(R.id.et_activation_code);

        cbAgree = (CheckBox) findViewById(R.id.cb_terms_of_service);
        tvTermsOfService = (TextView) findViewById(R.id.tv_terms_of_service);
        btnRegister = (TextView) findViewById(R.id.tv_register);
        cancelButton = (ImageView) findViewById(R.id.cancel_registration);

        // GONE takes the field out of the layout, but register still reads its text.
        if(!PCConstants.TIGO)
            etActivationCode.setVisibility(View.GONE);
    }

    /**
     * Initializing the UI mechanisms.
     */
    public void initMechanics() {
        goTermsClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(RegisterActivity.this, TACActivity.class);
                // The terms address comes from a string resource and is passed to TACActivity
                // under the extra key url.
                i.putExtra("url", getString(R.string.terms_uri));
                startActivity(i);
            }
        };
        tvTermsOfService.setOnClickListener(goTermsClickListener);

        btnRegisterClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (evaluateInput()) {
                    register();
                }
            }
        };

        btnRegister.setOnClickListener(btnRegisterClickListener);

        // Any editor action on the repeat field, whatever its actionId, triggers validation and
        // registration. Returning true marks the action handled even when validation fails.
        etPassConf.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (evaluateInput()) {
                    register();
                }
                return true;
            }
        });

        cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only checking the box hides the keyboard; unchecking it leaves the keyboard as
                // it is.
                if (isChecked) {
                    //soft input close
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

                    InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    mgr.hideSoftInputFromWindow(etUsername.getWindowToken(), 2);//InputMethodManager.HIDE_NOT_ALWAYS
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Email validation and checks if the passwords are matching.
     */
    public boolean evaluateInput() {
        boolean result = false;
        String username = etUsername.getText().toString();
        if (!isEmailValid(username)) {
            Toast.makeText(RegisterActivity.this, R.string.error_email_invalid, Toast.LENGTH_SHORT).show();
        } else {
            String pass = etPass.getText().toString();
            String pass_confirm = etPassConf.getText().toString();
            // The comparison is exact, so a trailing space in one field counts as a difference.
            if (!pass.equals(pass_confirm)) {
                Toast.makeText(RegisterActivity.this, R.string.error_pass_different, Toast.LENGTH_SHORT).show();
            } else {
                if (pass.length() < 6) {
                    Toast.makeText(RegisterActivity.this, R.string.error_password_to_short, Toast.LENGTH_SHORT).show();
                } else {
                    if (!cbAgree.isChecked()) {
                        Toast.makeText(RegisterActivity.this, R.string.error_no_terms_acc, Toast.LENGTH_SHORT).show();
                    } else {
                        result = true;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Validates an Email address.
     *
     * @param email
     * @return true, if the Email is valid
     */
    public boolean isEmailValid(String email) {
        boolean isValid = false;

        CharSequence inputStr = email;

        // matches requires the whole string to fit the Android email pattern, not just part of it.
        // An empty field fails.
        Matcher matcher = pattern.matcher(inputStr);
        if (matcher.matches()) {
            isValid = true;
        }
        return isValid;
    }

    /**
     * User registration.
     */
    public void register() {
        hideSoftKeyboard();

        // When offline, the method returns before disabling the button or showing a dialog, so the
        // user can retry.
        if (!MobileinnoNetworking.haveInternet()) {
            Toast.makeText(RegisterActivity.this, getString(R.string.error_no_inet), Toast.LENGTH_SHORT).show();
            return;
        }

        // Disabled to block a second request. It is enabled again only in the register event
        // listener.
        btnRegister.setEnabled(false);
        String username = etUsername.getText().toString();
        // The repeated field is sent as the password. Both callers run evaluateInput first, which
        // ensures it equals etPass.
        String password = etPassConf.getText().toString();

        // The email doubles as the dialog's message.
        initLoadingProgressDialog(getString(R.string.action_registering), username);

        // The same fixed version string is given to the device info here and in the authenticate
        // call below.
        String activationCode = etActivationCode.getText().toString();
        ((PCloudApplication) PCloudApplication.getInstance()).getUserClient().getUserLangAndRegister(username, password, DeviceDeterminer.getDeviceInfo("1.16.02"), activationCode);
    }

    RegisterEvent.Listener registerEventListener = new RegisterEvent.Listener() {
        @Override
        public void onEventMainThread(RegisterEvent event) {
            ((PCloudApplication) PCloudApplication.getInstance()).getUserClient().consumeEvent(event);
            // On failure, this listener only dismisses the dialog and enables the button again. It
            // shows no error message.
            if(event.isSuccess()) {
                FacebookLoggerUtils.sendEvent("fb_mobile_complete_registration");
                // The credentials are read from the fields again when the event arrives, so they
                // reflect what the views hold at that moment.
                String userName = etUsername.getText().toString();
                String password = etPassConf.getText().toString();

                ((PCloudApplication) PCloudApplication.getInstance()).getUserClient().authenticate(userName, password, DeviceDeterminer.getDeviceInfo("1.16.02"));
            }
            // Runs on success and on failure alike. On success, the dialog closes even though
            // authentication has only just been started.
            dismissLoadingDialog();
            btnRegister.setEnabled(true);
        }
    };
}
