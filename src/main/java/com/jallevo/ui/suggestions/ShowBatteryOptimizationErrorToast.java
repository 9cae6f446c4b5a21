/*
 * Shows the error_unknown string as a short toast in the captured context.
 * EnableBatteryOptimizationsAction hands this to the battery optimization prompt attempt.
 */
package com.jallevo.ui.suggestions;

import android.content.Context;
import android.widget.Toast;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ShowBatteryOptimizationErrorToast extends Lambda implements Function0 {

    final Context context;

    public ShowBatteryOptimizationErrorToast(Context $context) {
        super(0);
        context = $context;
    }

    public Object invoke() {
        showError();
        return Unit.INSTANCE;
    }

    /**
     * Uses the context captured when the action was built.
     */
    public final void showError() {
        Toast.makeText(context, com.jallevo.ui.autoupload.R.string.error_unknown, Toast.LENGTH_SHORT).show();
    }
}
