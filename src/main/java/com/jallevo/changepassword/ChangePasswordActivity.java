/*
 * Runs the change-password screen. It reads three password fields and passes them to a
 * ChangePasswordController from the application's flavor-specific components factory, which
 * validates the input, sends the request and handles the result. The controller is bound here in
 * onCreate and unbound in onDestroy. Its event listener is registered only between onResume and
 * onPause, so results are handled while the screen is in the foreground. The soft keyboard is
 * forced open on start and hidden on stop.
 */
package com.jallevo.changepassword;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jallevo.PCloudApplication;
import com.jallevo.R;
import com.jallevo.BaseActivity;
import com.jallevo.utils.TrackingUtils;

public class ChangePasswordActivity extends BaseActivity {

    private ChangePasswordController changePasswordController;
    private EditText et_old_pass, et_new_pass, et_new_pass_confirm;
    private Button btn_done;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.changepassword);

        TrackingUtils.sendScreen("Change Password", savedInstanceState);

        //Setup controller
        changePasswordController = ((PCloudApplication) PCloudApplication.getInstance()).getFlavorSpecificComponentsFactory().getChangePasswordController();
        // Binding must come before restoreInstanceState, because the default controller's restore
        // looks up its progress dialog through the bound activity's fragment manager.
        changePasswordController.bind(this);
        changePasswordController.restoreInstanceState(savedInstanceState);

        // initUI has to run first: initMechanics attaches listeners to the views it finds, and
        // onStart and onStop use et_old_pass.
        initUI();
        initMechanics();
    }

    @Override
    protected void onDestroy() {
        // Paired with bind in onCreate, and done before the activity is torn down by super.
        changePasswordController.unbind();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();

        InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the keyboard open, aimed at the old-password field; the window soft-input mode
        // then keeps it visible.
        mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
        mgr.showSoftInput(et_old_pass, InputMethodManager.SHOW_FORCED);
        this.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so the controller hears results only while this
        // activity is resumed.
        changePasswordController.registerEventListener();
    }

    @Override
    protected void onPause() {
        changePasswordController.unregisterEventListener();
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Undoes onStart by setting the window mode to always hidden and explicitly hiding the
        // keyboard, using the old-password field's window token.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.hideSoftInputFromWindow(et_old_pass.getWindowToken(), 0);
    }

    public void initUI() {
        et_old_pass = (EditText) findViewById(R.id.et_old_password);
        et_new_pass = (EditText) findViewById(R.id.et_password);
        et_new_pass_confirm = (EditText) findViewById(R.id.et_password_again);

        btn_done = (Button) findViewById(R.id.btn_done);
    }

    public void initMechanics() {
        // Any editor action on the confirm field submits, whatever its action code; returning true
        // consumes it so the keyboard does not also run its default action.
        et_new_pass_confirm.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int action, KeyEvent evenet) {
                changePassword();
                return true;
            }
        });

        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changePassword();
            }
        });
    }

    /**
     * Field text is read at submit time; the controller may reject the three strings with a toast
     * and send nothing.
     */
    private void changePassword() {
        changePasswordController.doChangePassword(
                et_old_pass.getText().toString(),
                et_new_pass.getText().toString(),
                et_new_pass_confirm.getText().toString());
    }
}
