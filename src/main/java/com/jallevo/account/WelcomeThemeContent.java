/*
 * Middle layer of the welcome screen's composition. It sits between the theme applied by
 * WelcomeActivity and WelcomeNavigationContent, and sets the overscroll configuration local to
 * null, which turns off the overscroll effect for everything below.
 */
package com.jallevo.account;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.OverscrollConfiguration_androidKt;
import kotlin.Unit;

/**
 * Themed content of WelcomeActivity. It provides one value through CompositionLocalKt.CompositionLocalProvider and renders
 * WelcomeNavigationContent inside it.
 */
final class WelcomeThemeContent extends Lambda implements Function2 {
    /**
     * This activity is passed on to WelcomeNavigationContent, which reads its view model and calls
     * back into it.
     */
    final WelcomeActivity welcomeActivity;

    WelcomeThemeContent(WelcomeActivity activity) {
        super(2);
        welcomeActivity = activity;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(995472517, changed, -1, "com.jallevo.account.WelcomeActivity.onCreate.<anonymous>.<anonymous> (WelcomeActivity.kt:25)");
        }
        // CompositionLocalProvider takes an array of provided values. Only the overscroll local is
        // overridden; other locals pass through unchanged.
        ProvidedValue[] providedValues = new ProvidedValue[]{OverscrollConfiguration_androidKt.getLocalOverscrollConfiguration().provides(null)};
        // 1009129797 is the same key that WelcomeNavigationContent passes to ComposerKt.traceEventStart.
        CompositionLocalKt.CompositionLocalProvider(providedValues, (Function2) ComposableLambdaKt.composableLambda(composer, 1009129797, true, new WelcomeNavigationContent(welcomeActivity)), composer, 56);
        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();
    }
}
