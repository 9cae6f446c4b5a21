/*
 * Holds the fixed composable bodies of the payment pager card screen: chevron icons, a check mark,
 * labels read from string resources and two placeholder texts. Callers fetch them through
 * INSTANCE's getters. None of them captures outside state, so sharing one instance changes nothing
 * from one call to the next. Each body either emits its content or, when the composer lets it
 * skip, jumps to the end of its group.
 */
package com.jallevo.ui.payments;

import androidx.compose.material.icons.filled.CheckKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.ComposerKt;

/**
 * Each field holds one lambda built once at class load, and each getter returns that same instance
 * on every call. The number in a field name is also the key passed to ComposableLambdaKt.composableLambdaInstance and ComposerKt.traceEventStart. Keep all
 * three equal; they are distinct across fields.
 */
public final class ComposableSingletons$PaymentPagerCardScreenKt {

    /**
     * The only instance; the getters are instance methods, so callers reach the lambdas through
     * it.
     */
    public static final ComposableSingletons$PaymentPagerCardScreenKt INSTANCE = new ComposableSingletons$PaymentPagerCardScreenKt();

    /**
     * Draws a rounded ChevronRight icon in a 32 dp square, with a null content description.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_83350086 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-83350086, false, (Function2<Composer, Integer, Unit>) ($composer, $changed) -> {
        // Runs the body unless the low two bits of $changed equal 2 (bit 1 set, bit 0 clear). For
        // example, $changed 2 allows a skip and 3 forces the body; bit 0 is also passed on as the
        // second argument.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // The ComposerKt.traceEventStart/ComposerKt.traceEventEnd pair runs only while ComposerKt.isTraceInProgress() is true, and its text names the source
            // line of this lambda.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-83350086, $changed, -1, "com.jallevo.ui.payments.ComposableSingletons$PaymentPagerCardScreenKt.lambda$-83350086.<anonymous> (PaymentPagerCardScreen.kt:490)");
            }

            // Dp.constructor-impl turns the plain number 32 into a Dp value, and size applies it
            // to both width and height.
            Modifier modifier = SizeKt.size-3ABfNKs(Modifier.Companion, Dp.constructor-impl(32));
            IconKt.Icon-ww6aTOc(androidx.compose.material.icons.rounded.ChevronRightKt.getChevronRight(Icons.Rounded.INSTANCE), null, modifier, 0L, $composer, 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Taken when nothing changed: the composer keeps what this group emitted before, so no
            // icon call is made this time.
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    });
    /**
     * Same chevron body as _lambda$_83350086, but a separate instance with its own key.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_1994453788 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1994453788, false, (Function2<Composer, Integer, Unit>) ($composer, $changed) -> {
        // Same skip rule as the first lambda: $changed & 3 equal to 2 is the only case that may
        // skip.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1994453788, $changed, -1, "com.jallevo.ui.payments.ComposableSingletons$PaymentPagerCardScreenKt.lambda$-1994453788.<anonymous> (PaymentPagerCardScreen.kt:516)");
            }

            Modifier modifier = SizeKt.size-3ABfNKs(Modifier.Companion, Dp.constructor-impl(32));
            IconKt.Icon-ww6aTOc(androidx.compose.material.icons.rounded.ChevronRightKt.getChevronRight(Icons.Rounded.INSTANCE), null, modifier, 0L, $composer, 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    });
    /**
     * Shows the label_plan_unavailable string; stringResource reads it from the current
     * configuration's resources, so it follows the active locale.
     */
    private static Function2<Composer, Integer, Unit> lambda$580563892 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(580563892, false, (Function2<Composer, Integer, Unit>) ($composer, $changed) -> {
        // This lambda takes no parameters of its own, so only the low bits of the caller's
        // $changed are read.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(580563892, $changed, -1, "com.jallevo.ui.payments.ComposableSingletons$PaymentPagerCardScreenKt.lambda$580563892.<anonymous> (PaymentPagerCardScreen.kt:536)");
            }

            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(com.jallevo.pcloud.R.string.label_plan_unavailable, $composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    });
    /**
     * Shows the label_current_plan string, built the same way as the plan-unavailable label.
     */
    private static Function2<Composer, Integer, Unit> lambda$2131788637 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2131788637, false, (Function2<Composer, Integer, Unit>) ($composer, $changed) -> {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2131788637, $changed, -1, "com.jallevo.ui.payments.ComposableSingletons$PaymentPagerCardScreenKt.lambda$2131788637.<anonymous> (PaymentPagerCardScreen.kt:550)");
            }

            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(com.jallevo.pcloud.R.string.label_current_plan, $composer, 6), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    });

    /**
     * Filled check icon with a null content description; because the color scheme is read inside
     * the body, a theme change recomposes it.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_824415236 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-824415236, false, (Function2<Composer, Integer, Unit>) ($composer, $changed) -> {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // Each start is matched by the end below: both use the same check, and nothing between
            // them returns early.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-824415236, $changed, -1, "com.jallevo.ui.payments.ComposableSingletons$PaymentPagerCardScreenKt.lambda$-824415236.<anonymous> (PaymentPagerCardScreen.kt:552)");
            }

            // Uses size 28 instead of the 32 above, and passes a color from MaterialTheme where the others
            // pass 0L.
            Modifier modifier = SizeKt.size-3ABfNKs(Modifier.Companion, Dp.constructor-impl(28));
            IconKt.Icon-ww6aTOc(CheckKt.getCheck(Icons.Filled.INSTANCE), null, modifier, MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable).getPrimary-0d7_KjU(), $composer, 432, 0);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    });
    /**
     * Shows the literal text "Placeholder" rather than a string resource, so it is not translated
     * and reads nothing but the composer.
     */
    private static Function2<Composer, Integer, Unit> lambda$2002584188 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2002584188, false, (Function2<Composer, Integer, Unit>) ($composer, $changed) -> {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2002584188, $changed, -1, "com.jallevo.ui.payments.ComposableSingletons$PaymentPagerCardScreenKt.lambda$2002584188.<anonymous> (PaymentPagerCardScreen.kt:567)");
            }

            TextKt.Text--4IGK_g("Placeholder", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    });
    /**
     * A second "Placeholder" text, identical in body to the one above but with its own key and
     * instance.
     */
    private static Function2<Composer, Integer, Unit> lambda$60405723 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(60405723, false, (Function2<Composer, Integer, Unit>) ($composer, $changed) -> {
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(60405723, $changed, -1, "com.jallevo.ui.payments.ComposableSingletons$PaymentPagerCardScreenKt.lambda$60405723.<anonymous> (PaymentPagerCardScreen.kt:568)");
            }

            TextKt.Text--4IGK_g("Placeholder", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    });

    /**
     * Getters are ordered by name, not by declaration, so match each getter to its field by the
     * number in its name.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_1994453788$pcloud_googleplay_pCloudRelease() {
        return _lambda$_1994453788;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_824415236$pcloud_googleplay_pCloudRelease() {
        return _lambda$_824415236;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_83350086$pcloud_googleplay_pCloudRelease() {
        return _lambda$_83350086;
    }

    public final Function2<Composer, Integer, Unit> getLambda$2002584188$pcloud_googleplay_pCloudRelease() {
        return lambda$2002584188;
    }

    public final Function2<Composer, Integer, Unit> getLambda$2131788637$pcloud_googleplay_pCloudRelease() {
        return lambda$2131788637;
    }

    public final Function2<Composer, Integer, Unit> getLambda$580563892$pcloud_googleplay_pCloudRelease() {
        return lambda$580563892;
    }

    public final Function2<Composer, Integer, Unit> getLambda$60405723$pcloud_googleplay_pCloudRelease() {
        return lambda$60405723;
    }
}
