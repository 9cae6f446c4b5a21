/*
 * Holds three shared composable lambdas for the date filters sheet: a custom-period label in the
 * theme's labelLarge type, and OK and Cancel texts shown inside a row. Each lambda is built once
 * at class initialisation by wrapping a private static method in composableLambdaInstance. It is
 * stored in a static field and handed out through an instance getter reached via INSTANCE, so
 * every caller receives the same object. Each method asks the composer whether it must run, opens
 * an optional trace section, emits its text, then closes the trace section.
 */
package com.jallevo.ui.files.search;

import com.jallevo.ui.files.R;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.TextKt;
import kotlin.Unit;

// Shared composable lambdas of the date filters bottom sheet.
public final class ComposableSingletons$DateFiltersBottomSheetKt {

    /**
     * Single instance through which callers reach the getters, since the getters are instance
     * methods while the lambdas live in static fields.
     */
    public static final ComposableSingletons$DateFiltersBottomSheetKt INSTANCE = new ComposableSingletons$DateFiltersBottomSheetKt();

    /**
     * The key given to composableLambdaInstance is the same number customPeriodLabel passes to
     * traceEventStart. The raw cast followed by the typed cast gives the field a Function2 view of
     * the returned lambda.
     */
    private static Function2<Composer, Integer, Unit> lambda$1359134257 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1359134257, false,
            (Function2<Composer, Integer, Unit>) (composer, i) -> customPeriodLabel(composer, i));

    private static Function3<RowScope, Composer, Integer, Unit> _lambda$_376364534 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-376364534, false,
            (Function3<RowScope, Composer, Integer, Unit>) (rowScope, composer, i) -> okButton(rowScope, composer, i));

    private static Function3<RowScope, Composer, Integer, Unit> lambda$41524168 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(41524168, false,
            (Function3<RowScope, Composer, Integer, Unit>) (rowScope, composer, i) -> cancelButton(rowScope, composer, i));

    /**
     * Renders the custom-period label. shouldExecute gets false as its first argument only when i
     * & 3 equals 2: with i = 2 the composer may skip, while i = 0, 1 or 3 makes the body run.
     */
    private static Unit customPeriodLabel(Composer composer, int i) {
        // Skip when the composer reports nothing changed
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            // The skip path must close the group through skipToGroupEnd so the composer keeps the
            // text from the previous run in place.
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The trace section opens only while a trace is in progress, and the traceEventEnd below
        // has the same guard, so start and end stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1359134257, i, -1, "com.jallevo.ui.files.search.ComposableSingletons$DateFiltersBottomSheetKt.lambda$1359134257.<anonymous> (DateFiltersBottomSheet.kt:63)");
        }
        // The label is read from the app's string resources through the composition.
        String text = StringResources_androidKt.stringResource(R.string.label_custom_period, composer, 0);
        // Every argument except the text, the labelLarge style and the composer is left at its
        // default.
        TextKt.Text--4IGK_g(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelLarge(), composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for the OK slot, called with a RowScope it does not read. Here the skip test masks i
     * with 17: i = 16 lets the composer skip, while i = 0 or 17 makes the body run.
     */
    private static Unit okButton(RowScope rowScope, Composer composer, int i) {
        if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-376364534, i, -1, "com.jallevo.ui.files.search.ComposableSingletons$DateFiltersBottomSheetKt.lambda$-376364534.<anonymous> (DateFiltersBottomSheet.kt:104)");
        }
        // Uses the platform string android.R.string.ok rather than an app string, so the wording
        // comes from the system.
        String text = StringResources_androidKt.stringResource(android.R.string.ok, composer, 6);
        TextKt.Text--4IGK_g(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Cancel counterpart of okButton, with the same skip test and the platform
     * android.R.string.cancel label.
     */
    private static Unit cancelButton(RowScope rowScope, Composer composer, int i) {
        if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(41524168, i, -1, "com.jallevo.ui.files.search.ComposableSingletons$DateFiltersBottomSheetKt.lambda$41524168.<anonymous> (DateFiltersBottomSheet.kt:89)");
        }
        String text = StringResources_androidKt.stringResource(android.R.string.cancel, composer, 6);
        TextKt.Text--4IGK_g(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns the static field set at class initialisation; nothing in this class
     * reassigns it, so repeated calls yield the same lambda.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda$41524168$files_release() {
        return lambda$41524168;
    }

    public final Function2<Composer, Integer, Unit> getLambda$1359134257$files_release() {
        return lambda$1359134257;
    }

    public final Function3<RowScope, Composer, Integer, Unit> getLambda$_376364534$files_release() {
        return _lambda$_376364534;
    }
}
