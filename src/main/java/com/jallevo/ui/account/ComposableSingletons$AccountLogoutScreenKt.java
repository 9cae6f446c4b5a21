/*
 * Holds four composable lambdas for a logout confirmation UI. Two are plain Composer lambdas: a
 * title and a warning body. Two are RowScope lambdas for text buttons: an unlink label and a
 * cancel label. Each lambda is built once into a static field by composableLambdaInstance and
 * returned unchanged by a getter on INSTANCE. When invoked, each body asks the composer whether to
 * run. If it runs, it emits one Text from a string resource, styled from MaterialTheme typography.
 * If not, it skips its group. Either way it returns Unit.
 */
package com.jallevo.ui.account;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ComposerKt;

/**
 * Composable lambdas of the account logout screen, created once and shared.
 */
public final class ComposableSingletons$AccountLogoutScreenKt {
    /**
     * Single holder instance. The getters are instance methods but read static fields, so every
     * caller gets the same four lambda objects.
     */
    public static final ComposableSingletons$AccountLogoutScreenKt INSTANCE = new ComposableSingletons$AccountLogoutScreenKt();

    /**
     * Created once at class initialisation and never reassigned in this class. Handing out this
     * one instance, instead of a new lambda per call, gives callers an unchanged argument across
     * recompositions.
     */
    private static Function2<Composer, Integer, Unit> lambda$1837574586 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1837574586, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> lambda_1837574586$lambda$0(composer, (int) changed));

    private static Function2<Composer, Integer, Unit> lambda$691034073 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(691034073, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> lambda_691034073$lambda$0(composer, (int) changed));

    /**
     * Three-argument form with the RowScope receiver first, so it can be passed as button content.
     * The cast through raw Function3 only changes the static type.
     */
    private static Function3<RowScope, Composer, Integer, Unit> lambda$2018624353 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(2018624353,
            false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> lambda_2018624353$lambda$0(scope, composer, (int) changed));

    private static Function3<RowScope, Composer, Integer, Unit> _lambda$_274456673 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-274456673,
            false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> lambda__274456673$lambda$0(scope, composer, (int) changed));

    private static final Unit lambda_2018624353$lambda$0(RowScope TextButton, Composer composer, int $composer) {
        // The RowScope receiver is only null-checked and never used afterwards, so the enclosing
        // button's row decides where the label is placed.
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // The body runs only when shouldExecute returns true. With bits 16 and 1 of the flags, the first
        // argument is false only for 16 (16 → false, 17 → true); the receiver bits are not tested.
        // Otherwise skipToGroupEnd() is called and no label is emitted.
        if (composer.shouldExecute(($composer & 17) != 16, $composer & 1)) {
            // Trace calls run only while isTraceInProgress() is true. This traceEventStart is closed by the traceEventEnd at the end under
            // the same check, so keep the two paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2018624353, $composer, -1, "com.jallevo.ui.account.ComposableSingletons$AccountLogoutScreenKt.lambda$2018624353.<anonymous> (AccountLogoutScreen.kt:97)");
            }
            // Uses the same label_unlink string as the title lambda, but in labelLarge so it reads
            // as a button label rather than a heading.
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.label_unlink, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelLarge(), composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Tells the composer to keep what this group emitted last time instead of running the
            // body again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_691034073$lambda$0(Composer composer, int $composer) {
        // Mask 3 compared with 2. A changed value of 2 gives 2 & 3 = 2, so the first argument is
        // false; values of 0, 1 or 3 give true.
        if (composer.shouldExecute(($composer & 3) != 2, $composer & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(691034073, $composer, -1, "com.jallevo.ui.account.ComposableSingletons$AccountLogoutScreenKt.lambda$691034073.<anonymous> (AccountLogoutScreen.kt:74)");
            }
            // Uses style getBodyMedium(), unlike the two unlink labels and the cancel label.
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.warning_unlink, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodyMedium(), composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda_1837574586$lambda$0(Composer composer, int $composer) {
        if (composer.shouldExecute(($composer & 3) != 2, $composer & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1837574586, $composer, -1, "com.jallevo.ui.account.ComposableSingletons$AccountLogoutScreenKt.lambda$1837574586.<anonymous> (AccountLogoutScreen.kt:68)");
            }
            // Title text: label_unlink in headlineSmall, the only headline-sized style in this
            // file.
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.label_unlink, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getHeadlineSmall(), composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit lambda__274456673$lambda$0(RowScope TextButton, Composer composer, int $composer) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Uses the same 17/16 test as the unlink button lambda, so both button contents skip under
        // the same flags.
        if (composer.shouldExecute(($composer & 17) != 16, $composer & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-274456673, $composer, -1, "com.jallevo.ui.account.ComposableSingletons$AccountLogoutScreenKt.lambda$-274456673.<anonymous> (AccountLogoutScreen.kt:83)");
            }
            // Uses the same style getter getLabelLarge() as the unlink text button, so both buttons use one
            // style.
            TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.cancel_label, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelLarge(), composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The getters only return the static fields and never build lambdas, so callers can call them
     * on every composition.
     */
    public final Function2<Composer, Integer, Unit> getLambda$1837574586$account_release() {
        return lambda$1837574586;
    }

    public final Function2<Composer, Integer, Unit> getLambda$691034073$account_release() {
        return lambda$691034073;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda$2018624353$account_release() {
        return lambda$2018624353;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda$_274456673$account_release() {
        return _lambda$_274456673;
    }
}
