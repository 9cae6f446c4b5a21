/*
 * Builds two composables for a search-filter panel: a bottom-sheet body and a set of filter chips.
 * FilterBottomSheet emits a column holding a centered drag handle, a title, a wrapping flow row
 * that hosts the caller's content, an end-aligned clear button and a spacer. SearchFilterChips
 * emits one FilterChip per filter with no container of its own, so whatever layout calls it
 * arranges the chips. Selection lives with the caller: chips read selectedFilters and report taps
 * through onSelect and onDeselect, so a chip only changes state once the caller passes an updated
 * list. Both functions use per-parameter change bits to skip unchanged work and register a restart
 * lambda that calls them again with the same arguments.
 */
package com.jallevo.ui.files.search;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ChipKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.runtime.Updater;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsSizeKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;

/**
 * Holds the two top-level composables as static methods and keeps no state of its own.
 */
public final class FilterBottomSheetKt {
    /**
     * Each parameter owns a three-bit slot in changed and dirty, starting at bit 1: title uses
     * bits 1-3, modifier 4-6, enabled 7-9, onClearFilters 10-12 and content 13-15, while bit 0
     * forces a run. In defaults, bit 2 marks modifier as omitted and bit 4 marks enabled as
     * omitted.
     */
    public static final void FilterBottomSheet(final String title, Modifier modifier, boolean enabled, final Function0<Unit> onClearFilters, final Function2<? super Composer, ? super Integer, Unit> content, Composer composer, final int changed, final int defaults) {
        int dirty;
        final boolean enabled2;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClearFilters, "onClearFilters");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composer2 = composer.startRestartGroup(1282992220);
        // A slot the caller left at zero is filled by asking the composer: the lower value (2, 16,
        // 128, ...) means unchanged since the last composition and the higher one (4, 32, 256,
        // ...) means changed.
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // An omitted modifier gets the static value 48, so a defaulted argument never counts as a
        // change.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer2.changed(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer2.changed(enabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer2.changedInstance(onClearFilters) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer2.changedInstance(content) ? 16384 : 8192;
        }
        // 9362 is the sum of the "unchanged" bit of all five slots, and 9363 adds the force bit.
        // For example, a new title leaves 4 in bits 1-3, bit 1 is clear, the masked value differs
        // from 9362 and the body runs. A defaulted slot (48 or 384) also has its low bit set, so
        // it counts as unchanged.
        if (composer2.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            // Defaults are resolved only here, inside the executing branch: Modifier.Companion for
            // modifier and true for enabled.
            Modifier resolvedModifier = (defaults & 2) != 0 ? Modifier.Companion : modifier;
            boolean resolvedEnabled = (defaults & 4) != 0 ? true : enabled;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1282992220, dirty, -1, "com.jallevo.ui.files.search.FilterBottomSheet (FilterBottomSheet.kt:43)");
            }
            // The outer column node is emitted by hand. Its measure policy, composition locals,
            // key hash and materialized modifier are written after the node is created or reused.
            // startReusableNode must be matched by the endNode that follows the spacer.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer2, 0));
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, resolvedModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = companion.getConstructor();
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            // A node is created only while inserting; on recomposition the existing node is
            // reused, and Updater.set applies a value when inserting or when it differs from the
            // stored one.
            if (composer2.getInserting()) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            Composer updater = Updater.constructor-impl(composer2);
            Updater.set-impl(updater, measurePolicy, companion.getSetMeasurePolicy());
            Updater.set-impl(updater, localMap, companion.getSetResolvedCompositionLocals());
            Updater.set-impl(updater, compositeKeyHash, companion.getSetCompositeKeyHash());
            Updater.init-impl(updater, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(updater, materialized, companion.getSetModifier());
            // align comes from the column scope, so only the handle is centered while the other
            // children stay start-aligned.
            BottomSheetDefaults.INSTANCE.DragHandle-lgZ2HuY(ColumnScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getCenterHorizontally()), 0.0f, 0.0f, null, 0L, composer2, 196608, 30);
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getTitleMedium();
            // The title gets 16dp padding at start, end and bottom, with top left at its default.
            // (dirty & 14) forwards the title's change slot so Text can skip when the title is
            // unchanged, and 48 marks the freshly built modifier as static.
            TextKt.Text--4IGK_g(title, PaddingKt.padding-qDBjuR0$default(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), Dp.constructor-impl(16), 0.0f, Dp.constructor-impl(16), Dp.constructor-impl(16), 2, null), 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, (dirty & 14) | 48, 0, 131068);
            // The flow row pads 16dp horizontally and puts an 8dp gap between items and between
            // lines, so children that do not fit wrap onto a new line. Its lambda is remembered so
            // the same instance survives recomposition.
            FlowLayoutKt.FlowRow(PaddingKt.padding-VpY3zN4$default(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), Dp.constructor-impl(16), 0.0f, 2, null), Arrangement.INSTANCE.spacedBy-0680j_4(Dp.constructor-impl(8)), Arrangement.INSTANCE.spacedBy-0680j_4(Dp.constructor-impl(8)), null, 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(895138103, true, new Function3<FlowRowScope, Composer, Integer, Unit>() {
                @Override
                public Unit invoke(FlowRowScope flowRow, Composer composer3, Integer num) {
                    invokeContent(flowRow, composer3, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invokeContent(FlowRowScope flowRow, Composer composer3, int changed3) {
                    Intrinsics.checkNotNullParameter(flowRow, "$this$FlowRow");
                    if (composer3.shouldExecute((changed3 & 17) != 16, changed3 & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(895138103, changed3, -1, "com.jallevo.ui.files.search.FilterBottomSheet.<anonymous>.<anonymous> (FilterBottomSheet.kt:60)");
                        }
                        // content receives 0 flags, so it works out its own change state and is
                        // not skipped on the sheet's behalf.
                        content.invoke(composer3, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        return;
                    }
                    composer3.skipToGroupEnd();
                }
            }, composer2, 54), composer2, 1573302, 56);
            // This row spans the full width with 8dp horizontal and 4dp vertical padding, and
            // Arrangement.End packs its single button against the end edge.
            Modifier rowModifier = PaddingKt.padding-VpY3zN4(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0f, 1, null), Dp.constructor-impl(8), Dp.constructor-impl(4));
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), Alignment.Companion.getTop(), composer2, 6);
            int rowCompositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer2, 0));
            CompositionLocalMap rowLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer2, rowModifier);
            Function0<ComposeUiNode> rowFactory = companion.getConstructor();
            if (composer2.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(rowFactory);
            } else {
                composer2.useNode();
            }
            Composer rowUpdater = Updater.constructor-impl(composer2);
            Updater.set-impl(rowUpdater, rowMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.set-impl(rowUpdater, rowLocalMap, companion.getSetResolvedCompositionLocals());
            Updater.set-impl(rowUpdater, rowCompositeKeyHash, companion.getSetCompositeKeyHash());
            Updater.init-impl(rowUpdater, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(rowUpdater, rowMaterialized, companion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The shift moves onClearFilters' slot from bits 10-12 down to bits 1-3, the button's
            // first parameter. (dirty & 896) passes enabled's slot through unchanged because it is
            // also the button's third parameter, so the button skips when neither changed.
            ButtonKt.TextButton(onClearFilters, null, resolvedEnabled, null, null, null, null, null, null, ComposableSingletons$FilterBottomSheetKt.INSTANCE.getLambda$332510643$files_release(), composer2, ((dirty >> 9) & 14) | 805306368 | (dirty & 896), 506);
            // This closes the row. The spacer below is still emitted inside the column, which the
            // following endNode closes.
            composer2.endNode();
            // Keeps the sheet content above the navigation bar
            SpacerKt.Spacer(WindowInsetsSizeKt.windowInsetsBottomHeight(Modifier.Companion, WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer2, 6)), composer2, 0);
            composer2.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The resolved values are stored so the restart lambda re-invokes with the same
            // modifier and enabled flag that were just used.
            enabled2 = resolvedEnabled;
            modifier = resolvedModifier;
        } else {
            // When skipped, the composer keeps the previously emitted children as they are. The
            // raw arguments are captured, and because defaults is passed along again, omitted
            // values are re-resolved on the next run.
            composer2.skipToGroupEnd();
            enabled2 = enabled;
        }
        // If the runtime returns a scope, the lambda below lets it rerun this function alone.
        // Setting bit 0 with changed | 1 forces that rerun to execute rather than skip.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final Modifier modifier4 = modifier;
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer3, Integer num) {
                    invoke(composer3, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int changed3) {
                    FilterBottomSheetKt.FilterBottomSheet(title, modifier4, enabled2, onClearFilters, content, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            });
        }
    }

    /**
     * Slots run filters 1-3, selectedFilters 4-6, onSelect 7-9, onDeselect 10-12, beforeSelect
     * 13-15, enabledFilters 16-18 and leadingIcon 19-21. Defaults bits 16, 32 and 64 mark the last
     * three as omitted.
     */
    public static final void SearchFilterChips(final List<? extends SearchFilter> filters, final List<? extends SearchFilter> selectedFilters, final Function1<? super SearchFilter, Unit> onSelect, final Function1<? super SearchFilter, Unit> onDeselect, Function0<Unit> beforeSelect, List<? extends SearchFilter> enabledFilters, Function3<? super SearchFilter, ? super Composer, ? super Integer, Unit> leadingIcon, Composer composer, final int changed, final int defaults) {
        int dirty;
        Function0<Unit> beforeSelect2;
        List<? extends SearchFilter> enabledFilters2;
        Function3<? super SearchFilter, ? super Composer, ? super Integer, Unit> leadingIcon2;
        Intrinsics.checkNotNullParameter(filters, "filters");
        Intrinsics.checkNotNullParameter(selectedFilters, "selectedFilters");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        Intrinsics.checkNotNullParameter(onDeselect, "onDeselect");
        Composer composer2 = composer.startRestartGroup(563943524);
        if ((changed & 6) == 0) {
            dirty = changed | (composer2.changedInstance(filters) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer2.changedInstance(selectedFilters) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer2.changedInstance(onSelect) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer2.changedInstance(onDeselect) ? 2048 : 1024;
        }
        beforeSelect2 = beforeSelect;
        // Omitted trailing parameters get the static value for their slot (24576, 196608,
        // 1572864), so a default never triggers a rerun.
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer2.changedInstance(beforeSelect) ? 16384 : 8192;
        }
        enabledFilters2 = enabledFilters;
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composer2.changedInstance(enabledFilters) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composer2.changedInstance(leadingIcon) ? 1048576 : 524288;
        }
        // 599186 is the sum of the "unchanged" bit of all seven slots. The body is skipped only
        // when every slot reports unchanged or static and no forced run is requested.
        if (composer2.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
            if ((defaults & 16) != 0) {
                // The no-op default is remembered once, so the same instance is reused across
                // recompositions and never looks like a new beforeSelect.
                Object remembered = composer2.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            return Unit.INSTANCE;
                        }
                    };
                    composer2.updateRememberedValue(remembered);
                }
                beforeSelect2 = (Function0<Unit>) remembered;
            }
            if ((defaults & 32) != 0) {
                // An empty list means no restriction, as the enabled rule below shows.
                enabledFilters2 = CollectionsKt.emptyList();
            }
            if ((defaults & 64) != 0) {
                // A null icon function means every chip is built without a leading icon.
                leadingIcon2 = null;
            } else {
                leadingIcon2 = leadingIcon;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(563943524, dirty, -1, "com.jallevo.ui.files.search.SearchFilterChips (FilterBottomSheet.kt:98)");
            }
            // Chips are emitted in list order, one per filter, and an empty filters list emits
            // nothing.
            for (final SearchFilter searchFilter : filters) {
                // Keying the movable group by the filter lets each chip's remembered label and
                // click handler follow that filter when the list is reordered.
                composer2.startMovableGroup(1432580030, searchFilter);
                Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                // The selected flag drives three things: the chip's checked state, the enabled
                // rule and the branch the toggle takes. For example, with enabledFilters [A] and
                // selectedFilters [B], chips A and B are enabled and every other chip is disabled.
                final boolean contains = selectedFilters.contains(searchFilter);
                // An empty enabled set enables every chip; selected chips stay enabled
                boolean enabled = enabledFilters2.isEmpty() || contains || enabledFilters2.contains(searchFilter);
                // The label is cached per chip and rebuilt only on first composition or when the
                // filter changes, so a different context alone does not refresh it. toString fixes
                // the cached value as a String.
                boolean labelChanged = composer2.changed(searchFilter);
                Object label = composer2.rememberedValue();
                if (labelChanged || label == Composer.Companion.getEmpty()) {
                    label = SearchFiltersKt.getSearchFilterLabel(context, searchFilter).toString();
                    composer2.updateRememberedValue(label);
                }
                final String labelText = (String) label;
                ComposableLambda leadingIconLambda;
                // The null and non-null icon paths use separate replace groups with distinct keys,
                // so switching between them replaces the group instead of misreading slots.
                if (leadingIcon2 == null) {
                    composer2.startReplaceGroup(1460983740);
                    composer2.endReplaceGroup();
                    leadingIconLambda = null;
                } else {
                    composer2.startReplaceGroup(1460983741);
                    final Function3<? super SearchFilter, ? super Composer, ? super Integer, Unit> icon = leadingIcon2;
                    // The wrapper binds the current filter, so the caller's icon function receives
                    // the filter for which the chip is drawn.
                    leadingIconLambda = ComposableLambdaKt.rememberComposableLambda(-907542738, true, new Function2<Composer, Integer, Unit>() {
                        @Override
                        public Unit invoke(Composer composer3, Integer num) {
                            invoke(composer3, num.intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(Composer composer3, int changed3) {
                            if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(-907542738, changed3, -1, "com.jallevo.ui.files.search.SearchFilterChips.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FilterBottomSheet.kt:113)");
                                }
                                icon.invoke(searchFilter, composer3, 0);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                                return;
                            }
                            composer3.skipToGroupEnd();
                        }
                    }, composer2, 54);
                    composer2.endReplaceGroup();
                }
                // Non-short-circuit | makes every changed call run on each pass, which keeps the
                // composer's slot reads in the same order. The dirty tests are true only when a
                // slot reports changed: 2048 for onDeselect, 16384 for beforeSelect and 256 for
                // onSelect. For example, passing a new onSelect leaves 256 in bits 7-9, and the
                // handler is rebuilt around the new callback.
                boolean onClickChanged = composer2.changed(contains) | (dirty & 7168) == 2048 | composer2.changed(searchFilter) | (57344 & dirty) == 16384 | (dirty & 896) == 256;
                Object onClick = composer2.rememberedValue();
                if (onClickChanged || onClick == Composer.Companion.getEmpty()) {
                    // The current beforeSelect is captured so the handler calls the value resolved
                    // for this composition.
                    final Function0<Unit> beforeSelect3 = beforeSelect2;
                    onClick = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            toggle();
                            return Unit.INSTANCE;
                        }

                        // Selected chips are deselected; others run beforeSelect first and are then selected
                        public final void toggle() {
                            if (contains) {
                                onDeselect.invoke(searchFilter);
                            } else {
                                beforeSelect3.invoke();
                                onSelect.invoke(searchFilter);
                            }
                        }
                    };
                    composer2.updateRememberedValue(onClick);
                }
                // 384 marks the label lambda's slot as static. 4040 leaves the modifier and the
                // parameters after leadingIcon at their defaults, while enabled and leadingIcon
                // are supplied here.
                ChipKt.FilterChip(contains, (Function0) onClick, (Function2) ComposableLambdaKt.rememberComposableLambda(-352347803, true, new Function2<Composer, Integer, Unit>() {
                    @Override
                    public Unit invoke(Composer composer3, Integer num) {
                        invoke(composer3, num.intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Composer composer3, int changed3) {
                        if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-352347803, changed3, -1, "com.jallevo.ui.files.search.SearchFilterChips.<anonymous>.<anonymous>.<anonymous> (FilterBottomSheet.kt:112)");
                            }
                            // Each chip label is drawn with the theme's labelLarge style, and the
                            // title above uses titleMedium.
                            TextKt.Text--4IGK_g(labelText, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer3, MaterialTheme.$stable).getLabelLarge(), composer3, 0, 0, 131070);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                            return;
                        }
                        composer3.skipToGroupEnd();
                    }
                }, composer2, 54), null, enabled, (Function2) leadingIconLambda, null, null, null, null, null, null, composer2, 384, 0, 4040);
                // Each iteration must close the movable group it opened, or the groups of later
                // chips would nest inside it.
                composer2.endMovableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
            // When skipped, raw arguments are kept for the restart lambda. The defaults mask sent
            // with it makes omitted parameters resolve again on the next run.
            leadingIcon2 = leadingIcon;
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The finals hold either the resolved defaults or the raw arguments, depending on
            // which branch ran, so the restart call sees the same inputs as this one.
            final Function0<Unit> finalBeforeSelect = beforeSelect2;
            final List<? extends SearchFilter> finalEnabledFilters = enabledFilters2;
            final Function3<? super SearchFilter, ? super Composer, ? super Integer, Unit> finalLeadingIcon = leadingIcon2;
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer3, Integer num) {
                    invoke(composer3, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer3, int changed3) {
                    FilterBottomSheetKt.SearchFilterChips(filters, selectedFilters, onSelect, onDeselect, finalBeforeSelect, finalEnabledFilters, finalLeadingIcon, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            });
        }
    }
}
