/*
 * Supplies one shared composable lambda for the search results screen that shows the clear-filters
 * label as plain text in a row. It is built once at class initialisation around clearFiltersButton
 * and returned through a getter reached via INSTANCE.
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

// Shared composable lambdas of the search results screen.
public final class ComposableSingletons$SearchResultsScreenKt {

    /**
     * Single object for reaching the getter.
     */
    public static final ComposableSingletons$SearchResultsScreenKt INSTANCE = new ComposableSingletons$SearchResultsScreenKt();

    /**
     * The key here matches the one clearFiltersButton passes to traceEventStart.
     */
    private static Function3<RowScope, Composer, Integer, Unit> _lambda$_1147393225 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1147393225, false,
            (Function3<RowScope, Composer, Integer, Unit>) (rowScope, composer, i) -> clearFiltersButton(rowScope, composer, i));

    /**
     * The RowScope is not read; with i = 16 the composer may skip the text, with i = 17 it always
     * runs.
     */
    private static Unit clearFiltersButton(RowScope rowScope, Composer composer, int i) {
        // Skip when the composer reports nothing changed
        if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1147393225, i, -1, "com.jallevo.ui.files.search.ComposableSingletons$SearchResultsScreenKt.lambda$-1147393225.<anonymous> (SearchResultsScreen.kt:91)");
        }
        // Same clear-filters string that the search filter strip uses as its icon description.
        String text = StringResources_androidKt.stringResource(R.string.label_clear_filters, composer, 0);
        TextKt.Text--4IGK_g(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the one static lambda, the same instance on every call.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda$_1147393225$files_release() {
        return _lambda$_1147393225;
    }
}
