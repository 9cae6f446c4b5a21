/*
 * Renders a scaffold with a top app bar and a vertical grid of moment cards, with one card per
 * cluster in list order. The bar's back button calls onBackPressed, and tapping a card calls
 * onMomentClick with that card's cluster. The column count is worked out once per composition from
 * the window width, and the grid content lambda captures it. The grid's item builder and each
 * card's click handler are kept in the composer and rebuilt only when the clusters or the click
 * callback change. After composing, the function registers itself to be called again with the same
 * arguments when its scope recomposes.
 */
package com.jallevo.ui.explore.moments;

import com.jallevo.compose.adaptive.Material3AdaptiveUtilsKt;
import com.jallevo.moments.model.MomentCluster;

import java.util.List;

import androidx.compose.material3.AppBarKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.material3.IconButtonKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.Unit;

public final class AllMomentsScreenKt {
    /**
     * Inset on all four sides of the grid's content. It is applied through contentPadding, inside
     * the scaffold padding that the grid's modifier already carries, so the two add up.
     */
    private static final float GridContentPadding = Dp.constructor-impl(16);
    /**
     * One gap is used both between columns and between rows, so the horizontal and vertical
     * spacing stay equal.
     */
    private static final float GridSpacing = Dp.constructor-impl(16);

    /**
     * The clusters are shown as given, with no filtering or sorting; an empty list gives an empty
     * grid under the bar. changed carries the caller's change bits for each argument, and the
     * composer's own checks below fill them in where they are missing.
     */
    public static final void AllMomentsScreen(final List<? extends MomentCluster> clusters, final Function0<Unit> onBackPressed, final Function1<? super MomentCluster, Unit> onMomentClick, Composer composer, final int changed) {
        int i;
        Intrinsics.checkNotNullParameter(clusters, "clusters");
        Intrinsics.checkNotNullParameter(onBackPressed, "onBackPressed");
        Intrinsics.checkNotNullParameter(onMomentClick, "onMomentClick");
        // Opens a restartable group that endRestartGroup must close whether the body runs or is
        // skipped; otherwise the composer's group structure no longer matches.
        Composer scopedComposer = composer.startRestartGroup(-1036444877);
        // When the caller gives no bits for clusters, the composer compares the instance itself: 4
        // marks it changed and 2 unchanged. The checks on 48 and 384 do the same for the two
        // callbacks, using 32/16 and 256/128.
        if ((changed & 6) == 0) {
            i = (scopedComposer.changedInstance(clusters) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= scopedComposer.changedInstance(onBackPressed) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= scopedComposer.changedInstance(onMomentClick) ? 256 : 128;
        }
        // The body is skipped only when (i & 147) equals 146, that is, when bits 2, 16 and 128 are
        // set and the lowest bit is clear, so every argument counts as unchanged. Worked example:
        // i = 146 skips; i = 148 (clusters changed) gives 148 & 147 = 144, so the body runs.
        if (scopedComposer.shouldExecute((i & 147) != 146, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1036444877, i, -1, "com.jallevo.ui.explore.moments.AllMomentsScreen (AllMomentsScreen.kt:30)");
            }
            // One grid column on compact widths, two otherwise.
            final int gridColumns = Material3AdaptiveUtilsKt.isCompactWidth(scopedComposer, 0) ? 1 : 2;
            // The Scaffold gets the top bar as its second argument and the grid as its content
            // lambda. The content lambda receives the inner padding that keeps the grid below the
            // bar.
            ScaffoldKt.Scaffold-TvnljyQ(null, (Function2) ComposableLambdaKt.rememberComposableLambda(1084389879, true, new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1084389879, changed2, -1, "com.jallevo.ui.explore.moments.AllMomentsScreen.<anonymous> (AllMomentsScreen.kt:34)");
                        }
                        // The title comes from a shared lambda held in
                        // ComposableSingletons$AllMomentsScreenKt and reused on every composition.
                        // The navigation icon slot is built here instead, because it captures
                        // onBackPressed.
                        AppBarKt.TopAppBar-GHTll3U(ComposableSingletons$AllMomentsScreenKt.INSTANCE.getLambda$1403739571$gallery_release(), null, (Function2) ComposableLambdaKt.rememberComposableLambda(713908081, true, new Function2() {
                            @Override
                            public Object invoke(Object obj, Object obj2) {
                                invoke((Composer) obj, ((Number) obj2).intValue());
                                return Unit.INSTANCE;
                            }

                            public final void invoke(Composer composer3, int changed3) {
                                if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventStart(713908081, changed3, -1, "com.jallevo.ui.explore.moments.AllMomentsScreen.<anonymous>.<anonymous> (AllMomentsScreen.kt:37)");
                                    }
                                    // onBackPressed is passed straight to the button, so each tap
                                    // calls it directly; the arrow drawn inside comes from the
                                    // shared singleton.
                                    IconButtonKt.IconButton(onBackPressed, null, false, null, null, null, ComposableSingletons$AllMomentsScreenKt.INSTANCE.getLambda$51435795$gallery_release(), composer3, 1572864, 62);
                                    if (ComposerKt.isTraceInProgress()) {
                                        ComposerKt.traceEventEnd();
                                        return;
                                    }
                                    return;
                                }
                                composer3.skipToGroupEnd();
                            }
                        }, composer2, 54), null, 0.0f, null, null, null, composer2, 390, 250);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    composer2.skipToGroupEnd();
                }
            }, scopedComposer, 54), null, null, null, 0, 0L, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(365587522, true, new Function3() {
                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    invoke((PaddingValues) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                // contentPadding is the scaffold's inner padding. Its change bit is worked out the
                // same way as the outer arguments, so the grid recomposes when that padding
                // changes.
                public final void invoke(PaddingValues contentPadding, Composer composer2, int changed2) {
                    Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
                    if ((changed2 & 6) == 0) {
                        changed2 |= composer2.changed(contentPadding) ? 4 : 2;
                    }
                    // The body is skipped only when bits 2 and 16 are set and the lowest bit is
                    // clear; any padding change sets 4 instead of 2, so the body runs.
                    if (composer2.shouldExecute((changed2 & 19) != 18, changed2 & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(365587522, changed2, -1, "com.jallevo.ui.explore.moments.AllMomentsScreen.<anonymous> (AllMomentsScreen.kt:47)");
                        }
                        Modifier modifier = PaddingKt.padding(Modifier.Companion, contentPadding);
                        // gridColumns is read from the enclosing call. A change between compact
                        // and wider widths recomposes AllMomentsScreen, which builds this
                        // fixed-column spec again with 1 or 2.
                        GridCells gridCells = new GridCells.Fixed(gridColumns);
                        PaddingValues contentPadding2 = PaddingKt.PaddingValues-0680j_4(AllMomentsScreenKt.GridContentPadding);
                        Arrangement arrangement = Arrangement.INSTANCE;
                        float spacing = AllMomentsScreenKt.GridSpacing;
                        Arrangement.HorizontalOrVertical horizontalArrangement = arrangement.spacedBy-0680j_4(spacing);
                        Arrangement.HorizontalOrVertical verticalArrangement = arrangement.spacedBy-0680j_4(spacing);
                        // The builder captures clusters and onMomentClick, so it is rebuilt when
                        // either one changes; otherwise the kept instance is reused. The
                        // non-short-circuit | runs both checks every time, so the composer reads
                        // its stored comparison slots in the same order on each pass.
                        boolean invalid = composer2.changedInstance(clusters) | composer2.changed(onMomentClick);
                        Object gridContent = composer2.rememberedValue();
                        // getEmpty means the slot has never been written, which is true on the
                        // first composition.
                        if (invalid || gridContent == Composer.Companion.getEmpty()) {
                            gridContent = new Function1() {
                                @Override
                                public Object invoke(Object obj) {
                                    invoke((LazyGridScope) obj);
                                    return Unit.INSTANCE;
                                }

                                public final void invoke(LazyGridScope LazyVerticalGrid) {
                                    Intrinsics.checkNotNullParameter(LazyVerticalGrid, "$this$LazyVerticalGrid");
                                    // Items are keyed by the cluster id.
                                    final Function1 key = new Function1() {
                                        @Override
                                        public Object invoke(Object obj) {
                                            MomentCluster it = (MomentCluster) obj;
                                            Intrinsics.checkNotNullParameter(it, "it");
                                            return it.getId();
                                        }
                                    };
                                    // Every item gets a null content type, so all cards count as
                                    // one type when lazy item compositions are reused.
                                    final Function1 contentType = new Function1() {
                                        @Override
                                        public Object invoke(Object obj) {
                                            return null;
                                        }
                                    };
                                    // The item count is clusters.size(). Keys and content types
                                    // are looked up by index in the list captured when this
                                    // builder was made. Lazy grid keys must be unique, so cluster
                                    // ids must not repeat. The null span gives each card a single
                                    // cell.
                                    LazyVerticalGrid.items(clusters.size(), new Function1() {
                                        public final Object invoke(int index) {
                                            return key.invoke(clusters.get(index));
                                        }

                                        @Override
                                        public Object invoke(Object obj) {
                                            return invoke(((Number) obj).intValue());
                                        }
                                    }, null, new Function1() {
                                        public final Object invoke(int index) {
                                            return contentType.invoke(clusters.get(index));
                                        }

                                        @Override
                                        public Object invoke(Object obj) {
                                            return invoke(((Number) obj).intValue());
                                        }
                                    }, (Function4) ComposableLambdaKt.composableLambdaInstance(-1117249557, true, new Function4() {
                                        @Override
                                        public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                                            invoke((LazyGridItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
                                            return Unit.INSTANCE;
                                        }

                                        // Builds one card. The index picks the cluster, and the
                                        // change bits for the item scope and the index are formed
                                        // as at the top of the screen.
                                        public final void invoke(LazyGridItemScope itemScope, int index, Composer composer4, int changed4) {
                                            int flags;
                                            if ((changed4 & 6) == 0) {
                                                flags = (composer4.changed(itemScope) ? 4 : 2) | changed4;
                                            } else {
                                                flags = changed4;
                                            }
                                            if ((changed4 & 48) == 0) {
                                                flags |= composer4.changed(index) ? 32 : 16;
                                            }
                                            if (composer4.shouldExecute((flags & 147) != 146, flags & 1)) {
                                                if (ComposerKt.isTraceInProgress()) {
                                                    ComposerKt.traceEventStart(-1117249557, flags, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
                                                }
                                                // This reads the same list the item count came from,
                                                // so the index stays in range for that builder.
                                                final MomentCluster cluster = clusters.get(index);
                                                // Paired with endReplaceGroup below so the card's
                                                // remembered click handler has its own group in each
                                                // item.
                                                composer4.startReplaceGroup(-2083931708);
                                                // Each card fills its cell's width and has a fixed
                                                // 204 dp height, so rows line up whatever each
                                                // cluster holds.
                                                Modifier cardModifier = SizeKt.height-3ABfNKs(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), Dp.constructor-impl(204));
                                                // The click handler closes over this item's cluster,
                                                // so it is rebuilt when the callback or the cluster
                                                // instance changes. Otherwise MomentCard gets the
                                                // same Function0 on each recomposition.
                                                boolean clickInvalid = composer4.changed(onMomentClick) | composer4.changedInstance(cluster);
                                                Object onClick = composer4.rememberedValue();
                                                if (clickInvalid || onClick == Composer.Companion.getEmpty()) {
                                                    onClick = new Function0() {
                                                        @Override
                                                        public Object invoke() {
                                                            onMomentClick.invoke(cluster);
                                                            return Unit.INSTANCE;
                                                        }
                                                    };
                                                    composer4.updateRememberedValue(onClick);
                                                }
                                                MomentsComponentKt.MomentCard(cardModifier, cluster, false, (Function0) onClick, composer4, 6, 4);
                                                composer4.endReplaceGroup();
                                                if (ComposerKt.isTraceInProgress()) {
                                                    ComposerKt.traceEventEnd();
                                                }
                                                return;
                                            }
                                            composer4.skipToGroupEnd();
                                        }
                                    }));
                                }
                            };
                            composer2.updateRememberedValue(gridContent);
                        }
                        // Both arrangements use the 16 dp gap. The builder passed last is the kept
                        // one from above, so an unchanged list and callback reuse it.
                        LazyGridDslKt.LazyVerticalGrid(gridCells, modifier, null, contentPadding2, false, verticalArrangement, horizontalArrangement, null, false, null, (Function1) gridContent, composer2, 1772544, 0, 916);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    composer2.skipToGroupEnd();
                }
            }, scopedComposer, 54), scopedComposer, 805306416, 509);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            scopedComposer.skipToGroupEnd();
        }
        // A returned scope gets a lambda that calls this function again with the original
        // arguments; null means there is nothing to restart.
        ScopeUpdateScope scope = scopedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    // This calls the screen again with the captured arguments, forcing the lowest
                    // bit on with changed | 1 before the flags are adjusted for the new call.
                    AllMomentsScreenKt.AllMomentsScreen(clusters, onBackPressed, onMomentClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            });
        }
    }
}
