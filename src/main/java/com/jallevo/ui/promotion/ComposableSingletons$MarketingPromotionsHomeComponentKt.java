/*
 * Provides one shared composable body that draws a 16 dp filled close icon labelled "Card action
 * close". The static initializer wraps cardCloseContent in a composable lambda once, and the
 * getter on INSTANCE hands back that same object on each call.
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
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.Unit;

public final class ComposableSingletons$MarketingPromotionsHomeComponentKt {
    public static final ComposableSingletons$MarketingPromotionsHomeComponentKt INSTANCE = new ComposableSingletons$MarketingPromotionsHomeComponentKt();
    /**
     * Set only by the static block, so it is non-null once class initialization has finished.
     */
    private static Function2<Composer, Integer, Unit> cardCloseLambda;

    public final Function2<Composer, Integer, Unit> getLambda$1677909068$pcloud_googleplay_pCloudRelease() {
        return cardCloseLambda;
    }

    private static final Unit cardCloseContent(Composer composer, int $changed) {
        // When shouldExecute returns false, the body is not run and skipToGroupEnd keeps the
        // earlier output in place.
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1677909068, $changed, -1, "com.jallevo.ui.promotion.ComposableSingletons$MarketingPromotionsHomeComponentKt.lambda$1677909068.<anonymous> (MarketingPromotionsHomeComponent.kt:285)");
            }
            Modifier modifier = SizeKt.size(Modifier.Companion, DpKt.getDp((float) 16));
            // No theme color is read here; the tint argument is passed as 0L.
            IconKt.Icon(CloseKt.getClose(Icons.Filled.INSTANCE), "Card action close", modifier, 0L, composer, 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static {
        // Registers cardCloseContent under the same key its trace call uses.
        cardCloseLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1677909068, false, (Function2<Composer, Integer, Unit>) ComposableSingletons$MarketingPromotionsHomeComponentKt::cardCloseContent);
    }
}
