/*
 * Holds three shared icon lambdas for the search filter strip: a clear-filters icon tinted with
 * the primary colour, plus a Done check and a drop-down arrow sized to the filter chip icon size.
 * Each is built once at class initialisation by wrapping a private static method in
 * composableLambdaInstance and is handed out by a getter reached through INSTANCE. None takes a
 * scope, so every method uses the same skip test on the low two bits of its flags before emitting
 * its icon.
 */
package com.jallevo.ui.files.search;

import com.jallevo.ui.files.R;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.FilterChipDefaults;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.material.icons.filled.DoneKt;
import androidx.compose.material.icons.filled.FilterAltOffKt;
import androidx.compose.material.icons.filled.ArrowDropDownKt;

// Shared composable lambdas of the search filter strip.
public final class ComposableSingletons$SearchFilterStripKt {

    /**
     * Single object through which callers reach the instance getters.
     */
    public static final ComposableSingletons$SearchFilterStripKt INSTANCE = new ComposableSingletons$SearchFilterStripKt();

    /**
     * Wraps clearFiltersButton; the same key appears in that method's traceEventStart call.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_322797133 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-322797133, false,
            (Function2<Composer, Integer, Unit>) (composer, i) -> clearFiltersButton(composer, i));

    private static Function2<Composer, Integer, Unit> _lambda$_257088166 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-257088166, false,
            (Function2<Composer, Integer, Unit>) (composer, i) -> clearIcon(composer, i));

    private static Function2<Composer, Integer, Unit> lambda$1707894976 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1707894976, false,
            (Function2<Composer, Integer, Unit>) (composer, i) -> searchIcon(composer, i));

    /**
     * Draws the filled FilterAltOff icon. With i = 2 the composer may skip it because i & 3 equals
     * 2; with i = 0, 1 or 3 it always runs.
     */
    private static Unit clearFiltersButton(Composer composer, int i) {
        // Skip when the composer reports nothing changed
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-322797133, i, -1, "com.jallevo.ui.files.search.ComposableSingletons$SearchFilterStripKt.lambda$-322797133.<anonymous> (SearchFilterStrip.kt:68)");
        }
        // The clear-filters label is the content description, so the icon can be announced even
        // though it shows no text.
        IconKt.Icon-ww6aTOc(FilterAltOffKt.getFilterAltOff(Icons.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.label_clear_filters, composer, 0), null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getPrimary-0d7_KjU(), composer, 0, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the filled Done check at the chip icon size with a null content description, which
     * marks it as decorative for accessibility services.
     */
    private static Unit clearIcon(Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-257088166, i, -1, "com.jallevo.ui.files.search.ComposableSingletons$SearchFilterStripKt.lambda$-257088166.<anonymous> (SearchFilterStrip.kt:97)");
        }
        // FilterChipDefaults supplies the size so this icon matches other chip icons; passing 0L
        // for the colour leaves the tint to the Icon default.
        IconKt.Icon-ww6aTOc(DoneKt.getDone(Icons.Filled.INSTANCE), null, SizeKt.size-3ABfNKs(Modifier.Companion, FilterChipDefaults.INSTANCE.getIconSize-D9Ej5fM()), 0L, composer, 48, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the default ArrowDropDown icon at the same chip icon size as the Done check, also with
     * no content description.
     */
    private static Unit searchIcon(Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1707894976, i, -1, "com.jallevo.ui.files.search.ComposableSingletons$SearchFilterStripKt.lambda$1707894976.<anonymous> (SearchFilterStrip.kt:104)");
        }
        IconKt.Icon-ww6aTOc(ArrowDropDownKt.getArrowDropDown(Icons.INSTANCE.getDefault()), null, SizeKt.size-3ABfNKs(Modifier.Companion, FilterChipDefaults.INSTANCE.getIconSize-D9Ej5fM()), 0L, composer, 48, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns its static lambda unchanged, so all callers share one instance.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_322797133$files_release() {
        return _lambda$_322797133;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_257088166$files_release() {
        return _lambda$_257088166;
    }

    public final Function2<Composer, Integer, Unit> getLambda$1707894976$files_release() {
        return lambda$1707894976;
    }
}
