/*
 * Holds fixed composable bodies for the payment pager's common screens: a status screen for when
 * no products are available, a full-size loading indicator, a title label and a back-arrow icon.
 * The two bodies that take PaddingValues apply that padding first, so their content sits inside
 * whatever insets the caller passes. The other two take only the composer and its flags. Each body
 * is built once at class load, and its getter returns that same instance.
 */
package com.jallevo.ui.payments;

import com.jallevo.screen.LoadingScreenKt;
import com.jallevo.screen.StatusScreenKt;

import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TextKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.ComposerKt;

public final class ComposableSingletons$PaymentPagerCommonKt {

    /**
     * The single instance through which the getters are reached.
     */
    public static final ComposableSingletons$PaymentPagerCommonKt INSTANCE = new ComposableSingletons$PaymentPagerCommonKt();

    /**
     * Status body: it pads by innerPadding, then shows the premium diamond drawable with the
     * no-products title and description; the other StatusScreen slots are passed as null or 0.
     */
    private static Function3<PaddingValues, Composer, Integer, Unit> _lambda$_739110132 = (Function3<PaddingValues, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-739110132, false, (Function3<PaddingValues, Composer, Integer, Unit>) (innerPadding, $composer, $changed) -> {
        Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
        // If the caller left the change state of innerPadding unknown (bits 1 and 2 clear), it is
        // settled here: 4 when the composer sees a different value, 2 when it sees the same one.
        if (($changed & 6) == 0) {
            $changed |= $composer.changed(innerPadding) ? 4 : 2;
        }

        // Mask 19 keeps bit 0, bit 1 (the "same" state of innerPadding) and bit 4, and the body
        // may skip only when these come to 18. For example, a changed innerPadding adds 4, which
        // the mask drops, so bit 1 stays clear and the body runs.
        if ($composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-739110132, $changed, -1, "com.jallevo.ui.payments.ComposableSingletons$PaymentPagerCommonKt.lambda$-739110132.<anonymous> (PaymentPagerCommon.kt:118)");
            }

            // innerPadding goes on the outermost modifier, so the whole status screen sits inside
            // it.
            Modifier modifier = PaddingKt.padding(Modifier.Companion, innerPadding);
            Painter painter = PainterResources_androidKt.painterResource(
                    com.jallevo.pcloud.R.drawable.ic_premium_diamond_simple, $composer, 6
            );
            String title = StringResources_androidKt.stringResource(com.jallevo.pcloud.R.string.label_no_products_available, $composer, 6);
            String description = StringResources_androidKt.stringResource(com.jallevo.pcloud.R.string.description_no_products_available, $composer, 6);
            // Arguments are positional, and title and description are both Strings, so swapping
            // them would still compile but show each text in the other's place.
            StatusScreenKt.StatusScreen_Wu8B24Y(
                    modifier,
                    null,
                    title,
                    null,
                    description,
                    null,
                    painter,
                    null,
                    0.0F, null,
                    null,
                    $composer,
                    Painter.$stable << 18,
                    0,
                    1962
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    });
    /**
     * Loading body: fillMaxSize applied after the padding makes the indicator take all the space
     * left inside the insets.
     */
    private static Function3<PaddingValues, Composer, Integer, Unit> lambda$178619444 = (Function3<PaddingValues, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(178619444, false, (Function3<PaddingValues, Composer, Integer, Unit>) (innerPadding, $composer, $changed) -> {
        Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
        // Same change-state check as the status body.
        if (($changed & 6) == 0) {
            $changed |= $composer.changed(innerPadding) ? 4 : 2;
        }

        if ($composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(178619444, $changed, -1, "com.jallevo.ui.payments.ComposableSingletons$PaymentPagerCommonKt.lambda$178619444.<anonymous> (PaymentPagerCommon.kt:133)");
            }

            LoadingScreenKt.LoadingScreen_izGD4Vo(SizeKt.fillMaxSize$default(PaddingKt.padding(Modifier.Companion, innerPadding), 0.0F, 1, null), null, 0L, 0L, $composer, 0, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    });
    /**
     * Shows the label_plans_and_pricing string as plain Text.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_1783972447 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1783972447, false, (Function2<Composer, Integer, Unit>) ($composer, $changed) -> {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1783972447, $changed, -1, "com.jallevo.ui.payments.ComposableSingletons$PaymentPagerCommonKt.lambda$-1783972447.<anonymous> (PaymentPagerCommon.kt:166)");
            }

            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(com.jallevo.pcloud.R.string.label_plans_and_pricing, $composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    });
    /**
     * Back arrow from the auto-mirrored set, so it flips to point right in right-to-left layouts;
     * "Back" is its fixed, untranslated content description.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_1227507455 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1227507455, false, (Function2<Composer, Integer, Unit>) ($composer, $changed) -> {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1227507455, $changed, -1, "com.jallevo.ui.payments.ComposableSingletons$PaymentPagerCommonKt.lambda$-1227507455.<anonymous> (PaymentPagerCommon.kt:169)");
            }

            IconKt.Icon-ww6aTOc(
                    ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE),
                    "Back",
                    null,
                    0L,
                    $composer,
                    48,
                    12
                    );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    });

    /**
     * The Function2 getters serve the two bodies that take only the composer, and the Function3
     * getters serve the two that take PaddingValues.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_1227507455$pcloud_googleplay_pCloudRelease() {
        return _lambda$_1227507455;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_1783972447$pcloud_googleplay_pCloudRelease() {
        return _lambda$_1783972447;
    }

    public final Function3<PaddingValues, Composer, Integer, Unit> getLambda$_739110132$pcloud_googleplay_pCloudRelease() {
        return _lambda$_739110132;
    }

    public final Function3<PaddingValues, Composer, Integer, Unit> getLambda$178619444$pcloud_googleplay_pCloudRelease() {
        return lambda$178619444;
    }
}
