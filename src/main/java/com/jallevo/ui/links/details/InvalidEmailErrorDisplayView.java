/*
 * For code 2018, sets the invalid_email string as the error of one TextInputLayout and returns
 * true. For any other code it shows nothing and returns false.
 */
package com.jallevo.ui.links.details;

import com.google.android.material.textfield.TextInputLayout;
import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.ui.links.R;
import com.jallevo.utils.ViewUtils;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class InvalidEmailErrorDisplayView implements ErrorDisplayView {
    private final TextInputLayout inputLayout;
    public static final int $stable = 8;

    public InvalidEmailErrorDisplayView(TextInputLayout inputLayout) {
        Intrinsics.checkNotNullParameter(inputLayout, "inputLayout");
        this.inputLayout = inputLayout;
    }

    @Override
    public boolean displayError(int errorCode, Map<String, ?> args) {
        Intrinsics.checkNotNullParameter(args, "args");
        // args must be non-null but is not read; only the code decides the outcome.
        if (errorCode != 2018) {
            return false;
        }
        TextInputLayout inputLayout = this.inputLayout;
        // The text is read through the layout's own resources, so it follows that view's context.
        String string = inputLayout.getResources().getString(R.string.invalid_email);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        ViewUtils.setLayoutError(inputLayout, string);
        return true;
    }
}
