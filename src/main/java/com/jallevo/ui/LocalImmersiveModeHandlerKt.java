/*
 * Provides a composition local holding an ImmersiveModeHandler, together with a composable that
 * ties the handler's prepare and release calls to the composition. If no handler is provided,
 * reading the local yields NoOpImmersiveModeHandler.INSTANCE. setupImmersiveMode calls
 * prepareImmersiveMode when it enters the composition or when the handler instance changes. It
 * calls release when it leaves the composition, and before the prepare call for a new handler.
 */
package com.jallevo.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.CompositionLocalKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.DisposableEffectScope;

public final class LocalImmersiveModeHandlerKt {
    /**
     * compositionLocalOf makes readers recompose when a different handler is provided. The lambda
     * supplies the value used when none is provided.
     */
    private static final ProvidableCompositionLocal<ImmersiveModeHandler> LocalImmersiveModeHandler = CompositionLocalKt.compositionLocalOf$default(null, new Function0<ImmersiveModeHandler>() {
        @Override
        public final ImmersiveModeHandler invoke() {
            NoOpImmersiveModeHandler NoOpImmersiveModeHandler = com.jallevo.ui.NoOpImmersiveModeHandler.INSTANCE;
            return (ImmersiveModeHandler) NoOpImmersiveModeHandler;
        }
    }, 1, null);
    public static final ProvidableCompositionLocal<ImmersiveModeHandler> getLocalImmersiveModeHandler() {
        return LocalImmersiveModeHandler;
    }

    /**
     * The int parameter carries change flags for the handler argument. If the caller left bits 2
     * and 4 clear, they are computed here: 4 when the instance changed, 2 when it did not.
     */
    public static final void setupImmersiveMode(final ImmersiveModeHandler immersiveModeHandler, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(immersiveModeHandler, "<this>");
        Composer composerStartRestartGroup = composer.startRestartGroup(-1852355428);
        int i2 = (i & 6) == 0 ? (composerStartRestartGroup.changedInstance(immersiveModeHandler) ? 4 : 2) | i : i;
        // Example: with i = 0 and the same handler as last time, i2 is 2, (2 & 3) == 2, and the
        // body may be skipped. With a new handler, i2 is 4, (4 & 3) is 0, and the body runs.
        if (composerStartRestartGroup.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1852355428, i2, -1, "com.jallevo.ui.setupImmersiveMode (LocalImmersiveModeHandler.kt:24)");
            }
            // The callback is rebuilt only when H reports a change for the handler or the
            // remembered slot holds the Composer.Companion.getEmpty() marker. Otherwise the stored callback is
            // reused.
            boolean zChanged = composerStartRestartGroup.changedInstance(immersiveModeHandler);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                // The effect body calls prepareImmersiveMode and returns a result whose dispose
                // calls release, so every prepare is paired with one release.
                Function1<DisposableEffectScope, DisposableEffectResult> function1 = new Function1<DisposableEffectScope, DisposableEffectResult>() {
                    @Override
                    public final DisposableEffectResult invoke(DisposableEffectScope DisposableEffect) {
                        Intrinsics.checkNotNullParameter(DisposableEffect, "$this$DisposableEffect");
                        immersiveModeHandler.prepareImmersiveMode();
                        return new DisposableEffectResult() {
                            @Override
                            public void dispose() {
                                immersiveModeHandler.release();
                            }
                        };
                    }
                };
                composerStartRestartGroup.updateRememberedValue(function1);
                objRememberedValue = function1;
            }
            // The effect is keyed on the handler. A different instance disposes the old effect,
            // which releases it, before running the new one, which prepares it. i2 & 14 passes on
            // only the handler's change bits.
            EffectsKt.DisposableEffect(immersiveModeHandler, (Function1) objRememberedValue, composerStartRestartGroup, i2 & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing relevant changed, so the existing effect stays in place untouched.
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Registers a restart lambda so this function can be run again alone with the same
            // handler. i | 1 sets the lowest bit, which shouldExecute receives as its second
            // argument.
            scopeUpdateScopeEndRestartGroup.updateScope((composer2, i3) -> {
                LocalImmersiveModeHandlerKt.setupImmersiveMode(immersiveModeHandler, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
