/*
 * Holds two composable lambdas for the passcode-activation bottom sheet. One draws a filled check
 * icon, and the other shows a text field's secondary text for a given TextFieldState. Each lambda
 * is built once, when the class loads, and wraps a private static content method; its getter hands
 * back that same object. Both content methods follow one pattern: ask the composer whether to run,
 * skip to the group end if not, and otherwise draw between trace start and end calls that fire
 * only while tracing is on.
 */
package com.jallevo.ui.passcode.settings;

import com.jallevo.compose.material3.TextFieldContainerKt;
import com.jallevo.compose.text.TextFieldState;

import androidx.compose.material.icons.filled.CheckKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.IconKt;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.ComposerKt;

public final class ComposableSingletons$ActivatePasscodeLockBottomSheetScreenKt {

    /**
     * Entry point for the getters; it holds no state of its own, since every lambda lives in a
     * static field.
     */
    public static final ComposableSingletons$ActivatePasscodeLockBottomSheetScreenKt INSTANCE = new ComposableSingletons$ActivatePasscodeLockBottomSheetScreenKt();

    /**
     * Key 1730287787 is repeated in iconContent's traceEventStart call and in the getter name, so
     * all three must change together.
     */
    private static Function2<Composer, Integer, Unit> iconLambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1730287787, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> iconContent(composer, changed));

    /**
     * The key is negative, -1305017954, and its getter writes the minus sign as an underscore:
     * getLambda$_1305017954.
     */
    private static Function4<ColumnScope, TextFieldState, Composer, Integer, Unit> textFieldSecondaryTextLambda = (Function4<ColumnScope, TextFieldState, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(-1305017954, false,
            (Function4<ColumnScope, TextFieldState, Composer, Integer, Unit>) (scope, state, composer, changed) -> textFieldSecondaryTextContent(scope, state, composer, changed));

    private static final Unit iconContent(Composer $composer, int $changed) {
        // Skips the content when the composer reports nothing to recompose.
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // Skipping leaves the output of the last run in place instead of drawing the icon
            // again.
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1730287787, $changed, -1, "com.jallevo.ui.passcode.settings.ComposableSingletons$ActivatePasscodeLockBottomSheetScreenKt.lambda$1730287787.<anonymous> (ActivatePasscodeLockBottomSheetScreen.kt:109)");
            }
            // The size modifier makes the icon a 28 by 28 dp box, and the null content description
            // leaves the check icon without a spoken label.
            Modifier modifier = SizeKt.size-3ABfNKs(Modifier.Companion, Dp.constructor-impl(28));
            IconKt.Icon-ww6aTOc(CheckKt.getCheck(Icons.Filled.INSTANCE), null, modifier, 0L, $composer, 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    private static final Unit textFieldSecondaryTextContent(ColumnScope $this$TextField, TextFieldState it, Composer $composer, int $changed) {
        // Both null checks run before any composer call, so a null scope or state throws at once
        // instead of partway through composition.
        Intrinsics.checkNotNullParameter($this$TextField, "$this$TextFieldContainer");
        Intrinsics.checkNotNullParameter(it, "it");
        // Marks the state argument as changed or unchanged when the caller left it undecided.
        if ((48 & $changed) == 0) {
            // The values 16 and 32 carry the state's flag. Starting from $changed 0, an unchanged
            // state sets 16 and a changed one sets 32.
            $changed |= $composer.changed(it) ? 32 : 16;
        }
        int $dirty = $changed;
        // Mask 145 keeps the values 1, 16 and 128, and the first argument is false only when
        // exactly 144 remains. So dirty 16 gives 16 and runs, while dirty 144 may be skipped.
        if (!$composer.shouldExecute((145 & $dirty) != 144, $dirty & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1305017954, $dirty, -1, "com.jallevo.ui.passcode.settings.ComposableSingletons$ActivatePasscodeLockBottomSheetScreenKt.lambda$-1305017954.<anonymous> (ActivatePasscodeLockBottomSheetScreen.kt:120)");
            }
            // ($dirty >> 3) & 14 moves the state's flag down into the callee's first-parameter
            // slot: dirty 32 becomes 4, and dirty 16 becomes 2.
            TextFieldContainerKt.TextFieldSecondaryText_3IgeMak(it, 0L, null, $composer, ($dirty >> 3) & 14, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the lambda built at class load; the field is assigned nowhere else, so every call
     * yields the same object.
     */
    public final Function4<ColumnScope, TextFieldState, Composer, Integer, Unit> getLambda$_1305017954$passcode_release() {
        return textFieldSecondaryTextLambda;
    }

    public final Function2<Composer, Integer, Unit> getLambda$1730287787$passcode_release() {
        return iconLambda;
    }
}
