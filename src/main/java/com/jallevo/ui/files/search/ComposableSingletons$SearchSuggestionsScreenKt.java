/*
 * Holds four shared composable lambdas for the search suggestions screen. Three are icons: a
 * history clock, a trending content-paste-search icon, and a remove icon with a spoken
 * description. The fourth is a recent-searches section title drawn as an animated list item. Each
 * is built once at class initialisation by wrapping a private static method in
 * composableLambdaInstance and returned by a getter reached through INSTANCE. The icon methods use
 * a plain skip test, while sectionTitle first records whether its LazyItemScope changed, because
 * it reads that scope to animate the item.
 */
package com.jallevo.ui.files.search;

import com.jallevo.ui.files.R;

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
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.material.icons.outlined.ScheduleKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.filled.ClearKt;
import androidx.compose.material.icons.outlined.ContentPasteSearchKt;

// Shared composable lambdas of the search suggestions screen.
public final class ComposableSingletons$SearchSuggestionsScreenKt {

    /**
     * Single object for reaching the getters.
     */
    public static final ComposableSingletons$SearchSuggestionsScreenKt INSTANCE = new ComposableSingletons$SearchSuggestionsScreenKt();

    /**
     * Wraps historyIcon; the same key appears in its traceEventStart call.
     */
    private static Function2<Composer, Integer, Unit> _lambda$_1197451072 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1197451072, false,
            (Function2<Composer, Integer, Unit>) (composer, i) -> historyIcon(composer, i));

    /**
     * The scope parameter type is LazyItemScope, and the getter must return this same Function3 type.
     */
    private static Function3<LazyItemScope, Composer, Integer, Unit> lambda$1506788419 = (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1506788419, false,
            (Function3<LazyItemScope, Composer, Integer, Unit>) (itemScope, composer, i) -> sectionTitle(itemScope, composer, i));

    /**
     * Wraps removeIcon, the only icon here that carries a content description.
     */
    private static Function2<Composer, Integer, Unit> lambda$2128735937 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2128735937, false,
            (Function2<Composer, Integer, Unit>) (composer, i) -> removeIcon(composer, i));

    /**
     * Wraps trendingIcon under the key it also passes to traceEventStart.
     */
    private static Function2<Composer, Integer, Unit> lambda$99598780 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(99598780, false,
            (Function2<Composer, Integer, Unit>) (composer, i) -> trendingIcon(composer, i));

    /**
     * Draws the outlined Schedule icon in onSurfaceVariant with no content description; i = 2
     * allows skipping, while i = 3 forces a run.
     */
    private static Unit historyIcon(Composer composer, int i) {
        // Skip when the composer reports nothing changed
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1197451072, i, -1, "com.jallevo.ui.files.search.ComposableSingletons$SearchSuggestionsScreenKt.lambda$-1197451072.<anonymous> (SearchSuggestionsScreen.kt:205)");
        }
        IconKt.Icon-ww6aTOc(ScheduleKt.getSchedule(Icons.Outlined.INSTANCE), null, null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurfaceVariant-0d7_KjU(), composer, 48, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the recent-searches title as a full-width list item whose placement changes are
     * animated through the item scope.
     */
    private static Unit sectionTitle(LazyItemScope itemScope, Composer composer, int i) {
        // Record whether the item scope changed
        if ((i & 6) == 0) {
            // When the caller has not said whether itemScope changed, the composer is asked, and 4
            // is or-ed in for a change or 2 for no change. For example, i = 16 with an unchanged
            // scope becomes 18.
            i |= composer.changed(itemScope) ? 4 : 2;
        }
        // The mask 19 keeps the low bit, the scope bits and the 16 bit. Only the value 18, as in
        // the example above, lets the composer skip. A changed scope gives i = 20, which masks to
        // 16, so the body always runs.
        if (!composer.shouldExecute((i & 19) != 18, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1506788419, i, -1, "com.jallevo.ui.files.search.ComposableSingletons$SearchSuggestionsScreenKt.lambda$1506788419.<anonymous> (SearchSuggestionsScreen.kt:106)");
        }
        // itemScope is read only here, through LazyItemScope.animateItem.
        SearchSuggestionsScreenKt.SectionTitle(LazyItemScope.animateItem$default(itemScope, SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), null, null, null, 7, null), StringResources_androidKt.stringResource(R.string.recent_searches_section_title, composer, 0), composer, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the default Clear icon for removing a recent search, with a content description so
     * accessibility services can announce it.
     */
    private static Unit removeIcon(Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2128735937, i, -1, "com.jallevo.ui.files.search.ComposableSingletons$SearchSuggestionsScreenKt.lambda$2128735937.<anonymous> (SearchSuggestionsScreen.kt:220)");
        }
        // The description comes from a string specific to removing a recent search, not the
        // generic clear label.
        IconKt.Icon-ww6aTOc(ClearKt.getClear(Icons.INSTANCE.getDefault()), StringResources_androidKt.stringResource(R.string.recent_searches_remove_content_description, composer, 0), null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurfaceVariant-0d7_KjU(), composer, 0, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the outlined ContentPasteSearch icon in onSurfaceVariant with no content description.
     */
    private static Unit trendingIcon(Composer composer, int i) {
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(99598780, i, -1, "com.jallevo.ui.files.search.ComposableSingletons$SearchSuggestionsScreenKt.lambda$99598780.<anonymous> (SearchSuggestionsScreen.kt:243)");
        }
        IconKt.Icon-ww6aTOc(ContentPasteSearchKt.getContentPasteSearch(Icons.Outlined.INSTANCE), null, null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurfaceVariant-0d7_KjU(), composer, 48, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Getters return the static lambdas unchanged, so every caller shares the same instances.
     */
    public final Function2<Composer, Integer, Unit> getLambda$_1197451072$files_release() {
        return _lambda$_1197451072;
    }

    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$1506788419$files_release() {
        return lambda$1506788419;
    }

    public final Function2<Composer, Integer, Unit> getLambda$2128735937$files_release() {
        return lambda$2128735937;
    }

    public final Function2<Composer, Integer, Unit> getLambda$99598780$files_release() {
        return lambda$99598780;
    }
}
