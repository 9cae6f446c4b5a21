package com.jallevo.media.ui.explore.screens;

import com.jallevo.ui.media.R;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material3.MaterialTheme;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ComposableSingletons$MediaExploreScreensKt {
    public static final ComposableSingletons$MediaExploreScreensKt INSTANCE = new ComposableSingletons$MediaExploreScreensKt();

    private static Function2<Composer, Integer, Unit> lambda$231492649 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(231492649, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> emptyContent(composer, (int) changed));

    /**
     * The key -955922551 must match the key passed to ComposerKt.traceEventStart in navigateBackIcon. The field name
     * writes its minus sign as an underscore.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_955922551 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-955922551, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> navigateBackIcon(composer, (int) changed));

    // Content that renders nothing.
    private static final Unit emptyContent(Composer composer, int changed) {
        // Nothing sits between the two ComposerKt.isTraceInProgress blocks, so when this body runs only the ComposerKt.traceEventStart and
        // ComposerKt.traceEventEnd pair executes.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(231492649, changed, -1,
                        "com.jallevo.media.ui.explore.screens.ComposableSingletons$MediaExploreScreensKt.lambda$231492649.<anonymous> (MediaExploreScreens.kt:125)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // "Navigate back" icon tinted with a theme color.
    private static final Unit navigateBackIcon(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-955922551, changed, -1,
                        "com.jallevo.media.ui.explore.screens.ComposableSingletons$MediaExploreScreensKt.lambda$-955922551.<anonymous> (MediaExploreScreens.kt:136)");
            }
            ImageVector icon = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
            // The tint is read from MaterialTheme through composer on each pass rather than stored. With a
            // real tint, the last IconKt.Icon argument is 4, not the 12 used with 0L.
            long tint = MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnBackground-0d7_KjU();
            IconKt.Icon(icon, StringResources_androidKt.stringResource(R.string.content_description_navigate_back, composer, 0), null, tint, composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_955922551$media_release() {
        return _lambda$_955922551;
    }

    public final Function2<Composer, Integer, Unit> getLambda$231492649$media_release() {
        return lambda$231492649;
    }
}
