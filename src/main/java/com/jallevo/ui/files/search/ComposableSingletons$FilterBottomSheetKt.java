/*
 * Supplies one shared composable lambda for the filter sheet that shows the app's clear label as
 * plain text inside a row. The lambda is built once at class initialisation around clearButton and
 * handed out by a getter reached through INSTANCE.
 */
package com.jallevo.ui.files.search;

import com.jallevo.ui.files.R;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.TextKt;
import kotlin.Unit;

// Shared composable lambdas of the filter bottom sheet.
public final class ComposableSingletons$FilterBottomSheetKt {

    public static final ComposableSingletons$FilterBottomSheetKt INSTANCE = new ComposableSingletons$FilterBottomSheetKt();

    /**
     * Wraps clearButton under the same key that clearButton passes to traceEventStart.
     */
    private static Function3<RowScope, Composer, Integer, Unit> lambda$332510643 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(332510643, false,
            (Function3<RowScope, Composer, Integer, Unit>) (rowScope, composer, i) -> clearButton(rowScope, composer, i));

    /**
     * Masks i with 17 before asking the composer: i = 16 makes the first argument false so the
     * composer may skip, whereas i = 17 forces a run.
     */
    private static Unit clearButton(RowScope rowScope, Composer composer, int i) {
        // Skip when the composer reports nothing changed
        if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
            // skipToGroupEnd leaves the text from the previous composition in place.
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(332510643, i, -1, "com.jallevo.ui.files.search.ComposableSingletons$FilterBottomSheetKt.lambda$332510643.<anonymous> (FilterBottomSheet.kt:69)");
        }
        String text = StringResources_androidKt.stringResource(R.string.label_clear, composer, 0);
        TextKt.Text--4IGK_g(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the same static lambda on every call.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda$332510643$files_release() {
        return lambda$332510643;
    }
}
