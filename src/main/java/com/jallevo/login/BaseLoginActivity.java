/*
 * Shared base for login screens. On resume it registers with the application's error listener and
 * user client, and on pause it unregisters both, so events reach only a resumed activity. A
 * successful LoginEvent passes the token and user to a LoginController, sends an analytics event
 * and calls MainActivityFlavor.startAndFinishCaller. An ErrorEvent is moved to the UI thread and
 * ends in onLoginFailed. Subclasses supply init, which is rerun on configuration changes after the
 * locale is updated.
 */
package com.jallevo.login;

import android.content.res.Configuration;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

import com.jallevo.PCloudApplication;
import com.jallevo.appnavigation.MainActivityFlavor;
import com.jallevo.clients.ErrorEvent;
import com.jallevo.library.clients.user.events.LoginEvent;
import com.jallevo.database.DBHelper;
import com.jallevo.library.login.LoginController;
import com.jallevo.library.login.LoginResponse;
import com.jallevo.holders.PCUser;
import com.jallevo.library.settings.UserSettings;
import com.jallevo.utils.ProgressDialogDataHolder;
import com.jallevo.utils.DialogFragmentFactory;
import com.jallevo.utils.DialogUtils;
import com.jallevo.utils.ErrorListener;
import com.jallevo.utils.KeyboardUtils;
import com.jallevo.utils.OSUtils;
import com.jallevo.widget.SupportProgressDialogFragment;
import com.jallevo.utils.FacebookLoggerUtils;

public abstract class BaseLoginActivity extends AppCompatActivity implements ErrorEvent.Listener {
    protected SupportProgressDialogFragment loadingDialog = null;
    private LoginController loginController;
    /**
     * Cached when the activity is constructed and used for the additional-listener slot. register
     * and unregister fetch the listener from the application each time instead.
     */
    private ErrorListener errorListener = ((PCloudApplication) PCloudApplication.getInstance()).getErrorListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        OSUtils.setTaskRecentsColor(this);

        UserSettings userSettings = ((PCloudApplication) PCloudApplication.getInstance()).getApplicationComponent().getUserSettings();
        // Built in onCreate, so onLoginSuccess depends on onCreate having run first.
        loginController = new LoginController(DBHelper.getInstance(), userSettings);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((PCloudApplication) PCloudApplication.getInstance()).getErrorListener().register(this);
        ((PCloudApplication) PCloudApplication.getInstance()).getUserClient().register(loginListener, 0);
        errorListener.setAdditionalListener(this);
    }

    @Override
    public void onPause() {
        ((PCloudApplication) PCloudApplication.getInstance()).getUserClient().unregister(loginListener);
        // Teardown runs in the reverse order of onResume, and every listener is released before
        // the base onPause runs.
        errorListener.setAdditionalListener(null);
        ((PCloudApplication) PCloudApplication.getInstance()).getErrorListener().unregister();
        super.onPause();
    }

    private LoginEvent.Listener loginListener = new LoginEvent.Listener() {
        @Override
        public void onEventMainThread(LoginEvent event) {
            ((PCloudApplication) PCloudApplication.getInstance()).getUserClient().consumeEvent(event);
            dismissLoadingDialog();
            if (event.isSuccessful()) {
                onLoginSuccess(event.getLoginResponse());
            }
        }
    };

    protected abstract void init();

    /**
     * The response's token and user go to LoginController.onLogin before proceedInApp leaves the
     * screen.
     */
    protected void onLoginSuccess(LoginResponse loginResponse) {
        String authToken = loginResponse.token;
        PCUser user = loginResponse.user;
        FacebookLoggerUtils.sendEvent("User Logged In");
        loginController.onLogin(user, authToken);
        dismissLoadingDialog();
        proceedInApp();
    }

    protected void onLoginFailed() {
        dismissLoadingDialog();
    }

    protected void proceedInApp() {
        MainActivityFlavor.startAndFinishCaller(this);
    }

    /**
     * Hides the soft keyboard unless the activity is finishing.
     */
    public void hideSoftKeyboard() {
        if (!isFinishing())
            KeyboardUtils.hideKeyboard(getCurrentFocus());
    }

    protected void initLoadingProgressDialog(String title, String message){
        ProgressDialogDataHolder dataHolder = new ProgressDialogDataHolder()
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false);
        // Stored so that dismissLoadingDialog, called on a login result or an error, can close it.
        loadingDialog = DialogFragmentFactory.progressDialog(getSupportFragmentManager(),dataHolder);
    }

    protected void dismissLoadingDialog(){
        DialogUtils.dismissIfValid(loadingDialog);
    }

    @Override
    public void onEvent(ErrorEvent event) {
        // Posts onLoginFailed to the UI thread, where dialog changes must happen. runOnUiThread
        // runs it at once if the call is already on that thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                onLoginFailed();
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ((PCloudApplication) PCloudApplication.getInstance()).setLocale(newConfig.locale.getLanguage());
        getResources().updateConfiguration(newConfig, getResources().getDisplayMetrics());
        init();
    }
}
