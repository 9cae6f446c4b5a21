/*
 * Shows the two built-in error codes as long toasts built from string resources, and reports any
 * other code as not displayed.
 */
package com.jallevo.base.views.errors;

import android.content.Context;
import android.widget.Toast;

import com.jallevo.base.views.ErrorDisplayView;
import com.jallevo.ui.errorhandling.R;

import java.util.Map;
import java.util.Objects;

public class ToastErrorDisplayDelegate implements ErrorDisplayView {

    private final Context context;

    public ToastErrorDisplayDelegate(Context context) {
        // A null context is rejected at construction, so displayError always has a context to
        // build its toasts from.
        this.context = Objects.requireNonNull(context);
    }

    @Override
    public boolean displayError(int errorCode, Map<String, ?> args) {
        boolean displayed = true;
        switch(errorCode){
            case Companion.ERROR_GENERAL:
                Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_LONG).show();
                break;
            case Companion.ERROR_NETWORK:
                Toast.makeText(context, R.string.error_no_inet, Toast.LENGTH_LONG).show();
                break;
            // Any other code shows nothing and returns false.
            default:
                displayed = false;
        }

        return displayed;
    }
}
