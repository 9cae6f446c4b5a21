/*
 * Holds two shared composable lambdas for the moments screen's top bar, built once when the class
 * loads and handed out through the two getters. One draws the title text from a string resource;
 * the other draws the back arrow with a localized description. Neither captures anything from a
 * call site, so AllMomentsScreen passes the same instances to TopAppBar and IconButton on every
 * composition.
 */
package com.jallevo.ui.explore.moments;

import com.jallevo.ui.gallery.R;

import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.IconKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.TextKt;
import kotlin.Unit;

public final class ComposableSingletons$AllMomentsScreenKt {
    public static final ComposableSingletons$AllMomentsScreenKt INSTANCE = new ComposableSingletons$AllMomentsScreenKt();
    /**
     * Title slot: a Text showing the label_moments string with default styling. The string is
     * looked up during composition, so it follows the current configuration's locale.
     */
    private static Function2<Composer, Integer, Unit> titleContent = (Function2) ComposableLambdaKt.composableLambdaInstance(1403739571, false, new Function2() {
        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1403739571, i, -1, "com.jallevo.ui.explore.moments.ComposableSingletons$AllMomentsScreenKt.lambda$1403739571.<anonymous> (AllMomentsScreen.kt:35)");
                }
                TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.label_moments, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            composer.skipToGroupEnd();
        }
    });
    /**
     * Navigation icon: the auto-mirrored back arrow, which flips in right-to-left layouts, with a
     * content description for accessibility services. It only draws; the click is handled by the
     * IconButton that wraps it.
     */
    private static Function2<Composer, Integer, Unit> navigationIconContent = (Function2) ComposableLambdaKt.composableLambdaInstance(51435795, false, new Function2() {
        @Override
        public Object invoke(Object obj, Object obj2) {
            invoke((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(Composer composer, int i) {
            if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(51435795, i, -1, "com.jallevo.ui.explore.moments.ComposableSingletons$AllMomentsScreenKt.lambda$51435795.<anonymous> (AllMomentsScreen.kt:38)");
                }
                IconKt.Icon-ww6aTOc(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), StringResources_androidKt.stringResource(R.string.content_description_navigate_back, composer, 0), null, 0L, composer, 0, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            composer.skipToGroupEnd();
        }
    });

    /**
     * Returns the one title instance; AllMomentsScreen passes it as the TopAppBar title.
     */
    public final Function2<Composer, Integer, Unit> getLambda$1403739571$gallery_release() {
        return titleContent;
    }

    /**
     * Returns the one arrow instance; AllMomentsScreen passes it as the IconButton's content.
     */
    public final Function2<Composer, Integer, Unit> getLambda$51435795$gallery_release() {
        return navigationIconContent;
    }
}
