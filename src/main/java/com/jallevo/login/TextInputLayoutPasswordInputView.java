/*
 * Shows password validation errors on one TextInputLayout through ViewUtils.setLayoutError,
 * choosing the message string by error code. It reports whether it handled the code, so codes
 * outside its set can go to other handlers.
 */
package com.jallevo.login;

import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.R;
import com.jallevo.utils.ViewUtils;

import org.jetbrains.annotations.NotNull;

import java.util.Map;

public final class TextInputLayoutPasswordInputView implements PasswordInputView {

    private final TextInputLayout inputLayout;

    public TextInputLayoutPasswordInputView(@NotNull TextInputLayout inputLayout) {
        this.inputLayout = inputLayout;
    }

    @Override
    public boolean displayError(int i, @NotNull Map<String, ?> args) {
        // Codes 1125 and 2032 to 2035 each map to the string resource with the same number.
        if (i != 1125) {
            switch (i) {
                case 2032:
                    ViewUtils.setLayoutError(this.inputLayout, this.inputLayout.getResources().getString(R.string.error_2032));
                    break;
                case 2033:
                    ViewUtils.setLayoutError(this.inputLayout, this.inputLayout.getResources().getString(R.string.error_2033));
                    break;
                case 2034:
                    ViewUtils.setLayoutError(this.inputLayout, this.inputLayout.getResources().getString(R.string.error_2034));
                    break;
                case 2035:
                    ViewUtils.setLayoutError(this.inputLayout, this.inputLayout.getResources().getString(R.string.error_2035));
                    break;
                default:
                    // Not a password error, leave it to other handlers
                    return false;
            }
            // Reached after one of 2032 to 2035 has set its message.
            return true;
        } else {
            ViewUtils.setLayoutError(this.inputLayout, this.inputLayout.getResources().getString(R.string.error_1125));
            return true;
        }
    }
}
