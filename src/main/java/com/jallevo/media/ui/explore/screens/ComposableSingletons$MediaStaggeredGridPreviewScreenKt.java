/*
 * Supplies one shared composable lambda that draws the auto-mirrored filled back arrow with a
 * localized navigate-back description. The lambda is created once when the class loads and
 * returned by the getter, so every caller gets the same stable instance. On each call,
 * navigateBackIcon either draws the icon, wrapped in a trace span when tracing is active, or skips
 * its group when the changed flags allow.
 */
package com.jallevo.media.ui.explore.screens;

import com.jallevo.ui.media.R;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;

public final class ComposableSingletons$MediaStaggeredGridPreviewScreenKt {
    public static final ComposableSingletons$MediaStaggeredGridPreviewScreenKt INSTANCE = new ComposableSingletons$MediaStaggeredGridPreviewScreenKt();

    /**
     * Created once at class load. The key -587970758 must match the key given to ComposerKt.traceEventStart, and the
     * field name spells the minus as an underscore.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_587970758 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-587970758, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> navigateBackIcon(composer, (int) changed));

    // "Navigate back" icon content.
    private static final Unit navigateBackIcon(Composer composer, int changed) {
        // If shouldExecute returns false, nothing is emitted and skipToGroupEnd keeps what was
        // composed before.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-587970758, changed, -1,
                        "com.jallevo.media.ui.explore.screens.ComposableSingletons$MediaStaggeredGridPreviewScreenKt.lambda$-587970758.<anonymous> (MediaStaggeredGridPreviewScreen.kt:49)");
            }
            // With 12 as the last argument, the null modifier and the 0L tint are ignored, and
            // Icon uses its default modifier and default tint instead.
            IconKt.Icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.content_description_navigate_back, composer, 0), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_587970758$media_release() {
        return _lambda$_587970758;
    }
}
