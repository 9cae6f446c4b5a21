/*
 * Provides five shared composable lambdas for the in-folder filters sheet: a clear text for a row
 * and a clear icon. Three more are list items: a centred drag handle, an in-folder title, and a
 * spacer as tall as the bottom navigation bar inset. Each one is created once at class
 * initialisation by wrapping a private static method in composableLambdaInstance and is returned
 * by its own getter via INSTANCE. Every method follows the same order: a skip check against the
 * composer, an optional trace start, the emitted content, then the matching trace end.
 */
package com.jallevo.ui.files.search;

import com.jallevo.ui.files.R;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsSizeKt;
import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.material.icons.filled.CloseKt;

// Shared composable lambdas of the in-folder filters bottom sheet.
public final class ComposableSingletons$InFolderFiltersBottomSheetKt {

    /**
     * Callers reach the instance getters through this single object.
     */
    public static final ComposableSingletons$InFolderFiltersBottomSheetKt INSTANCE = new ComposableSingletons$InFolderFiltersBottomSheetKt();

    /**
     * Row-scoped lambda around clearButton; its key matches the one that method passes to
     * traceEventStart.
     */
    private static Function3<RowScope, Composer, Integer, Unit> lambda$1315523022 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1315523022, false,
            (Function3<RowScope, Composer, Integer, Unit>) (rowScope, composer, i) -> clearButton(rowScope, composer, i));

    /**
     * List-item lambda around spacerItem; that method does not read the LazyItemScope it receives.
     */
    private static Function3<LazyItemScope, Composer, Integer, Unit> lambda$2105463022 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(2105463022, false,
            (Function3<LazyItemScope, Composer, Integer, Unit>) (lazyItemScope, composer, i) -> spacerItem(lazyItemScope, composer, i));

    /**
     * Scope-free lambda around clearIcon, so it is invoked with only the composer and the flags.
     */
    private static Function2<Composer, Integer, Unit> lambda$1918295995 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1918295995, false,
            (Function2<Composer, Integer, Unit>) (composer, i) -> clearIcon(composer, i));

    /**
     * List-item lambda around inFolderLabel, which draws the section title.
     */
    private static Function3<LazyItemScope, Composer, Integer, Unit> _lambda$_485587605 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-485587605, false,
            (Function3<LazyItemScope, Composer, Integer, Unit>) (lazyItemScope, composer, i) -> inFolderLabel(lazyItemScope, composer, i));

    /**
     * List-item lambda around loadingIndicator, which draws the sheet's drag handle.
     */
    private static Function3<LazyItemScope, Composer, Integer, Unit> lambda$846965940 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(846965940, false,
            (Function3<LazyItemScope, Composer, Integer, Unit>) (lazyItemScope, composer, i) -> loadingIndicator(lazyItemScope, composer, i));

    /**
     * Emits the clear label as text; with i = 16 the composer may skip it, with i = 17 it always
     * runs.
     */
    private static Unit clearButton(RowScope rowScope, Composer composer, int i) {
        // Skip when the composer reports nothing changed
        if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1315523022, i, -1, "com.jallevo.ui.files.search.ComposableSingletons$InFolderFiltersBottomSheetKt.lambda$1315523022.<anonymous> (InFolderFiltersBottomSheet.kt:97)");
        }
        // Same string resource that clearIcon uses as its content description, so the text and the
        // icon read alike.
        String text = StringResources_androidKt.stringResource(R.string.label_clear, composer, 0);
        TextKt.Text--4IGK_g(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits an empty item whose height equals the bottom inset of the navigation bars, read
     * through the composer.
     */
    private static Unit spacerItem(LazyItemScope lazyItemScope, Composer composer, int i) {
        if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2105463022, i, -1, "com.jallevo.ui.files.search.ComposableSingletons$InFolderFiltersBottomSheetKt.lambda$2105463022.<anonymous> (InFolderFiltersBottomSheet.kt:102)");
        }
        // Modifier.Companion starts an empty modifier chain, so the inset height is the only size
        // set on the spacer.
        SpacerKt.Spacer(WindowInsetsSizeKt.windowInsetsBottomHeight(Modifier.Companion, WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 6)), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the default Close icon tinted with the theme's onSurfaceVariant colour. It takes no
     * scope, so its skip test masks i with 3 and treats only i & 3 = 2 as skippable.
     */
    private static Unit clearIcon(Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1918295995, i, -1, "com.jallevo.ui.files.search.ComposableSingletons$InFolderFiltersBottomSheetKt.lambda$1918295995.<anonymous> (InFolderFiltersBottomSheet.kt:148)");
        }
        // The content description is the clear label, so accessibility services can announce the
        // icon even though it shows no text.
        IconKt.Icon-ww6aTOc(CloseKt.getClose(Icons.INSTANCE.getDefault()), StringResources_androidKt.stringResource(R.string.label_clear, composer, 0), null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurfaceVariant-0d7_KjU(), composer, 0, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Title item for the in-folder list, set in titleMedium across the full width; the
     * LazyItemScope is not read.
     */
    private static Unit inFolderLabel(LazyItemScope lazyItemScope, Composer composer, int i) {
        if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-485587605, i, -1, "com.jallevo.ui.files.search.ComposableSingletons$InFolderFiltersBottomSheetKt.lambda$-485587605.<anonymous> (InFolderFiltersBottomSheet.kt:54)");
        }
        String text = StringResources_androidKt.stringResource(R.string.label_in_folder, composer, 0);
        TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleMedium();
        Modifier modifier = SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null);
        // Shared start and end inset in dp. The bottom gets 8 dp and the top keeps its default, so
        // the title keeps 8 dp of space below it.
        float horizontalPadding = 16;
        // Padding is applied after fillMaxWidth, so the text area spans the full width minus 16 dp
        // on each side.
        TextKt.Text--4IGK_g(text, PaddingKt.padding-qDBjuR0$default(modifier, Dp.constructor-impl(horizontalPadding), 0.0f, Dp.constructor-impl(horizontalPadding), Dp.constructor-impl(8), 2, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131068);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the bottom sheet's default drag handle as a list item; the LazyItemScope is not read.
     */
    private static Unit loadingIndicator(LazyItemScope lazyItemScope, Composer composer, int i) {
        if (!composer.shouldExecute((i & 17) != 16, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(846965940, i, -1, "com.jallevo.ui.files.search.ComposableSingletons$InFolderFiltersBottomSheetKt.lambda$846965940.<anonymous> (InFolderFiltersBottomSheet.kt:48)");
        }
        // fillMaxWidth followed by wrapContentWidth with centre-horizontal alignment lets the
        // handle keep its own width while sitting in the middle of the full row.
        BottomSheetDefaults.INSTANCE.DragHandle-lgZ2HuY(SizeKt.wrapContentWidth$default(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), Alignment.Companion.getCenterHorizontally(), false, 2, null), 0.0f, 0.0f, null, 0L, composer, 196614, 30);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Getters return the static lambdas set at class initialisation; none of them builds a new
     * instance.
     */
    public final Function3<RowScope, Composer, Integer, Unit> getLambda$1315523022$files_release() {
        return lambda$1315523022;
    }

    public final Function2<Composer, Integer, Unit> getLambda$1918295995$files_release() {
        return lambda$1918295995;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$2105463022$files_release() {
        return lambda$2105463022;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$_485587605$files_release() {
        return _lambda$_485587605;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$846965940$files_release() {
        return lambda$846965940;
    }
}
