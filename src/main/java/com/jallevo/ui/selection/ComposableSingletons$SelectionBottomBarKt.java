/*
 * Holds one Compose lambda that draws the close icon for the selection bottom bar. The lambda is
 * created once and cached in a static field, and callers fetch it through the getter, so each
 * recomposition reuses it and no new lambda is allocated.
 */
package com.jallevo.ui.selection;

import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import unnamed.AppTheme;
import kotlin.Unit;

public final class ComposableSingletons$SelectionBottomBarKt {
    public static final ComposableSingletons$SelectionBottomBarKt INSTANCE = new ComposableSingletons$SelectionBottomBarKt();
    /**
     * composableLambdaInstance wraps the body under a fixed key so that Compose can track it as a
     * restartable group. The same key is passed to the trace calls below.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_220982617 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-220982617, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> lambda__220982617$lambda$0(composer, (int) changed));

    // Draws the close icon, tinted from the theme and labelled for accessibility.
    private static final Unit lambda__220982617$lambda$0(Composer composer, int changed) {
        // The low two bits of changed carry the parameters' change state, and a value of 2 means
        // nothing changed. In that case the body may be skipped if the composer allows it.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The tracing hooks run only while a composition trace is being recorded.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-220982617, changed, -1,
                        "com.jallevo.ui.selection.ComposableSingletons$SelectionBottomBarKt.lambda$-220982617.<anonymous> (SelectionBottomBar.kt:93)");
            }
            ImageVector icon = CloseKt.getClose(Icons.Filled.INSTANCE);
            long tint = AppTheme.INSTANCE.getColors(composer, AppTheme.$stable).getIconTint();
            // The last two integers are Compose's change mask and default mask. A default mask of
            // 4 marks the third argument, the modifier passed as null, as defaulted.
            IconKt.Icon(icon, StringResources_androidKt.stringResource(com.jallevo.ui.common.R.string.content_description_close, composer, 0), null, tint, composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When the body is skipped, the output this group produced last time is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the shared cached instance, so every caller gets the same lambda object.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_220982617$selection_compose_release() {
        return _lambda$_220982617;
    }
}
