package com.jallevo.ui.files.favourites;

import com.jallevo.ui.files.R;

import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.material3.TextKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.ComposerKt;

/**
 * Top-bar lambdas that capture nothing. They are created once as static fields, so every
 * composition of the top bar reuses the same instances. The id given to ComposableLambdaKt.composableLambdaInstance must match the id
 * given to ComposerKt.traceEventStart in the same lambda.
 */
public final class ComposableSingletons$FavouritesScreenTopBarKt {
    public static final ComposableSingletons$FavouritesScreenTopBarKt INSTANCE = new ComposableSingletons$FavouritesScreenTopBarKt();
    /**
     * Upgrade button content: the premium diamond drawable and the upgrade string, with a size of
     * 32 applied through SizeKt.size and Dp.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_1876868775 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1876868775, false, (Function2<Composer, Integer, Unit>) (composer, i) -> {
        // The body runs unless the low two bits of i equal 2. Otherwise composer.O() is called
        // instead and nothing is emitted.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Every ComposerKt.traceEventStart is paired with a ComposerKt.traceEventEnd under the same ComposerKt.isTraceInProgress() check. Keep the pair
            // together when editing the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1876868775, i, -1, "com.jallevo.ui.files.favourites.ComposableSingletons$FavouritesScreenTopBarKt.lambda$-1876868775.<anonymous> (FavouritesScreenTopBar.kt:82)");
            }
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_premium_diamond, composer, 0), StringResources_androidKt.stringResource(R.string.upgrade_button_text, composer, 0), SizeKt.size-3ABfNKs(Modifier.Companion, Dp.constructor-impl(32)), null, null, 0.0f, null, composer, Painter.$stable | 384, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });
    private static Function2<Composer, Integer, Unit> lambda$1463715651 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1463715651, false, (Function2<Composer, Integer, Unit>) (composer, i) -> {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1463715651, i, -1, "com.jallevo.ui.files.favourites.ComposableSingletons$FavouritesScreenTopBarKt.lambda$1463715651.<anonymous> (FavouritesScreenTopBar.kt:105)");
            }
            // Favourites label. Its style is the theme's text style copied through TextStyle.copy with one
            // field replaced by FontWeight.Bold.
            String label = StringResources_androidKt.stringResource(R.string.label_favourites, composer, 0);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int $changed = MaterialTheme.$stable;
            TextStyle textStyle = TextStyle.copy-p1EtxEg$default(theme.getTypography(composer, $changed).getBodyMedium(), 0L, 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null);
            TextKt.Text--4IGK_g(label, null, theme.getColorScheme(composer, $changed).getOnSurface-0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });
    /**
     * Unlike the other two lambdas, this one never takes a skip branch and always emits a
     * full-width ProgressIndicatorKt.LinearProgressIndicator bar.
     */
    private static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> lambda$1270304683 = (Function3<AnimatedVisibilityScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1270304683, false, (Function3<AnimatedVisibilityScope, Composer, Integer, Unit>) (animatedVisibilityScope, composer, i) -> {
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1270304683, i, -1, "com.jallevo.ui.files.favourites.ComposableSingletons$FavouritesScreenTopBarKt.lambda$1270304683.<anonymous> (FavouritesScreenTopBar.kt:113)");
        }
        ProgressIndicatorKt.LinearProgressIndicator-rIrjwxo(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), 0L, 0L, 0, 0.0f, composer, 6, 30);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    });

    public final Function2<Composer, Integer, Unit> getLambda$_1876868775$files_release() {
        return _lambda$_1876868775;
    }

    public final Function3<AnimatedVisibilityScope, Composer, Integer, Unit> getLambda$1270304683$files_release() {
        return lambda$1270304683;
    }

    public final Function2<Composer, Integer, Unit> getLambda$1463715651$files_release() {
        return lambda$1463715651;
    }
}
