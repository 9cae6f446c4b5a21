/*
 * Holds one shared composable lambda that shows the empty favourites content. It is built once
 * when the class loads and handed out through a getter. When composer.shouldExecute lets the body
 * run, it calls FavouritesContentKt.EmptyFavouritesContent_DzVHIIc with a 64 dp value and the
 * bodyLarge and bodySmall text styles read from MaterialTheme, inside an optional trace pair.
 * Otherwise it skips to the group end.
 */
package com.jallevo.ui.files;

import com.jallevo.ui.files.favourites.FavouritesContentKt;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.MaterialTheme;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.ComposerKt;

public final class ComposableSingletons$FavouritesHomeComponentKt {
    /**
     * The lambda is static, so INSTANCE only gives access to the getter.
     */
    public static final ComposableSingletons$FavouritesHomeComponentKt INSTANCE = new ComposableSingletons$FavouritesHomeComponentKt();

    /**
     * Built once when the class loads and shared by every caller. The key given to ComposableLambdaKt.composableLambdaInstance is
     * repeated in the field name, the ComposerKt.traceEventStart call and the getter, and all must stay equal.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_1197820490 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1197820490, false, (Function2<Composer, Integer, Unit>) (composer, i) -> lambda__1197820490$lambda$0(composer, (int) i));

    private static final Unit lambda__1197820490$lambda$0(Composer composer, int i) {
        // The first argument is false only when the low two bits of i equal 2. For example, i = 6
        // gives 6 & 3 = 2 and passes false with 0, while i = 5 gives 1 and passes true with 1.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1197820490, i, -1, "com.jallevo.ui.files.ComposableSingletons$FavouritesHomeComponentKt.lambda$-1197820490.<anonymous> (FavouritesHomeComponent.kt:49)");
            }
            FavouritesContentKt.EmptyFavouritesContent_DzVHIIc(null, Dp.constructor-impl(64), MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyLarge(), MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall(), composer, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_1197820490$files_release() {
        return _lambda$_1197820490;
    }
}
