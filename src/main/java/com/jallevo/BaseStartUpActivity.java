/*
 * Login entry screen. On creation it either finishes at once, when the launching intent carries
 * FLAG_ACTIVITY_BROUGHT_TO_FRONT, or it locks portrait, starts AppsFlyer and screen tracking, and
 * asks login() whether a stored login exists. If one does, it clears three local folders and calls
 * proceedInApp(). Otherwise it inflates login_layout, lets subclasses fill the username, password
 * and footer stubs, and wires the login button. A button press checks connectivity and a
 * three-character minimum on both fields before authenticate() disables the button and hands the
 * credentials to the application's user client; onLoginFailed() re-enables it.
 */
package com.jallevo;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.appsflyer.AppsFlyerLib;
import com.jallevo.library.constants.Constants;
import com.jallevo.database.DBHelper;
import com.jallevo.library.utils.DeviceDeterminer;
import com.jallevo.utils.FileUtils;
import com.jallevo.utils.MobileinnoNetworking;
import com.jallevo.utils.SLog;
import com.jallevo.library.widget.GlobalLayoutManager;
import com.jallevo.login.BaseLoginActivity;
import com.jallevo.login.RegisterActivity;
import com.jallevo.utils.TrackingUtils;
import com.jallevo.widget.CustomViewStub;

/**
 * This is the main Activity. Handles the User's Login and Register, and guides him to the right Activity
 */
public abstract class BaseStartUpActivity extends BaseLoginActivity {

