/*
 * A screen where the user types an email to request a password reset. onCreate injects the
 * controller through the application component, fills the field from the EXTRA_EMAIL intent extra,
 * and wires the done button and the keyboard action to sendLostPass. The controller is bound only
 * between onResume and onPause. The soft keyboard is forced open in onStart and hidden in onStop.
 * sendLostPass refuses to send while offline and otherwise passes the typed text to the
 * controller.
 */
package com.jallevo.forgottenpassword;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jallevo.PCloudApplication;
import com.jallevo.R;
import com.jallevo.library.networking.NetworkStateObserver;
import com.jallevo.utils.ContentActions;
import com.jallevo.utils.OSUtils;
import com.jallevo.utils.TrackingUtils;

import javax.inject.Inject;

public class LostPasswordActivity extends AppCompatActivity {

    /**
     * Intent extra key for an email to prefill; when the extra is absent, enteredEmail is null.
     */
    public static final String EXTRA_EMAIL = "email_entered";

    public TextView tvForgotPassHeader;

    public TextView btn_done;

    public String enteredEmail;
    public EditText et_email;
    public View.OnClickListener btnRegisterClickListener;
    @Inject ForgottenPasswordController forgottenPasswordController;
    private NetworkStateObserver networkStateObserver;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ((LostPasswordComponent) ((PCloudApplication) PCloudApplication.getInstance()).getApplicationComponent()).inject(this);
        // Injection runs before super.onCreate, so forgottenPasswordController is already set when
        // the later lifecycle methods call bind and unbind.
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);

        TrackingUtils.sendScreen("Forgotten Password", savedInstanceState);
        // Read before initUI, which copies it into et_email.
        enteredEmail = getIntent().getStringExtra(EXTRA_EMAIL);

        setContentView(R.layout.lostpassword);
        initUI();
        // Must follow initUI, because it attaches listeners to btn_done and et_email, which initUI
        // looks up.
        initMechanics();
        ContentActions.Navigation.hideHome(getActionBar());

        OSUtils.setTaskRecentsColor(this);

        // Set at the end of onCreate; sendLostPass dereferences it, and clicks can only arrive
        // after onCreate returns.
        networkStateObserver = ((PCloudApplication) PCloudApplication.getInstance()).getNetworkStateObserver();
    }

    @Override
    public void onStart() {
        super.onStart();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the keyboard up, then shows it for et_email, so typing can start as soon as the
        // screen appears.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
        imm.showSoftInput(et_email, InputMethodManager.SHOW_FORCED);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the keyboard again when the screen stops, so it does not stay open over the next
        // screen.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        InputMethodManager imm =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(et_email.getWindowToken(), 0);
    }

    @Override protected void onResume() {
        super.onResume();
        // Binding here and unbinding in onPause keeps the controller attached only while the
        // activity is in the foreground.
        forgottenPasswordController.bind(this);
    }

    @Override protected void onPause() {
        forgottenPasswordController.unbind();
        super.onPause();
    }

    public void initUI() {
        et_email = (EditText) findViewById(R.id.et_email);
        btn_done = (TextView) findViewById(R.id.btn_done);
        tvForgotPassHeader = (TextView) findViewById(R.id.tvForgotPassHeader);
        et_email.setText(enteredEmail);
    }

    public void initMechanics() {
        btnRegisterClickListener = view -> sendLostPass();
        btn_done.setOnClickListener(btnRegisterClickListener);
        et_email.setOnEditorActionListener((textView, actionId, keyEvent) -> {
                // IME actions arrive with a null event and the Enter key sends both down and up;
                // acting only on null or ACTION_DOWN sends the request once per key press.
                if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    sendLostPass();
                }
                // Returning false leaves the default editor-action handling in place.
                return false;
        });
    }

    public void sendLostPass() {
        // Offline, only a toast is shown and the controller is never called.
        if (!networkStateObserver.isConnected()) {
            Toast.makeText(this, getString(R.string.error_no_inet), Toast.LENGTH_SHORT).show();
            return;
        }
        String email = et_email.getText().toString();
        forgottenPasswordController.sendLostPass(email);
    }

}
