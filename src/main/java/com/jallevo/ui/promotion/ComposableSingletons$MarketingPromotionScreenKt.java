/*
 * Provides one shared composable body that draws a 24 dp filled close icon, labelled "Promotion
 * screen close action" and tinted with the theme's onSurface color. The static initializer wraps
 * closeActionContent in a composable lambda once, and the getter on INSTANCE returns that same
 * object to every caller.
 */
package com.jallevo.ui.promotion;

import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.DpKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.Unit;

public final class ComposableSingletons$MarketingPromotionScreenKt {
    public static final ComposableSingletons$MarketingPromotionScreenKt INSTANCE = new ComposableSingletons$MarketingPromotionScreenKt();
    /**
     * Assigned only in the static block, so a caller that reaches it through INSTANCE after class
     * initialization gets a non-null lambda.
     */
    private static Function2<Composer, Integer, Unit> closeActionLambda;

    public final Function2<Composer, Integer, Unit> getLambda$2054178937$pcloud_googleplay_pCloudRelease() {
        return closeActionLambda;
    }

    private static final Unit closeActionContent(Composer composer, int $changed) {
        // shouldExecute decides from the change flags whether the body must run; when it returns
        // false, the else branch skips the group so the composer keeps its earlier output.
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2054178937, $changed, -1, "com.jallevo.ui.promotion.ComposableSingletons$MarketingPromotionScreenKt.lambda$2054178937.<anonymous> (MarketingPromotionScreen.kt:87)");
            }
            Modifier modifier = SizeKt.size(Modifier.Companion, DpKt.getDp((float) 24));
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            // The tint is read through the composer, so a theme change recomposes this icon.
            IconKt.Icon(CloseKt.getClose(Icons.Filled.INSTANCE), "Promotion screen close action", modifier, materialTheme.colors(composer, MaterialTheme.$stable).getOnSurface(), composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static {
        // Registers closeActionContent under the same key its trace call uses.
        closeActionLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2054178937, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$MarketingPromotionScreenKt::closeActionContent);
    }
}
