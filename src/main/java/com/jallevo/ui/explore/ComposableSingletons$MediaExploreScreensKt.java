/*
 * Holds two composable lambdas in static fields so each is created once and the same instance is
 * reused on every composition. The first draws nothing; it only opens and closes its trace section
 * when tracing is on. The second draws a back-arrow icon tinted with the theme's onBackground
 * color and labelled with a navigate-back content description. The module-internal getters hand
 * these instances to the explore screens.
 */
package com.jallevo.ui.explore;

import com.jallevo.ui.gallery.R;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.IconKt;
import androidx.compose.material.icons.Icons;

public final class ComposableSingletons$MediaExploreScreensKt {
    public static final ComposableSingletons$MediaExploreScreensKt INSTANCE = new ComposableSingletons$MediaExploreScreensKt();
    /**
     * Each lambda is wrapped with a fixed integer key, which is the same key its body passes to
     * traceEventStart.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_372315867 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-372315867, false,
            (Function2<Composer, Integer, Unit>) ($composer, $changed) -> lambda__372315867$lambda$0($composer, (int) $changed));
    private static Function2<Composer, Integer, Unit> _lambda$_69905275 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-69905275, false,
            (Function2<Composer, Integer, Unit>) ($composer, $changed) -> lambda__69905275$lambda$0($composer, (int) $changed));

    private static final Unit lambda__372315867$lambda$0(Composer $composer, int $changed) {
        // The body runs unless the change flags show no change and no forced run; otherwise the
        // composer skips to the end of the group.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-372315867, $changed, -1, "com.jallevo.ui.explore.ComposableSingletons$MediaExploreScreensKt.lambda$-372315867.<anonymous> (MediaExploreScreens.kt:140)");
            }
            // Nothing is emitted between the trace calls, so this lambda contributes no UI.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__69905275$lambda$0(Composer $composer, int $changed) {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-69905275, $changed, -1, "com.jallevo.ui.explore.ComposableSingletons$MediaExploreScreensKt.lambda$-69905275.<anonymous> (MediaExploreScreens.kt:151)");
            }
            ImageVector icon = ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
            // The color is read from the current MaterialTheme inside the lambda, so the icon
            // follows theme changes when it recomposes.
            long color = MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable).getOnBackground-0d7_KjU();
            // The null modifier and the trailing masks leave the icon's optional settings at their
            // defaults.
            IconKt.Icon-ww6aTOc(icon, StringResources_androidKt.stringResource(R.string.content_description_navigate_back, $composer, 0), null, color, $composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_372315867$gallery_release() {
        return _lambda$_372315867;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_69905275$gallery_release() {
        return _lambda$_69905275;
    }
}
