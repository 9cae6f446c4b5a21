/*
 * Provides three shared composable lambdas used by the account settings components. Two are
 * AnimatedVisibility content: a small circular progress indicator and a refresh icon. The third is
 * a BoxScope lambda for a CircleBox. Each is built once into a static field and returned by a
 * getter on INSTANCE. The two AnimatedVisibility bodies have no shouldExecute check, so they emit
 * their element on every call. The BoxScope body has the check but emits nothing, only the trace
 * calls.
 */
package com.jallevo.ui.account;

import kotlin.Unit;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.material.icons.filled.RefreshKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxScope;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.Modifier;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.ComposerKt;

/**
 * Composable lambdas of the account settings components, created once and shared.
 */
public final class ComposableSingletons$AccountSettingsComponentsKt {
    /**
     * Holder instance for the getters; the lambdas themselves live in static fields, so there is
     * one set per class, not per instance.
     */
    public static final ComposableSingletons$AccountSettingsComponentsKt INSTANCE = new ComposableSingletons$AccountSettingsComponentsKt();

    /**
     * The AnimatedVisibilityScope receiver fits this lambda to AnimatedVisibility's content slot.
     * The scope is only null-checked inside the body.
     */
    private static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> lambda$1620970305 = (Function3<AnimatedVisibilityScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1620970305,
            false, (Function3<AnimatedVisibilityScope, Composer, Integer, Unit>) (scope, composer, changed) -> lambda_1620970305$lambda$0(scope, composer, (int) changed));

    private static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> _lambda$_550544214 = (Function3<AnimatedVisibilityScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-550544214,
            false, (Function3<AnimatedVisibilityScope, Composer, Integer, Unit>) (scope, composer, changed) -> lambda__550544214$lambda$0(scope, composer, (int) changed));

    /**
     * BoxScope lambda whose body emits no element, so a CircleBox given this content stays empty.
     */
    private static Function3<BoxScope, Composer, Integer, Unit> _lambda$_405150803 = (Function3<BoxScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-405150803,
            false, (Function3<BoxScope, Composer, Integer, Unit>) (scope, composer, changed) -> lambda__405150803$lambda$0(scope, composer, (int) changed));

    private static final Unit lambda__405150803$lambda$0(BoxScope CircleBox, Composer composer, int $composer) {
        Intrinsics.checkNotNullParameter(CircleBox, "$this$CircleBox");
        // With mask 17, a flags value of 16 skips and 17 runs. Either branch returns Unit without
        // emitting UI.
        if (composer.shouldExecute(($composer & 17) != 16, $composer & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-405150803, $composer, -1, "com.jallevo.ui.account.ComposableSingletons$AccountSettingsComponentsKt.lambda$-405150803.<anonymous> (AccountSettingsComponents.kt:592)");
            }
            // Nothing sits between traceEventStart and traceEventEnd, so a run only records a
            // trace span when tracing is on.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__550544214$lambda$0(AnimatedVisibilityScope AnimatedVisibility, Composer composer, int $composer) {
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        // There is no shouldExecute or skipToGroupEnd here. The icon is emitted every time this
        // lambda is invoked, and there is no path that skips the group.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-550544214, $composer, -1, "com.jallevo.ui.account.ComposableSingletons$AccountSettingsComponentsKt.lambda$-550544214.<anonymous> (AccountSettingsComponents.kt:415)");
        }
        // Refresh icon at 32 dp, tinted with the theme's primary colour. Its content description
        // is null, so accessibility services get no label for it.
        IconKt.Icon-ww6aTOc(RefreshKt.getRefresh(Icons.Filled.INSTANCE), null, SizeKt.size-3ABfNKs(Modifier.Companion, Dp.constructor-impl(32)), MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getPrimary-0d7_KjU(), composer, 432, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_1620970305$lambda$0(AnimatedVisibilityScope AnimatedVisibility, Composer composer, int $composer) {
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1620970305, $composer, -1, "com.jallevo.ui.account.ComposableSingletons$AccountSettingsComponentsKt.lambda$1620970305.<anonymous> (AccountSettingsComponents.kt:404)");
        }
        // 24 dp spinner in the primary colour with a 2.5 dp stroke. No progress value is passed,
        // so it spins continuously rather than showing a fraction. The float 2.5 becomes a Dp
        // directly, so the stroke is not rounded to a whole dp.
        ProgressIndicatorKt.CircularProgressIndicator(SizeKt.size-3ABfNKs(Modifier.Companion, Dp.constructor-impl(24)), MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getPrimary-0d7_KjU(), Dp.constructor-impl((float) 2.5), 0L, 0, 0.0f, composer, 390, 56);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the same object on every call, so AnimatedVisibility receives an unchanged content
     * lambda across recompositions.
     */
    public final Function3<AnimatedVisibilityScope, Composer, Integer, Unit> getLambda$1620970305$account_release() {
        return lambda$1620970305;
    }

    public final Function3<AnimatedVisibilityScope, Composer, Integer, Unit> getLambda$_550544214$account_release() {
        return _lambda$_550544214;
    }

    public final Function3<BoxScope, Composer, Integer, Unit> getLambda$_405150803$account_release() {
        return _lambda$_405150803;
    }
}
