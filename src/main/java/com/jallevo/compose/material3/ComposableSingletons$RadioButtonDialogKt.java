/*
 * Supplies two composable lambdas, each receiving a BoxScope and a ScrollAwareContainerState, that
 * draw a horizontal divider fading in and out with scroll. Both read the state's scroll fraction
 * and animate a target alpha of 1 once the fraction passes 0.01 and 0 otherwise. They differ only
 * in their key and animation label, one naming a top divider and one a bottom divider. Both are
 * built once in the static initializer and returned by getters.
 */
package com.jallevo.compose.material3;

import androidx.compose.animation.core.AnimateAsStateKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxScope;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.ComposerKt;

public final class ComposableSingletons$RadioButtonDialogKt {
    public static final ComposableSingletons$RadioButtonDialogKt INSTANCE;

    private static Function4<BoxScope, ScrollAwareContainerState, Composer, Integer, Unit> lambda1;

    private static Function4<BoxScope, ScrollAwareContainerState, Composer, Integer, Unit> lambda2;

    static {
        ComposableSingletons$RadioButtonDialogKt instance = new ComposableSingletons$RadioButtonDialogKt();
        INSTANCE = instance;
        lambda1 = (Function4<BoxScope, ScrollAwareContainerState, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(-848989223, false,
                (Function4<BoxScope, ScrollAwareContainerState, Composer, Integer, Unit>) (scope, state, composer, changed) -> lambda1$lambda$2(scope, state, composer, (int) changed));
        lambda2 = (Function4<BoxScope, ScrollAwareContainerState, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(1325647888, false,
                (Function4<BoxScope, ScrollAwareContainerState, Composer, Integer, Unit>) (scope, state, composer, changed) -> lambda2$lambda$4(scope, state, composer, (int) changed));
    }

    public final Function4<BoxScope, ScrollAwareContainerState, Composer, Integer, Unit> getLambda$_848989223$material3_release() {
        return lambda1;
    }

    public final Function4<BoxScope, ScrollAwareContainerState, Composer, Integer, Unit> getLambda$1325647888$material3_release() {
        return lambda2;
    }

    /**
     * Draws the divider labelled as the top one, with its alpha tied to the scroll fraction of it.
     */
    private static final Unit lambda1$lambda$2(BoxScope $this$ScrollAwareContainer, ScrollAwareContainerState it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$ScrollAwareContainer, "$this$ScrollAwareContainer");
        Intrinsics.checkNotNullParameter(it, "it");
        // When the caller left the bits for it unset (no 16 or 32), the composer compares it with
        // the previous value and records 32 if it changed or 16 if it is the same.
        if (($changed & 48) == 0) {
            $changed |= $composer.changed(it) ? 32 : 16;
        }
        // Skipping is allowed only when $changed & 145 equals 144, meaning bits 16 and 128 are set
        // and bit 1 is clear; a changed state (32) never equals 144, so the body runs.
        if ($composer.shouldExecute(($changed & 145) != 144, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-848989223, $changed, -1, "com.jallevo.compose.material3.ComposableSingletons$RadioButtonDialogKt.lambda$-848989223.<anonymous> (RadioButtonDialog.kt:65)");
            }

            // The target alpha is a step: a fraction of 0.005 gives 0 and a fraction of 0.3 gives
            // 1, and the animation eases between them rather than jumping.
            State<Float> dividerAlphaTransition$delegate = AnimateAsStateKt.animateFloatAsState(it.getScrollFraction() > 0.01f ? 1.0f : 0.0f, null, 0.0f, "Radio Dialog Top Divider Alpha", null, $composer, 3072, 22);
            // The animated value is read during composition, so the divider is recomposed with
            // each new alpha while the animation runs.
            DividerKt.HorizontalDivider-9IZ8Weo(AlphaKt.alpha(Modifier.Companion, lambda1$lambda$2$lambda$0(dividerAlphaTransition$delegate)), 0.0F, 0L, $composer, 0, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Unboxes the animated Float held by the state into a primitive.
     */
    private static final float lambda1$lambda$2$lambda$0(State<Float> $dividerAlphaTransition$delegate) {
        return ((Number) $dividerAlphaTransition$delegate.getValue()).floatValue();
    }

    /**
     * Has the same logic as lambda1$lambda$2, but keyed by 1325647888 and using the bottom
     * divider's animation label.
     */
    private static final Unit lambda2$lambda$4(BoxScope $this$ScrollAwareContainer, ScrollAwareContainerState it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$ScrollAwareContainer, "$this$ScrollAwareContainer");
        Intrinsics.checkNotNullParameter(it, "it");
        if (($changed & 48) == 0) {
            $changed |= $composer.changed(it) ? 32 : 16;
        }
        if ($composer.shouldExecute(($changed & 145) != 144, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1325647888, $changed, -1, "com.jallevo.compose.material3.ComposableSingletons$RadioButtonDialogKt.lambda$1325647888.<anonymous> (RadioButtonDialog.kt:111)");
            }

            // A fraction above 0.01 targets full opacity; at 0.01 or below the divider fades to
            // invisible.
            State<Float> dividerAlphaTransition$delegate = AnimateAsStateKt.animateFloatAsState(it.getScrollFraction() > 0.01f ? 1.0f : 0.0f, null, 0.0f, "Radio Dialog Bottom Divider Alpha", null, $composer, 3072, 22);
            DividerKt.HorizontalDivider-9IZ8Weo(AlphaKt.alpha(Modifier.Companion, lambda2$lambda$4$lambda$2(dividerAlphaTransition$delegate)), 0.0F, 0L, $composer, 0, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Unboxes the bottom divider's animated Float into a primitive.
     */
    private static final float lambda2$lambda$4$lambda$2(State<Float> $dividerAlphaTransition$delegate) {
        return ((Number) $dividerAlphaTransition$delegate.getValue()).floatValue();
    }
}