    public static final String EXTRA_EXTERNAL_LOGIN = "pcexternallogin";
    private static final String TAG = BaseStartUpActivity.class.getSimpleName();
    /**
     * Database helper, assigned only in the non-finishing branch of onCreate; onRestart and
     * login() ask it whether a user has logged in.
     */
    private DBHelper DB_link;
    private TextView btnLogin;
    private ImageView imvLogo;
    /**
     * Keyboard-visibility watcher; it stays null unless showLoginScreen() ran, which is why
     * onDestroy checks it.
     */
    private GlobalLayoutManager layoutManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int intentFlags = getIntent().getFlags();
        // Masks out the single flag bit, so it matches whatever other flags are set alongside it.
        if ((intentFlags & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) == Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) {
            SLog.w(TAG, "got FLAG_ACTIVITY_BROUGHT_TO_FRONT");
            finish();
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            DB_link = DBHelper.getInstance();
            AppsFlyerLib.getInstance().start(getApplicationContext());
            TrackingUtils.sendScreen("Login", savedInstanceState);

            proceedInAppOrShowLoginScreen();
        }
    }

    /**
     * Branches on login(), which also deletes cached folders when a login exists, so calling this
     * has a file-system side effect.
     */
    protected void proceedInAppOrShowLoginScreen() {
        if(login())
            proceedInApp();
        else
            showLoginScreen();
    }

    protected void showLoginScreen() {
        setContentView(R.layout.login_layout);
        initUI();
        initMechanics();

        // android.R.id.content is the root of the activity's content, so its layout changes follow
        // the soft keyboard opening and closing.
        View view = findViewById(android.R.id.content);
        layoutManager = new GlobalLayoutManager();
        layoutManager.registerViewAndListener(view, new GlobalLayoutManager.OnGlobalLayoutChanged() {

            @Override
            public void onLayoutChanged(boolean isKeyboardShown) {

                // INVISIBLE rather than GONE keeps the logo's space, so the form does not shift
                // when the keyboard toggles.
                imvLogo.setVisibility(isKeyboardShown ? View.INVISIBLE : View.VISIBLE);
            }
        });
    }

    @Override
    public void onRestart() {
        super.onRestart();
        //If the user is Logged ,close the current activity.
        if (DB_link.hasLogged())
            finish();
    }

    /**
     * Method that initializes the view's controls
     */
    public void initUI() {

        // Each stub goes to an abstract setup method, so the subclass picks the layout and keeps
        // the inflated fields that getUsername() and getPassword() read.
        CustomViewStub usernameStub = (CustomViewStub)findViewById(R.id.stub_user_name);
        setupUsernameView(usernameStub);

        CustomViewStub passwordStub = (CustomViewStub)findViewById(R.id.stub_password);
        setupPasswordView(passwordStub);

        CustomViewStub footerStub = (CustomViewStub)findViewById(R.id.stub_footer);
        setupFooterView(footerStub);

        // btnLogin must be found here before initMechanics() attaches its listener to it.
        btnLogin = (TextView) findViewById(R.id.loginButton);
        imvLogo = (ImageView) findViewById(R.id.logo);
    }

    /**
     * Method that initializes the mechanics for the Login button
     */
    public void initMechanics() {

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //handle Login
                if (!MobileinnoNetworking.haveInternet())
                    Toast.makeText(BaseStartUpActivity.this, R.string.error_no_inet, Toast.LENGTH_SHORT).show();
                else if (isInputSane()) {
                    // Reached only with internet and with both fields at least three characters
                    // long.
                    authenticate();
                }
            }
        });
    }

    /**
     * Starts the register activity
     */
    protected void startRegistrationActivity() {

        Intent i = new Intent(this, RegisterActivity.class);
        startActivity(i);
    }

    protected boolean isInputSane() {

        // Both values are read from the subclass on each call: "ab" with "secret" fails because 2
        // < 3, while "abc" with "abc" passes; spaces count because nothing is trimmed.
        return getUsername().length() >= 3 && getPassword().length() >= 3;
    }

    public boolean login() {

        // Returns true only when the database reports a logged user, and deletes the image, temp
        // and internal folders before returning.
        if (DB_link.hasLogged()) {
            //Clear the folders for the old user.
            FileUtils.deleteFolder(Constants.ImagesPath);
            FileUtils.deleteFolder(Constants.TempPath);
            FileUtils.deleteFolder(Constants.InternalPath);
            return true;
        } else return false;
    }

    protected void authenticate() {

        hideSoftKeyboard();

        // Repeats the connectivity check, so a call that bypasses the button still shows the
        // no-internet toast instead of authenticating.
        if (!MobileinnoNetworking.haveInternet())
            Toast.makeText(this, getString(R.string.error_no_inet), Toast.LENGTH_SHORT).show();
        else {
            // Disabled to block repeat submissions; onLoginFailed() is where this class turns it
            // back on.
            btnLogin.setEnabled(false);
            String username = getUsername();
            String password = getPassword();
            initLoadingProgressDialog(getString(R.string.action_login), username);
            String deviceInfo = DeviceDeterminer.getDeviceInfo("1.16.02");
            ((PCloudApplication) PCloudApplication.getInstance()).getUserClient().authenticate(username, password, deviceInfo);
        }
    }

    /**
     * Called by initUI() in order (username, password, footer), each with the matching stub from
     * login_layout.
     */
    protected abstract void setupUsernameView(CustomViewStub viewLoader);

    protected abstract void setupPasswordView(CustomViewStub viewLoader);

    protected abstract void setupFooterView(CustomViewStub viewLoader);

    @Override
    public void onDestroy() {

        // Unregisters only if showLoginScreen() created the manager; the finishing and auto-login
        // paths leave it null.
        if(layoutManager != null) {
            layoutManager.unregisterViewAndListener();
        }

        super.onDestroy();
    }

    @Override
    protected void onLoginFailed() {
        super.onLoginFailed();
        // Re-enables the button that authenticate() disabled, so the user can retry.
        btnLogin.setEnabled(true);
    }

    /**
     * Return the current raw text of the subclass's inputs; isInputSane() and authenticate() both
     * read them.
     */
    protected abstract String getUsername();

    protected abstract String getPassword();

    @Override
    protected void init() {
        // Builds the same form as showLoginScreen() but registers no keyboard listener, so the
        // logo stays visible and layoutManager is left unchanged.
        setContentView(R.layout.login_layout);
        initUI();
        initMechanics();
    }
}
