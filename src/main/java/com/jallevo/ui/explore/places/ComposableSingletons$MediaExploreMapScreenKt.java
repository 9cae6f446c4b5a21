/*
 * Keeps one composable lambda in a static field that draws the default My Location icon, with its
 * content description read from the string resource content_description_my_location. The getter
 * returns that same stored instance on every call, so callers share one object instead of building
 * a new lambda each composition.
 */
package com.jallevo.ui.explore.places;

import com.jallevo.ui.gallery.R;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.IconKt;
import androidx.compose.material.icons.filled.MyLocationKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.ComposerKt;

public final class ComposableSingletons$MediaExploreMapScreenKt {
    public static final ComposableSingletons$MediaExploreMapScreenKt INSTANCE = new ComposableSingletons$MediaExploreMapScreenKt();

    /**
     * Built once at class load through composableLambdaInstance with key 719148776 and false as
     * its second argument; the adapter unboxes the Integer and forwards to the static body.
     */
    private static Function2<Composer, Integer, Unit> lambda$719148776 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(719148776, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> lambda_719148776$lambda$0(composer, (int) changed));

    private static final Unit lambda_719148776$lambda$0(Composer $composer, int $changed) {
        // shouldExecute gets false as its first argument only when the low two bits of $changed
        // equal 2; otherwise the icon is drawn, else skipToGroupEnd keeps the earlier output.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(719148776, $changed, -1, "com.jallevo.ui.explore.places.ComposableSingletons$MediaExploreMapScreenKt.lambda$719148776.<anonymous> (MediaExploreMapScreen.kt:201)");
            }
            IconKt.Icon-ww6aTOc(MyLocationKt.getMyLocation(Icons.INSTANCE.getDefault()), StringResources_androidKt.stringResource(R.string.content_description_my_location, $composer, 0), null, 0L, $composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2<Composer, Integer, Unit> getLambda$719148776$gallery_release() {
        return lambda$719148776;
    }
}
