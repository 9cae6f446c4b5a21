package com.jallevo.ui.suggestions;

import android.content.Context;
import android.widget.Toast;

import unnamed.ki2;
import unnamed.m93;
import unnamed.z27;

/**
 * Shows the generic error_unknown text as a short toast. Duration 0 is Toast.LENGTH_SHORT.
 */
final class ShowBatteryOptimizationErrorToast extends m93 implements ki2 {

    final Context context;

    /**
     * Keeps the context so the toast can be shown later, when the action invokes it.
     */
    public ShowBatteryOptimizationErrorToast(Context $context) {
        super(0);
        context = $context;
    }

    public Object invoke() {
        showError();
        return z27.a;
    }

    public final void showError() {
        Toast.makeText(context, com.jallevo.ui.autoupload.R.string.error_unknown, 0).show();
    }
}
