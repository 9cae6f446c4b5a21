/*
 * Keeps one shared composable lambda for a lazy list item; it is created when the class loads and
 * handed out by its getter, so each composition reuses it. The lambda draws a HorizontalDivider
 * whose modifier adds window insets padding taken from the horizontal helper.
 */
package com.jallevo.ui.autoupload.settings;

import com.jallevo.WindowsInsetsKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material3.DividerKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.WindowInsets;

public final class ComposableSingletons$AutoUploadSettingsFragmentKt {
    public static final ComposableSingletons$AutoUploadSettingsFragmentKt INSTANCE = new ComposableSingletons$AutoUploadSettingsFragmentKt();

    private static Function3<LazyItemScope, Composer, Integer, Unit> _lambda$_1227438365 = (Function3<LazyItemScope, Composer, Integer, Unit>) ComposableLambdaKt.composableLambdaInstance(-1227438365, false, (Function3<LazyItemScope, Composer, Integer, Unit>) (scope, composer, changed) -> lambda__1227438365$lambda$0(scope, composer, (int) changed));

    // List item padded by the horizontal window insets
    private static final Unit lambda__1227438365$lambda$0(LazyItemScope $this$item, Composer composer, int changed) {
        // The body runs unless bit 4 is set while bit 0 is clear; the LazyItemScope receiver is
        // never read.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1227438365, changed, -1, "com.jallevo.ui.autoupload.settings.ComposableSingletons$AutoUploadSettingsFragmentKt.lambda$-1227438365.<anonymous> (AutoUploadSettingsFragment.kt:184)");
            }
            // The trailing 6 sets default bits 1 and 2, so the divider's thickness and color come
            // from its defaults and the 0.0F and 0L passed here are ignored.
            DividerKt.HorizontalDivider-9IZ8Weo(WindowInsetsPaddingKt.windowInsetsPadding(Modifier.Companion, WindowsInsetsKt.horizontal(WindowInsets.Companion, composer, 6)), 0.0F, 0L, composer, 0, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the instance created at class load; nothing here ever rebuilds it.
     */
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$_1227438365$autoupload_release() {
        return _lambda$_1227438365;
    }
}
