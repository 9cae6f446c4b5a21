/*
 * Holds four shared composable lambdas for the search screen top bar: a back arrow, a clear icon
 * and a microphone icon. The fourth is a full-width linear progress indicator drawn inside an
 * animated-visibility scope. Each is built once at class initialisation by wrapping a private
 * static method in composableLambdaInstance and returned by a getter reached through INSTANCE. The
 * three icon methods share one skip test on their flags; the progress method has none and draws on
 * every call.
 */
package com.jallevo.ui.files.search;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.Unit;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.ClearKt;
import androidx.compose.material.icons.filled.MicKt;

// Shared composable lambdas of the search screen top bar.
public final class ComposableSingletons$SearchScreenTopBarKt {

    /**
     * Single object through which callers reach the getters.
     */
    public static final ComposableSingletons$SearchScreenTopBarKt INSTANCE = new ComposableSingletons$SearchScreenTopBarKt();

    /**
     * Wraps backIcon; its key matches the one backIcon passes to traceEventStart.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_919461702 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-919461702, false,
            (Function2<Composer, Integer, Unit>) (composer, i) -> backIcon(composer, i));

    private static Function2<Composer, Integer, Unit> _lambda$_2006714501 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-2006714501, false,
            (Function2<Composer, Integer, Unit>) (composer, i) -> closeIcon(composer, i));

    private static Function2<Composer, Integer, Unit> lambda$1609693298 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1609693298, false,
            (Function2<Composer, Integer, Unit>) (composer, i) -> menuIcon(composer, i));

    /**
     * The AnimatedVisibilityScope argument is passed through to topBarProgress, which does not
     * read it.
     */
    private static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> lambda$1003838887 = (Function3<AnimatedVisibilityScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1003838887, false,
            (Function3<AnimatedVisibilityScope, Composer, Integer, Unit>) (animatedVisibilityScope, composer, i) -> topBarProgress(animatedVisibilityScope, composer, i));

    /**
     * Draws the auto-mirrored back arrow, which flips in right-to-left layouts. i = 2 lets the
     * composer skip it, while i = 3 forces a run.
     */
    private static Unit backIcon(Composer composer, int i) {
        // Skip when the composer reports nothing changed
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-919461702, i, -1, "com.jallevo.ui.files.search.ComposableSingletons$SearchScreenTopBarKt.lambda$-919461702.<anonymous> (SearchScreenTopBar.kt:75)");
        }
        // No content description and the default tint.
        IconKt.Icon-ww6aTOc(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the default Clear icon in the theme's onSurface colour with no content description.
     */
    private static Unit closeIcon(Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2006714501, i, -1, "com.jallevo.ui.files.search.ComposableSingletons$SearchScreenTopBarKt.lambda$-2006714501.<anonymous> (SearchScreenTopBar.kt:95)");
        }
        IconKt.Icon-ww6aTOc(ClearKt.getClear(Icons.INSTANCE.getDefault()), null, null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurface-0d7_KjU(), composer, 48, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the default Mic icon in the same onSurface colour as closeIcon, also without a content
     * description.
     */
    private static Unit menuIcon(Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1609693298, i, -1, "com.jallevo.ui.files.search.ComposableSingletons$SearchScreenTopBarKt.lambda$1609693298.<anonymous> (SearchScreenTopBar.kt:103)");
        }
        IconKt.Icon-ww6aTOc(MicKt.getMic(Icons.INSTANCE.getDefault()), null, null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurface-0d7_KjU(), composer, 48, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * There is no shouldExecute check here, so whenever the enclosing composable invokes this
     * lambda the indicator is emitted again.
     */
    private static Unit topBarProgress(AnimatedVisibilityScope animatedVisibilityScope, Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1003838887, i, -1, "com.jallevo.ui.files.search.ComposableSingletons$SearchScreenTopBarKt.lambda$1003838887.<anonymous> (SearchScreenTopBar.kt:148)");
        }
        // Only the full-width modifier is supplied and no progress value is passed, so this
        // overload draws an indeterminate bar with default colours.
        ProgressIndicatorKt.LinearProgressIndicator-rIrjwxo(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), 0L, 0L, 0, 0.0f, composer, 6, 30);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns its static lambda, the same instance on every call.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_919461702$files_release() {
        return _lambda$_919461702;
    }

    public final Function2<Composer, Integer, Unit> getLambda$_2006714501$files_release() {
        return _lambda$_2006714501;
    }

    public final Function2<Composer, Integer, Unit> getLambda$1609693298$files_release() {
        return lambda$1609693298;
    }

    public final Function3<AnimatedVisibilityScope, Composer, Integer, Unit> getLambda$1003838887$files_release() {
        return lambda$1003838887;
    }
}
