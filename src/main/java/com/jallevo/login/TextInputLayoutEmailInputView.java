/*
 * Maps API error codes onto an email TextInputLayout. Codes 2018 and 2038 each set a localized
 * message on the layout and return true. Any other code returns false and leaves the layout
 * unchanged. The args map is not read.
 */
package com.jallevo.login;

import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.pcloud.R;
import com.jallevo.utils.ViewUtils;

import java.util.Map;

public final class TextInputLayoutEmailInputView implements EmailInputView {
    private final TextInputLayout inputLayout;

    public TextInputLayoutEmailInputView(TextInputLayout inputLayout) {
        this.inputLayout = inputLayout;
    }

    @Override
    public boolean displayError(int errorCode, Map<String, ?> args) {
        switch (errorCode) {
            case 2018:
                ViewUtils.setLayoutError(inputLayout, inputLayout.getResources().getString(R.string.invalid_email));
                return true;
            case 2038:
                ViewUtils.setLayoutError(inputLayout, inputLayout.getResources().getString(R.string.error_2038));
                return true;
        }
        return false;
    }
}
