/*
 * Click handler of the battery optimization suggestion. Each run logs two events with the default
 * EventsLogger: a card click tagged "battery_optimizations", and an "ignore_battery_optimizations"
 * event tagged "home_screen_suggestion". It then calls ActivityUtilsKt to prompt for ignoring
 * battery optimizations through the remembered launcher, handing over a callback that shows an
 * error toast.
 */
package com.jallevo.ui.suggestions;

import android.content.Context;
import android.content.Intent;

import com.jallevo.tracking.EventsLogger;
import com.jallevo.tracking.LoggingDecoratorsKt;
import com.jallevo.ui.MainHomeSectionScope;
import com.jallevo.utils.ActivityUtilsKt;

import java.util.Map;
import java.util.Set;

import androidx.activity.result.ActivityResult;
import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.SetsKt;
import kotlin.Unit;

final class EnableBatteryOptimizationsAction extends Lambda implements Function0 {
    final MainHomeSectionScope scope;

    /**
     * This launcher's result callback restarts the suggestion view model.
     * BatteryOptimizationsSuggestionContent rebuilds this action whenever the launcher or the
     * context changes.
     */
    final ManagedActivityResultLauncher<Intent, ActivityResult> batteryOptimizationLauncher;

    final Context context;


    public EnableBatteryOptimizationsAction(MainHomeSectionScope $scope, ManagedActivityResultLauncher<Intent, ActivityResult> $batteryOptimizationLauncher, Context $context) {
        super(0);
        scope = $scope;
        batteryOptimizationLauncher = $batteryOptimizationLauncher;
        context = $context;
    }

    public Object invoke() {
        promptIgnoreBatteryOptimizations();
        return Unit.INSTANCE;
    }

    /**
     * Both events carry empty tag sets and empty property maps.
     */
    public final void promptIgnoreBatteryOptimizations() {
        ManagedActivityResultLauncher<Intent, ActivityResult> launcher = batteryOptimizationLauncher;
        Context context = this.context;
        Set<String> originTags = SetsKt.emptySet();
        Map properties = MapsKt.emptyMap();
        // Both events are logged before the prompt attempt, so they are recorded even if the
        // prompt step ends early.
        LoggingDecoratorsKt.event("home_suggestion_card_click", originTags, properties, "battery_optimizations", EventsLogger.Companion.getDefault());
        LoggingDecoratorsKt.event("ignore_battery_optimizations", SetsKt.emptySet(), MapsKt.emptyMap(), "home_screen_suggestion", EventsLogger.Companion.getDefault());
        ActivityUtilsKt.attemptToPromptIgnoreBatteryOptimizations(launcher, context, new ShowBatteryOptimizationErrorToast(context));
    }
}
