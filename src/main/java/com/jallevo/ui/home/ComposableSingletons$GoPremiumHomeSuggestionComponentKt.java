/*
 * Keeps two Compose content lambdas in static fields, so each is created once and the same
 * instance is reused. One fills a card's column with the go-premium banner stretched to full
 * width. The other puts the go-premium label text into a filled tonal button's row. Each lambda is
 * wrapped by ComposableLambda.composableLambdaInstance under a fixed integer key and is handed out
 * through a getter on the shared INSTANCE.
 */
package com.jallevo.ui.home;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.TextKt;
import kotlin.Unit;

public final class ComposableSingletons$GoPremiumHomeSuggestionComponentKt {
    public static final ComposableSingletons$GoPremiumHomeSuggestionComponentKt INSTANCE = new ComposableSingletons$GoPremiumHomeSuggestionComponentKt();
    /**
     * The key -1912289576 is the same one the card body passes to traceEventStart, so trace events
     * are tied to this instance.
     */
    private static Function3<ColumnScope, Composer, Integer, Unit> _lambda$_1912289576 = (Function3<ColumnScope, Composer, Integer, Unit>) (Function3) ComposableLambda.composableLambdaInstance(-1912289576,
            false, (Function3<ColumnScope, Composer, Integer, Unit>) (columnScope, composer, i) -> lambda__1912289576$lambda$0(columnScope, composer, i));
    private static Function3<RowScope, Composer, Integer, Unit> _lambda$_1226989220 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambda.composableLambdaInstance(-1226989220,
            false, (Function3<RowScope, Composer, Integer, Unit>) (rowScope, composer, i) -> lambda__1226989220$lambda$0(rowScope, composer, i));

    public final Function3<ColumnScope, Composer, Integer, Unit> getLambda$_1912289576$pcloud_googleplay_pCloudRelease() {
        return _lambda$_1912289576;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda$_1226989220$pcloud_googleplay_pCloudRelease() {
        return _lambda$_1226989220;
    }

    // Content of the go-premium button: its label.
    private static final Unit lambda__1226989220$lambda$0(RowScope rowScope, Composer composer, int i) {
        // The receiver is checked for null before anything runs; the error message names it as the
        // receiver of FilledTonalButton.
        Intrinsics.checkNotNullParameter(rowScope, "$this$FilledTonalButton");
        // The body runs when the first argument is true or the composer says it must execute. With
        // i = 16, 16 & 17 equals 16, so the first argument is false and the composer may skip.
        // With i = 0 or 17 it is true. The low bit i & 1 is passed along as the force flag.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1226989220, i, -1, "com.jallevo.ui.home.ComposableSingletons$GoPremiumHomeSuggestionComponentKt.lambda$-1226989220.<anonymous> (GoPremiumHomeSuggestionComponent.kt:200)");
            }
            // Only the resolved label string and the composer matter here; every other Text
            // argument is a null or zero placeholder left to its default.
            TextKt.Text(StringResources_androidKt.stringResource(R.string.label_go_premium, composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the Text emitted in the earlier composition stays in place and the
            // body is not re-run.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Content of the go-premium card: the full-width banner.
    private static final Unit lambda__1912289576$lambda$0(ColumnScope columnScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(columnScope, "$this$Card");
        // Same skip rule as the button content: i = 16 lets the composer skip the banner, other
        // values of those two bits force it to run.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1912289576, i, -1, "com.jallevo.ui.home.ComposableSingletons$GoPremiumHomeSuggestionComponentKt.lambda$-1912289576.<anonymous> (GoPremiumHomeSuggestionComponent.kt:170)");
            }
            // The 0.0f fraction is ignored because the mask 1 marks it as defaulted, so
            // fillMaxWidth uses its default fraction.
            GoPremiumHomeSuggestionComponentKt.GoPremiumBannerContent(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), composer, 6, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
