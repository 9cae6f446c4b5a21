/*
 * Keeps one composable lambda in a static field, built once, that takes a RowScope receiver and
 * renders a Text holding the string resource label_open_map. The getter returns that stored
 * instance on every call.
 */
package com.jallevo.ui.explore.places;

import com.jallevo.ui.gallery.R;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.TextKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ComposerKt;

public final class ComposableSingletons$PlacesCardComponentKt {
    public static final ComposableSingletons$PlacesCardComponentKt INSTANCE = new ComposableSingletons$PlacesCardComponentKt();

    /**
     * Created at class load with key 719148776's counterpart 690100675, the same key later given
     * to traceEventStart; the adapter unboxes the Integer argument.
     */
    private static Function3<RowScope, Composer, Integer, Unit> lambda$690100675 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(690100675, false,
            (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> lambda_690100675$lambda$0(scope, composer, (int) changed));

    private static final Unit lambda_690100675$lambda$0(RowScope $this$TextButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // 17 masks bits 0 and 4, and skipping needs exactly 16: bit 4 set and bit 0 clear.
        // Example: $changed 16 skips, while 17 or 0 draws the label.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(690100675, $changed, -1, "com.jallevo.ui.explore.places.ComposableSingletons$PlacesCardComponentKt.lambda$690100675.<anonymous> (PlacesCardComponent.kt:61)");
            }
            // The label is read through stringResource with the current composer on each run, so
            // it follows the resources in effect for that composition.
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.label_open_map, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the shared instance made at class load, never a fresh lambda.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda$690100675$gallery_release() {
        return lambda$690100675;
    }
}
