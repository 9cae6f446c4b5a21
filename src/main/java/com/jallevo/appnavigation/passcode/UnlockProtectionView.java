/*
 * Unlock-screen view that inflates the passcode layout into itself and turns user actions into
 * callbacks. Tapping unlock, or GO on the keyboard, hides the keyboard and hands the typed text to
 * the OnUnlockClickListener. The forgot-passcode button forwards to the reset listener. Both
 * listeners are optional and can be replaced at any time, since each click reads the current
 * field.
 */
package com.jallevo.appnavigation.passcode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.R;
import com.jallevo.utils.KeyboardUtils;
import com.jallevo.login.ErrorRemovingTextWatcher;

public class UnlockProtectionView extends FrameLayout {

    /**
     * Receives the raw text of the password field, which may be empty; this view does no
     * validation.
     */
    public interface OnUnlockClickListener {
        void onUnlockClick(@NonNull String password);
    }

    private TextInputLayout passwordLayout;
    private OnClickListener onResetClickListener;
    private OnUnlockClickListener onUnlockClickListener;

    public UnlockProtectionView(Context context) {
        this(context, null);
    }

    public UnlockProtectionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnlockProtectionView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // attachToRoot true puts the layout's views directly under this FrameLayout, so the
        // findViewById calls below search them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_passcode_unlock, this, true);
        passwordLayout = findViewById(R.id.password_layout);
        EditText editText = passwordLayout.getEditText();
        editText.addTextChangedListener(new ErrorRemovingTextWatcher(passwordLayout));

        View unlockBtn = findViewById(R.id.unlockButton);
        unlockBtn.setOnClickListener(view -> {
            KeyboardUtils.hideKeyboard(passwordLayout.getEditText());
            // The keyboard is hidden even with no listener set; without a listener the click is
            // dropped.
            if (onUnlockClickListener != null) {
                onUnlockClickListener.onUnlockClick(editText.getText().toString());
            }
        });

        // GO goes through performClick, so keyboard submit and button tap share one path.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_GO) {
                unlockBtn.performClick();
                return true;
            }
            return false;
        });

        findViewById(R.id.forgotPasscodeButton).setOnClickListener(view -> {
            if (onResetClickListener != null) {
                onResetClickListener.onClick(view);
            }
        });

    }

    /**
     * Passing null clears the error.
     */
    public void setError(@Nullable String error) {
        passwordLayout.setError(error);
    }

    public void setOnResetClickListener(OnClickListener onResetClickListener) {
        this.onResetClickListener = onResetClickListener;
    }

    public void setOnUnlockClickListener(OnUnlockClickListener onUnlockClickListener) {
        this.onUnlockClickListener = onUnlockClickListener;
    }

    /**
     * Shows the keyboard for the password field so the user can start typing.
     */
    public void setReadyForInput() {
        KeyboardUtils.showKeyboard(passwordLayout.getEditText());
    }
}
