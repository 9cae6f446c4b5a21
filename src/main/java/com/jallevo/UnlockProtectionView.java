/*
 * A lock screen view that inflates its own layout and checks a typed password against a stored
 * hash before letting the app continue. The unlock button and the keyboard's editor action both
 * run evaluateInput. It hashes the text with SHA-1 and compares the result with the protect
 * password that DBHelper stores for the cached user. A match clears the field, hides the keyboard
 * and calls UnlockListener.onUnlock; a mismatch clears the field and shows a toast. The back key
 * calls cancel, which reports onCancel, and the forgot button shows a dialog that opens the system
 * settings for this app.
 */
package com.jallevo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jallevo.abstraction.views.notifiers.InfoDialog;
import com.jallevo.database.DBHelper;
import com.jallevo.utils.EncryptionUtils;
import com.jallevo.utils.KeyboardManager;
import com.jallevo.utils.SLog;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;

/**
 * FrameLayout wrapper for unlock protection screen
 *
 * @see android.widget.FrameLayout
 */
public class UnlockProtectionView extends FrameLayout {

    private static final String TAG = UnlockProtectionView.class.getSimpleName();
    /**
     * Helper for showing and hiding the soft keyboard on etPassword.
     */
    private KeyboardManager keyboardManager = new KeyboardManager();

    /**
     * Must be non-null whenever unlock or cancel happens, since proceedInApp and cancel call it
     * without a check.
     */
    private UnlockListener unlockListener;

    public EditText etPassword;
    public Button btnUnlock;
    public Button btnForgotLock;
    public TextView tvUnlockDeviceHeader;
    public OnClickListener btnUnlockClickListener;
    public OnClickListener btnForgotLockClickListener;

    public UnlockProtectionView(Context context, UnlockListener unlockListener) {
        super(context);
        this.unlockListener = unlockListener;
        // init inflates the layout before initUI looks up the views, and initUI must run before
        // initMechanics attaches listeners to them.
        init();
    }

    private void init() {
        // attachToRoot is true, so the layout's children are added directly under this FrameLayout
        // and findViewById can find them.
        LayoutInflater.from(this.getContext()).inflate(R.layout.unlock_account, this, true);
        initUI();
        initMechanics();
    }

    public void setUnlockListener(UnlockListener unlockListener) {
        this.unlockListener = unlockListener;
    }

    /**
     * initiate UI components
     */
    public void initUI() {
        etPassword = (EditText) findViewById(R.id.et_password);
        btnUnlock = (Button) findViewById(R.id.btnUnlock);
        btnForgotLock = (Button) findViewById(R.id.btnForgotLock);
        tvUnlockDeviceHeader = (TextView) findViewById(R.id.tvUnlockAccountHeader);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean defaultCallback = true;
        switch (keyCode) {
            // Back is consumed by returning true after cancel, so it does not reach the parent's
            // key handling.
            case KeyEvent.KEYCODE_BACK:
                cancel();
                defaultCallback = true;
                break;
            default:
                defaultCallback = super.onKeyDown(keyCode, event);
                break;
        }
        return defaultCallback;
    }

    /**
     * initiating unlock handling mechanics
     */
    public void initMechanics() {
        btnUnlockClickListener = new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (evaluateInput(etPassword.getText().toString())) {
                    proceedInApp();
                } else {
                    wrongPassword();
                }
            }
        };

        btnUnlock.setOnClickListener(btnUnlockClickListener);

        btnForgotLockClickListener = new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The cast requires this view's context to be an Activity; any other Context type
                // throws ClassCastException.
                InfoDialog.makeDialog(((Activity) getContext()), getContext().getString(R.string.message_forgotten_unlock), getContext().getString(R.string.ok_label), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The app details settings screen exists from API 9 onward. If no activity
                        // handles it, or on older versions, the general application list opens
                        // instead.
                        if (Build.VERSION.SDK_INT >= 9) {
                            try {
                                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                intent.setData(Uri.parse("package:" + getContext().getPackageName()));
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
                                startActivity(intent);
                            }
                        } else {
                            final Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
                            startActivity(intent);
                        }
                        // The keyboard is hidden and the dialog dismissed only after the settings
                        // screen is launched.
                        keyboardManager.hideKeyboard(etPassword);
                        dialog.dismiss();
                    }
                });
            }
        };

        btnForgotLock.setOnClickListener(btnForgotLockClickListener);

        etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (evaluateInput(v.getText().toString())) {
                    proceedInApp();
                } else {
                    wrongPassword();
                }
                // Returning false leaves the editor action unconsumed, so the default handling for
                // that action still runs.
                return false;
            }
        });
    }

    private void startActivity(Intent intent) {
        getContext().startActivity(intent);
    }

    public boolean evaluateInput(String text) {
        boolean cb;
        // Empty input fails at once, with no hashing or database read. A null stored password or
        // either hashing exception also yields false.
        if (text.length() > 0) {
            try {
                String shaPass = EncryptionUtils.SHA1(text);
                // The stored value is compared as a plain string, so it must be in the exact
                // format that EncryptionUtils.SHA1 produces.
                String dbPass = DBHelper.getInstance().getProtectPass(DBHelper.getInstance().getCachedUser().userid);
                cb = dbPass != null && shaPass.equals(dbPass);
            } catch (NoSuchAlgorithmException ex) {
                SLog.e(TAG, "Caught exception", ex);
                cb = false;
            } catch (UnsupportedEncodingException ex) {
                SLog.e(TAG, "Caught exception", ex);
                cb = false;
            }
        } else {
            cb = false;
        }
        return cb;
    }

    public void proceedInApp() {
        // Clearing first means the field is empty the next time this view is used.
        etPassword.setText("");
        keyboardManager.hideKeyboard(etPassword);
        unlockListener.onUnlock();
    }

    public void wrongPassword() {
        etPassword.setText("");
        Toast.makeText(getContext(), R.string.error_wrong_unlock, Toast.LENGTH_SHORT).show();
    }

    public void cancel() {
        etPassword.setText("");
        keyboardManager.hideKeyboard(etPassword);
        unlockListener.onCancel();
    }

    public void setReadyForInput() {
        etPassword.requestFocus();
        keyboardManager.showKeyboard(etPassword);
    }

    /**
     * Callback for the two outcomes: onUnlock after a matching password, and onCancel after back
     * or cancel.
     */
    public interface UnlockListener {
        public void onUnlock();

        public void onCancel();
    }


}
