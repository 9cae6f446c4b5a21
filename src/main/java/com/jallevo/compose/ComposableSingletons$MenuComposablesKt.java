/*
 * Holds one shared composable lambda for a lazy list item that emits an empty, full-width Spacer
 * 1dp high. The lambda is created once when the class is loaded with a fixed key and is returned
 * by the accessor, so every caller uses the same instance.
 */
package com.jallevo.compose;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.unit.Dp;

public final class ComposableSingletons$MenuComposablesKt {
    public static final ComposableSingletons$MenuComposablesKt INSTANCE = new ComposableSingletons$MenuComposablesKt();

    private static Function3<LazyItemScope, Composer, Integer, Unit> lambda$1733543670 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1733543670, false, new Function3<LazyItemScope, Composer, Integer, Unit>() {
        @Override
        public Unit invoke(LazyItemScope lazyItemScope, Composer composer, Integer num) {
            invoke(lazyItemScope, composer, num.intValue());
            return Unit.INSTANCE;
        }

        // The body is skipped only when i & 17 equals 16, meaning bit 16 is set and the force bit
        // is clear. The Spacer receives flag 6, so its modifier is treated as static.
        public final void invoke(LazyItemScope item, Composer composer, int i) {
            Intrinsics.checkNotNullParameter(item, "$this$item");
            if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1733543670, i, -1, "com.jallevo.compose.ComposableSingletons$MenuComposablesKt.lambda$1733543670.<anonymous> (MenuComposables.kt:110)");
            }
            SpacerKt.Spacer(SizeKt.height-3ABfNKs(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), Dp.constructor-impl(1)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    });

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$1733543670$menu_compose_release() {
        return lambda$1733543670;
    }
}
