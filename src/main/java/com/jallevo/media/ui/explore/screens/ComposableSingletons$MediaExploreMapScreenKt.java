/*
 * Holds one shared composable lambda that draws the default filled my-location icon with a
 * localized content description. The field wraps myLocationIcon once when the class loads, and the
 * getter hands that same instance to every caller, so recomposition sees a stable lambda. Each
 * call either draws the icon, wrapped in a trace span when tracing is active, or skips its group.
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
import androidx.compose.material.icons.filled.MyLocationKt;
import kotlin.Unit;

public final class ComposableSingletons$MediaExploreMapScreenKt {
    public static final ComposableSingletons$MediaExploreMapScreenKt INSTANCE = new ComposableSingletons$MediaExploreMapScreenKt();

    /**
     * Built once when the class loads, so every caller shares this one instance. The key 322525173
     * must match the key passed to ComposerKt.traceEventStart below.
     */
    private static Function2<Composer, Integer, Unit> lambda$322525173 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(322525173, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> myLocationIcon(composer, (int) changed));

    // "My location" icon content.
    private static final Unit myLocationIcon(Composer composer, int changed) {
        // Runs the body unless the changed flags show nothing changed; otherwise the else branch
        // skips the group and keeps the earlier output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(322525173, changed, -1,
                        "com.jallevo.media.ui.explore.screens.ComposableSingletons$MediaExploreMapScreenKt.lambda$322525173.<anonymous> (MediaExploreMapScreen.kt:400)");
            }
            // The last argument 12 marks the null modifier and the 0L tint as placeholders, so
            // Icon uses its own defaults for both.
            IconKt.Icon(MyLocationKt.getMyLocation(Icons.INSTANCE.getDefault()), StringResources_androidKt.stringResource(R.string.content_description_my_location, composer, 0), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2<Composer, Integer, Unit> getLambda$322525173$media_release() {
        return lambda$322525173;
    }
}
