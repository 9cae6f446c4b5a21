package com.jallevo.ui.suggestions;

import android.content.Context;
import android.content.Intent;

import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;
import com.jallevo.ui.MainHomeSectionScope;
import com.jallevo.utils.ActivityUtilsKt;

import java.util.Map;
import java.util.Set;

import unnamed.d6;
import unnamed.fl3;
import unnamed.hm3;
import unnamed.ki2;
import unnamed.m93;
import unnamed.tx5;
import unnamed.z27;

/**
 * Click handler for the battery card. It is cached by the composer and rebuilt only when the
 * launcher or context changes.
 */
final class EnableBatteryOptimizationsAction extends m93 implements ki2 {
    final MainHomeSectionScope scope;

    final fl3<Intent, d6> batteryOptimizationLauncher;

    final Context context;


    public EnableBatteryOptimizationsAction(MainHomeSectionScope $scope, fl3<Intent, d6> $batteryOptimizationLauncher, Context $context) {
        super(0);
        scope = $scope;
        batteryOptimizationLauncher = $batteryOptimizationLauncher;
        context = $context;
    }

    public Object invoke() {
        promptIgnoreBatteryOptimizations();
        return z27.a;
    }

    /**
     * Both analytics events are sent before the prompt is attempted, so a click is logged even if
     * the prompt path then fails. The card-click event comes first, then the feature event.
     */
    public final void promptIgnoreBatteryOptimizations() {
        fl3<Intent, d6> launcher = batteryOptimizationLauncher;
        Context context = this.context;
        Set<String> originTags = tx5.e();
        Map properties = hm3.i();
        LoggingDecoratorsKt.event("home_suggestion_card_click", originTags, properties, "battery_optimizations", EventsLogger.Companion.getDefault());
        LoggingDecoratorsKt.event("ignore_battery_optimizations", tx5.e(), hm3.i(), "home_screen_suggestion", EventsLogger.Companion.getDefault());
        // The toast callable is handed over here. This class never shows it directly.
        ActivityUtilsKt.attemptToPromptIgnoreBatteryOptimizations(launcher, context, new ShowBatteryOptimizationErrorToast(context));
    }
}
