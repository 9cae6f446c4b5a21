/*
 * Builds the memories overview screen with Jetpack Compose. The public entry point checks its
 * arguments and remembers a date format and a title showing the first memory's date, then hands
 * off to a private overload that lays out a Scaffold with a top app bar and a content area. The
 * content shows the memories in an adaptive staggered grid and, while anything is selected, a
 * selection bottom bar whose measured height is fed back into the grid's bottom padding. Grid
 * keys, content types and cells come from the small function classes beside this one. A preview
 * supplies a default image loader.
 */
package com.jallevo.ui;

import com.jallevo.LocalDateUtilsKt;
import com.jallevo.compose.ActionMenuState;
import com.jallevo.compose.DataSetSelectionState;
import com.jallevo.file.CloudEntry;
import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.selection.KeyedSelection;
import com.jallevo.ui.images.ComposeUtilsKt;
import com.jallevo.ui.selection.SelectionBottomBarKt;

import java.util.List;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.platform.CompositionLocalsKt;
import kotlinx.datetime.LocalDate;
import kotlinx.datetime.format.DateTimeFormatBuilder;
import kotlinx.datetime.format.DateTimeFormatBuilderKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.material3.IconButtonKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope;
import kotlinx.datetime.format.LocalDateFormat;
import kotlinx.datetime.format.LocalDateFormatKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlinx.datetime.format.MonthNames;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import kotlinx.datetime.format.Padding;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells;
import androidx.compose.runtime.State;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.AppBarKt;
import kotlin.Unit;
import androidx.compose.runtime.Updater;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;

/**
 * Holds only static composables and their helper lambdas. It has no fields, so all state lives in
 * the composer's remembered slots.
 */
public final class MemoriesOverviewScreenKt {
    /**
     * Public entry point. Change flags arrive in changed, with bit 0 as the force flag and then
     * three bits per parameter for the first ten parameters, and in changed1 for onBack. Bit 0 of
     * defaults means the caller omitted modifier. Every non-nullable argument is checked first, so
     * a null passed from Java throws before any group is started.
     */
    public static final void MemoriesOverviewScreen(Modifier modifier, boolean enabled,
            List<? extends DetailedCloudEntry> memories,
            DataSetSelectionState<CloudEntry, KeyedSelection<CloudEntry, Long>> selectionState,
            ActionMenuState<MemoriesItemMenuAction, KeyedSelection<CloudEntry, Long>> actionMenusState,
            Function1<? super CloudEntry, Unit> onItemClick, Function0<Unit> onMoreOptionsClick,
            Function1<? super MemoriesItemMenuAction, Unit> onSelectionActionClick,
            Function0<Unit> onSelectionCancelled, Function0<Unit> onSelectionOverflowClick, Function0<Unit> onBack,
            Composer composer, int changed, int changed1, int defaults) {
        int dirtyPartial = changed;
        Intrinsics.checkNotNullParameter(memories, "memories");
        Intrinsics.checkNotNullParameter(selectionState, "selectionState");
        Intrinsics.checkNotNullParameter(actionMenusState, "actionMenusState");
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        Intrinsics.checkNotNullParameter(onMoreOptionsClick, "onMoreOptionsClick");
        Intrinsics.checkNotNullParameter(onSelectionActionClick, "onSelectionActionClick");
        Intrinsics.checkNotNullParameter(onSelectionCancelled, "onSelectionCancelled");
        Intrinsics.checkNotNullParameter(onSelectionOverflowClick, "onSelectionOverflowClick");
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        // The restart group lets Compose re-run only this call later through the scope registered
        // at the end.
        Composer restartGroup = composer.startRestartGroup(-1217104208);
        int useDefaultModifier = defaults & 1;
        Modifier currentModifier;
        // Change-tracking flags for each parameter
        if (useDefaultModifier != 0) {
            // With the modifier omitted, its slot is set to 6 (static), so it never counts as
            // changed. The default Modifier.Companion is substituted only once the body runs.
            dirtyPartial = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            // 4 means the modifier differs from the last composition and 2 that it is equal. The
            // same pair repeats in each later slot, three bits further left each time: 32/16,
            // 256/128, 2048/1024 and so on.
            dirtyPartial = changed | (restartGroup.changed(modifier) ? 4 : 2);
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x30) == 0) {
            dirtyPartial |= restartGroup.changed(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Lists and callbacks are compared by identity with changedInstance, while enabled and
            // the two state holders are compared with changed, which uses equality.
            dirtyPartial |= restartGroup.changedInstance(memories) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyPartial |= restartGroup.changed(selectionState) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirtyPartial |= restartGroup.changed(actionMenusState) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirtyPartial |= restartGroup.changedInstance(onItemClick) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirtyPartial |= restartGroup.changedInstance(onMoreOptionsClick) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirtyPartial |= restartGroup.changedInstance(onSelectionActionClick) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirtyPartial |= restartGroup.changedInstance(onSelectionCancelled) ? 67108864 : 33554432;
        }
        // onSelectionOverflowClick takes the tenth slot, bits 28 to 30, and is the last parameter
        // that fits in changed.
        int dirty = (changed & 0x30000000) == 0
                ? dirtyPartial | (restartGroup.changedInstance(onSelectionOverflowClick) ? 536870912 : 268435456)
                : dirtyPartial;
        int dirty1;
        if ((changed1 & 6) == 0) {
            // onBack moves on to changed1, where it takes the first slot: 4 if changed, 2 if not.
            dirty1 = changed1 | (restartGroup.changedInstance(onBack) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        // 0x12492493 keeps the force bit and the low bit of each of the ten slots. Equality with
        // 306783378 (0x12492492) means no force and every slot unchanged, and the body is skipped
        // only if onBack also reads 2 in changed1.
        if (restartGroup.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            if (useDefaultModifier != 0) {
                // The empty Modifier replaces an omitted one here, and the restart lambda below
                // captures this resolved value.
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1217104208, dirty, dirty1,
                        "com.jallevo.ui.MemoriesOverviewScreen (MemoriesOverviewScreen.kt:122)");
            }
            // rememberedValue returns the Empty sentinel only when nothing was stored in this slot
            // yet, so the format builder runs once and later passes reuse the same
            // LocalDateFormat.
            Object rememberedFormat = restartGroup.rememberedValue();
            if (rememberedFormat == Composer.Companion.getEmpty()) {
                rememberedFormat = LocalDate.Companion.Format(builder -> MemoriesOverviewScreen$lambda$0$0(builder));
                restartGroup.updateRememberedValue(rememberedFormat);
            }
            LocalDateFormat dateFormat = (LocalDateFormat) rememberedFormat;
            // The title is a remembered composable lambda that captures memories and the format.
            // It formats the first memory each time it runs, so the format is never rebuilt when
            // the list changes.
            ComposableLambda title = ComposableLambdaKt.rememberComposableLambda(-1655990310, true,
                    (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> MemoriesOverviewScreen$lambda$1(
                    memories, dateFormat, innerComposer, (int) innerChanged), restartGroup,
                    54);
            // The private overload inserts title as its sixth parameter and swaps the order of the
            // two cancel/overflow callbacks, so the flags are re-packed. Slots 0 to 4 copy over
            // and title is marked static (0x30000). onItemClick, onMoreOptionsClick and
            // onSelectionActionClick move up one slot through the shift by three: a changed
            // onItemClick sets bit 17 (131072), which becomes bit 20 (1048576).
            // onSelectionOverflowClick keeps bits 28 to 30. onSelectionCancelled shifts right by
            // 24 into slot 0 of the second word (67108864 becomes 4), and onBack moves to slot 1
            // there.
            int shiftedDirty = dirty << 3;
            MemoriesOverviewScreen(currentModifier, enabled, memories, selectionState, actionMenusState,
                    (Function2) title, onItemClick, onMoreOptionsClick, onSelectionActionClick,
                    onSelectionOverflowClick, onSelectionCancelled, onBack, restartGroup,
                    dirty & 0xe | 0x30000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | 0xe000 & dirty
                    | 0x380000 & shiftedDirty | 0x1c00000 & shiftedDirty | shiftedDirty & 0xe000000
                    | 0x70000000 & dirty, dirty >> 24 & 0xe | dirty1 << 3 & 0x70, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the composer jumps past this group and keeps what it composed last
            // time.
            restartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when Compose may need to restart this call. The
        // registered lambda then re-enters with the original arguments and flags.
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier scopeModifier = currentModifier;
            endRestartGroup.updateScope((innerComposer, innerChanged) -> MemoriesOverviewScreen$lambda$2(
                    scopeModifier, enabled, memories, selectionState, actionMenusState, onItemClick,
                    onMoreOptionsClick, onSelectionActionClick, onSelectionCancelled, onSelectionOverflowClick,
                    onBack, changed, changed1, defaults, innerComposer, (int) innerChanged));
        }
    }

    /**
     * Lays out the screen once the title is a composable. Flags use the same three-bit slots, with
     * title in slot 5 of changed and onSelectionCancelled and onBack in the two slots of changed1.
     * The Scaffold receives the modifier, the top bar lambda, the status bar insets as content
     * insets and the content lambda. Mask 252 leaves parameters 2 through 7 (bottom bar, snackbar
     * host, floating action button and its position, and the two colors) at their defaults.
     */
    private static final void MemoriesOverviewScreen(Modifier modifier, boolean enabled,
            List<? extends DetailedCloudEntry> memories,
            DataSetSelectionState<CloudEntry, KeyedSelection<CloudEntry, Long>> selectionState,
            ActionMenuState<MemoriesItemMenuAction, KeyedSelection<CloudEntry, Long>> actionMenusState,
            Function2<? super Composer, ? super Integer, Unit> title,
            Function1<? super DetailedCloudEntry, Unit> onItemClick, Function0<Unit> onMoreOptionsClick,
            Function1<? super MemoriesItemMenuAction, Unit> onSelectionActionClick,
            Function0<Unit> onSelectionOverflowClick, Function0<Unit> onSelectionCancelled, Function0<Unit> onBack,
            Composer composer, int changed, int changed1, int defaults) {
        int dirty = changed;
        // This group has its own key, separate from the public entry point's, so the two calls
        // restart independently.
        Composer restartGroup = composer.startRestartGroup(2071283951);
        int useDefaultModifier = defaults & 1;
        Modifier currentModifier;
        if (useDefaultModifier != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartGroup.changed(enabled) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartGroup.changedInstance(memories) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartGroup.changed(selectionState) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartGroup.changed(actionMenusState) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= restartGroup.changedInstance(title) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= restartGroup.changedInstance(onItemClick) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= restartGroup.changedInstance(onMoreOptionsClick) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= restartGroup.changedInstance(onSelectionActionClick) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= restartGroup.changedInstance(onSelectionOverflowClick) ? 536870912 : 268435456;
        }
        int dirty1Partial;
        if ((changed1 & 6) == 0) {
            dirty1Partial = changed1 | (restartGroup.changedInstance(onSelectionCancelled) ? 4 : 2);
        } else {
            dirty1Partial = changed1;
        }
        int dirty1 = (changed1 & 0x30) == 0
                ? dirty1Partial | (restartGroup.changedInstance(onBack) ? 32 : 16)
                : dirty1Partial;
        // 0x13 keeps the force bit and the low bits of the two changed1 slots, and 18 is the
        // pattern where both read unchanged.
        if (restartGroup.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            // An omitted modifier becomes Modifier.Companion only when the body runs, as in the
            // public entry point.
            currentModifier = useDefaultModifier != 0 ? Modifier.Companion : currentModifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2071283951, dirty, dirty1,
                        "com.jallevo.ui.MemoriesOverviewScreen (MemoriesOverviewScreen.kt:163)");
            }
            // Only the status bars are given as the Scaffold's content insets, so contentPadding
            // carries no navigation bar inset. The grid adds that inset itself inside the content
            // lambda.
            WindowInsets contentInsets = WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, restartGroup, 6);
            // 0x30000030 marks the top bar and content lambdas as static in the Scaffold's flags,
            // while the modifier's slot (dirty & 0xe) is passed through from this call.
            ScaffoldKt.Scaffold(currentModifier,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1566819925, true,
                    (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> MemoriesOverviewScreen$lambda$3(
                    title, onBack, onMoreOptionsClick, innerComposer, (int) innerChanged),
                    restartGroup, 54), null, null, null, 0, 0L, 0L, contentInsets,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(733629440, true,
                    (Function3<PaddingValues, Composer, Integer, Unit>) (contentPadding, innerComposer,
                    innerChanged) -> MemoriesOverviewScreen$lambda$4(memories, selectionState, onItemClick, enabled,
                    actionMenusState, onSelectionCancelled, onSelectionActionClick, onSelectionOverflowClick,
                    contentPadding, innerComposer, (int) innerChanged), restartGroup, 54),
                    restartGroup, dirty & 0xe | 0x30000030, 252);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        // As in the public entry point, the restart lambda re-enters this overload with the
        // resolved modifier and the original flags.
        if (endRestartGroup != null) {
            Modifier scopeModifier = currentModifier;
            endRestartGroup.updateScope((innerComposer, innerChanged) -> MemoriesOverviewScreen$lambda$5(
                    scopeModifier, enabled, memories, selectionState, actionMenusState, title, onItemClick,
                    onMoreOptionsClick, onSelectionActionClick, onSelectionOverflowClick, onSelectionCancelled,
                    onBack, changed, changed1, defaults, innerComposer, (int) innerChanged));
        }
    }

    /**
     * Builds the date pattern: the English abbreviated month name, a space, the day of month
     * zero-padded to two digits, a comma and a space, then the year without padding. Day 7 prints
     * as 07, and day 17 as 17.
     */
    private static final Unit MemoriesOverviewScreen$lambda$0$0(DateTimeFormatBuilder.WithDate $this$Format) {
        Intrinsics.checkNotNullParameter($this$Format, "$this$Format");
        $this$Format.monthName(MonthNames.Companion.getENGLISH_ABBREVIATED());
        DateTimeFormatBuilderKt.char($this$Format, ' ');
        $this$Format.dayOfMonth(Padding.ZERO);
        $this$Format.chars(", ");
        $this$Format.year(Padding.NONE);
        return Unit.INSTANCE;
    }

    /**
     * Title body: shows the first memory's local date in the remembered format.
     * CollectionsKt.first throws NoSuchElementException on an empty list, so the screen needs at
     * least one memory whenever the title composes.
     */
    private static final Unit MemoriesOverviewScreen$lambda$1(List memories, LocalDateFormat dateFormat,
            Composer composer, int changed) {
        // Bit 0 is the force flag, and a low pair of exactly 2 means nothing changed. In that case
        // the text composed earlier is kept.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1655990310, changed, -1,
                        "com.jallevo.ui.MemoriesOverviewScreen.<anonymous> (MemoriesOverviewScreen.kt:139)");
            }
            // Mask 262142 has bits 1 to 17 set, so every Text parameter except the string keeps
            // its default.
            TextKt.Text(LocalDateFormatKt.format(
                    LocalDateUtilsKt.getLocalDate((CloudEntry) CollectionsKt.first(memories)), dateFormat), null, 0L,
                    null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart lambda for the public entry point. It re-enters with the captured arguments and sets
     * bit 0 of changed, so the call runs instead of skipping; updateChangedFlags prepares the
     * remaining bits for the restart.
     */
    private static final Unit MemoriesOverviewScreen$lambda$2(Modifier modifier, boolean enabled, List memories,
            DataSetSelectionState selectionState, ActionMenuState actionMenusState, Function1 onItemClick,
            Function0 onMoreOptionsClick, Function1 onSelectionActionClick, Function0 onSelectionCancelled,
            Function0 onSelectionOverflowClick, Function0 onBack, int changed, int changed1, int defaults,
            Composer composer, int force) {
        MemoriesOverviewScreen(modifier, enabled, memories, selectionState, actionMenusState, onItemClick,
                onMoreOptionsClick, onSelectionActionClick, onSelectionCancelled, onSelectionOverflowClick, onBack,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Top bar content: a TopAppBar colored with the theme's surfaceContainer, holding the given
     * title, an icon button that calls onBack in the navigation slot, and an icon button that
     * calls onMoreOptionsClick among the actions.
     */
    private static final Unit MemoriesOverviewScreen$lambda$3(Function2 title, Function0 onBack,
            Function0 onMoreOptionsClick, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1566819925, changed, -1,
                        "com.jallevo.ui.MemoriesOverviewScreen.<anonymous> (MemoriesOverviewScreen.kt:168)");
            }
            // Only the container color is passed. Mask 62 leaves the other five colors at their
            // defaults.
            TopAppBarColors colors = TopAppBarDefaults.INSTANCE.topAppBarColors(
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getSurfaceContainer-0d7_KjU(), 0L, 0L, 0L, 0L, 0L,
                    composer, TopAppBarDefaults.$stable << 18, 62);
            // Mask 178 (bits 1, 4, 5 and 7) leaves the modifier, expanded height, window insets
            // and scroll behavior at their defaults. 3456 marks the navigation and action lambdas
            // as static.
            AppBarKt.TopAppBar(title, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1924311281, true,
                    (Function2<Composer, Integer, Unit>) (innerComposer, innerChanged) -> MemoriesOverviewScreen$lambda$3$0(
                    onBack, innerComposer, (int) innerChanged), composer, 54),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-642535462, true,
                    (Function3<RowScope, Composer, Integer, Unit>) (rowScope, innerComposer,
                    innerChanged) -> MemoriesOverviewScreen$lambda$3$1(onMoreOptionsClick, rowScope, innerComposer,
                    (int) innerChanged), composer, 54), 0.0F, null, colors, null, composer, 3456, 178);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Navigation icon: an icon button whose click calls onBack and whose content comes from a
     * shared singleton lambda.
     */
    private static final Unit MemoriesOverviewScreen$lambda$3$0(Function0 onBack, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1924311281, changed, -1,
                        "com.jallevo.ui.MemoriesOverviewScreen.<anonymous>.<anonymous> (MemoriesOverviewScreen.kt:174)");
            }
            // 1572864 marks the content slot (slot 6) static, and mask 62 leaves the five
            // parameters between onClick and content at their defaults.
            IconButtonKt.IconButton(onBack, null, false, null, null, null,
                    ComposableSingletons$MemoriesOverviewScreenKt.INSTANCE.getLambda$_1421046001$memories_release(),
                    composer, 1572864, 62);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Action area: a single icon button calling onMoreOptionsClick, with content from a shared
     * singleton lambda. The RowScope receiver is checked for null before anything else runs.
     */
    private static final Unit MemoriesOverviewScreen$lambda$3$1(Function0 onMoreOptionsClick,
            RowScope $this$TopAppBar, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$TopAppBar, "$this$TopAppBar");
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-642535462, changed, -1,
                        "com.jallevo.ui.MemoriesOverviewScreen.<anonymous>.<anonymous> (MemoriesOverviewScreen.kt:183)");
            }
            IconButtonKt.IconButton(onMoreOptionsClick, null, false, null, null, null,
                    ComposableSingletons$MemoriesOverviewScreenKt.INSTANCE.getLambda$_646460548$memories_release(),
                    composer, 1572864, 62);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Scaffold content: a full-size Box, padded by contentPadding, that holds the grid and, only
     * while something is selected, the selection bottom bar. The bar's measured height is kept in
     * remembered state and turned into a bottom inset added to the grid's padding, so the last
     * items can scroll clear of the bar.
     */
    private static final Unit MemoriesOverviewScreen$lambda$4(List memories, DataSetSelectionState selectionState,
            Function1 onItemClick, boolean enabled, ActionMenuState actionMenusState,
            Function0 onSelectionCancelled, Function1 onSelectionActionClick, Function0 onSelectionOverflowClick,
            PaddingValues contentPadding, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
        // contentPadding is the only tracked argument here: 4 if it changed, 2 if not. The body is
        // skipped only when it reads unchanged and no force bit is set.
        if ((changed & 6) == 0) {
            changed |= composer.changed(contentPadding) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(733629440, changed, -1,
                        "com.jallevo.ui.MemoriesOverviewScreen.<anonymous> (MemoriesOverviewScreen.kt:194)");
            }
            // Height of the selection bottom bar, kept so the grid can pad its content above it
            Object rememberedHeight = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // Created once at 0 dp. Later the bar's positioning callback and the empty-selection
            // branch write to it, and anything that reads it recomposes.
            if (rememberedHeight == composerCompanion.getEmpty()) {
                rememberedHeight = SnapshotStateKt.mutableStateOf$default(Dp.boxImpl(Dp.constructorImpl(0)), null, 2,
                        null);
                composer.updateRememberedValue(rememberedHeight);
            }
            MutableState bottomBarHeight = (MutableState) rememberedHeight;
            Object rememberedInsets = composer.rememberedValue();
            if (rememberedInsets == composerCompanion.getEmpty()) {
                // The derived state wraps the height in a WindowInsets with that bottom and
                // recomputes whenever the height state changes. The grid reads the derived insets
                // instead of the raw height.
                rememberedInsets = SnapshotStateKt.derivedStateOf(
                        () -> MemoriesOverviewScreen$lambda$4$3$0(bottomBarHeight));
                composer.updateRememberedValue(rememberedInsets);
            }
            State bottomBarInsets = (State) rememberedInsets;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The Box fills the space the Scaffold gives it, minus the top bar and status bar
            // padding carried by contentPadding.
            Modifier boxModifier = PaddingKt.padding(SizeKt.fillMaxSize$default(modifierCompanion, 0.0F, 1, null), contentPadding);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // The Box is laid out inline: a cached measure policy with top-start alignment and no
            // propagated minimum constraints, then a layout node created on first insertion or
            // reused afterwards. endNode further down closes it.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentCompanion.getTopStart(), false);
            // The composite key hash identifies this position in the composition and is stored on
            // the node.
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeConstructor = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A new node is created only while inserting. On recomposition the existing node is
            // reused, and the updater below refreshes its properties.
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            // The updater writes the measure policy, the composition locals, the key hash and the
            // materialized modifier onto the Box node.
            Composer updater = Updater.constructorImpl(composer);
            Updater.setImpl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.setImpl(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.set-impl(updater, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.init-impl(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.setImpl(updater, materializedModifier, nodeCompanion.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            // The grid's content padding is the navigation bar inset plus the bar-height inset, so
            // the last items can scroll up above both bars.
            PaddingValues gridPadding = WindowInsetsKt.asPaddingValues(
                    WindowInsetsKt.add(WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 6),
                    MemoriesOverviewScreen$lambda$4$4(bottomBarInsets)), composer, 0);
            // Adaptive columns fit as many columns of at least 150 dp as possible. For example,
            // 360 dp of width with the 2 dp gap gives (360 + 2) / 152 = 2 columns, each (360 - 2)
            // / 2 = 179 dp wide.
            StaggeredGridCells.Adaptive columns = new StaggeredGridCells.Adaptive(Dp.constructorImpl(150), null);
            float spacing = 2;
            float verticalSpacing = Dp.constructorImpl(spacing);
            Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.spacedBy(
                    Dp.constructorImpl(spacing));
            // The grid content lambda is rebuilt when the list instance, the click handler
            // instance or the selection state changes. Otherwise the remembered lambda is kept,
            // and the grid does not have to re-declare its items.
            boolean contentInvalid = composer.changedInstance(memories) | composer.changed(selectionState)
                    | composer.changedInstance(onItemClick);
            Object rememberedContent = composer.rememberedValue();
            if (contentInvalid || rememberedContent == composerCompanion.getEmpty()) {
                rememberedContent = (Function1<LazyStaggeredGridScope, Unit>) scope -> MemoriesOverviewScreen$lambda$4$5$0$0(
                        memories, selectionState, onItemClick, scope);
                composer.updateRememberedValue(rememberedContent);
            }
            Function1 gridContent = (Function1) rememberedContent;
            // The grid gets the columns, the padding, 2 dp spacing on both axes and the remembered
            // content. 1769472 marks the two spacing arguments as static.
            LazyStaggeredGridKt.LazyVerticalStaggeredGrid(columns, null, null, gridPadding, false, verticalSpacing,
                    horizontalArrangement, null, false, null, gridContent, composer, 1769472, 0, 918);
            // Each branch runs in its own replace group with a distinct key, so the bar's
            // remembered slots do not collide with the empty branch when the selection count
            // crosses zero.
            if (selectionState.getSelectionCount() > 0) {
                composer.startReplaceGroup(-1447407034);
                // Density is read here so the positioning callback can convert the bar's pixel
                // height into dp. The callback is rebuilt only when density changes.
                Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
                // The bar sits at the bottom center above the navigation bar padding.
                // onGloballyPositioned is applied outside the 16 dp padding, so the reported
                // height includes that padding but not the navigation bar, which the grid adds on
                // its own.
                Modifier bottomBarModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(
                        boxScope.align(modifierCompanion, alignmentCompanion.getBottomCenter()));
                boolean densityChanged = composer.changed(density);
                Object rememberedOnPositioned = composer.rememberedValue();
                if (densityChanged || rememberedOnPositioned == composerCompanion.getEmpty()) {
                    rememberedOnPositioned = (Function1<LayoutCoordinates, Unit>) coordinates -> MemoriesOverviewScreen$lambda$4$5$1$0(
                            density, bottomBarHeight, coordinates);
                    composer.updateRememberedValue(rememberedOnPositioned);
                }
                // The bar receives the enabled flag, the selection state, the actions currently
                // visible in the action menu state, and the cancel, action and overflow callbacks.
                SelectionBottomBarKt.SelectionBottomBar(PaddingKt.padding(
                        OnGloballyPositionedModifierKt.onGloballyPositioned(bottomBarModifier,
                        (Function1) rememberedOnPositioned), Dp.constructorImpl(16)), enabled, selectionState,
                        actionMenusState.getVisibleActions(), onSelectionCancelled, onSelectionActionClick,
                        onSelectionOverflowClick, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1446547435);
                composer.endReplaceGroup();
                // With nothing selected, the stored height goes back to 0 dp, so the grid drops
                // the extra bottom padding.
                MemoriesOverviewScreen$lambda$4$2(bottomBarHeight, Dp.constructorImpl(0));
            }
            // endNode closes the Box node opened above; the grid and the bar were emitted as its
            // children.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads the stored bar height and unboxes the Dp to its raw float value.
     */
    private static final float MemoriesOverviewScreen$lambda$4$1(MutableState<Dp> bottomBarHeight) {
        return bottomBarHeight.getValue().unboxImpl();
    }

    /**
     * Boxes the height back into a Dp and stores it. The write invalidates the derived insets and
     * anything reading them.
     */
    private static final void MemoriesOverviewScreen$lambda$4$2(MutableState<Dp> bottomBarHeight, float height) {
        bottomBarHeight.setValue(Dp.boxImpl(height));
    }

    /**
     * Derivation for the insets: the bottom equals the bar height, and mask 7 leaves left, top and
     * right at their defaults.
     */
    private static final WindowInsets MemoriesOverviewScreen$lambda$4$3$0(MutableState bottomBarHeight) {
        return WindowInsetsKt.WindowInsets-a9UjIt4$default(0.0F, 0.0F, 0.0F, MemoriesOverviewScreen$lambda$4$1(bottomBarHeight), 7, null);
    }

    /**
     * Reading through the State registers the caller, so it recomposes when the insets change.
     */
    private static final WindowInsets MemoriesOverviewScreen$lambda$4$4(State<? extends WindowInsets> bottomBarInsets) {
        return bottomBarInsets.getValue();
    }

    /**
     * Grid content: declares one item per memory. Keys come from each entry's id, content types
     * from its file category, and the span argument is null. Each item is drawn by the cell class
     * that captures the list, the selection state and the click handler.
     */
    private static final Unit MemoriesOverviewScreen$lambda$4$5$0$0(List memories,
            DataSetSelectionState selectionState, Function1 onItemClick,
            LazyStaggeredGridScope $this$LazyVerticalStaggeredGrid) {
        Intrinsics.checkNotNullParameter($this$LazyVerticalStaggeredGrid, "$this$LazyVerticalStaggeredGrid");
        Function1 key = (Function1<DetailedCloudEntry, Object>) entry -> MemoriesOverviewScreen$lambda$4$5$0$0$0(entry);
        // The key, type and cell functions all index into the same captured list, so they stay
        // consistent only while that list is not changed during composition.
        $this$LazyVerticalStaggeredGrid.items(memories.size(),
                new MemoriesOverviewScreenKt$MemoriesOverviewScreen$lambda$4$5$0$0$$inlined$items$default$1(key,
                memories),
                new MemoriesOverviewScreenKt$MemoriesOverviewScreen$lambda$4$5$0$0$$inlined$items$default$2(memories),
                null,
                (Function4) ComposableLambdaKt.composableLambdaInstance(-334987442, true,
                new MemoriesOverviewScreenKt$MemoriesOverviewScreen$lambda$4$5$0$0$$inlined$items$default$4(memories,
                selectionState, onItemClick)));
        return Unit.INSTANCE;
    }

    /**
     * Item key: the entry's id, after a null check. Lazy grids require unique keys, so two entries
     * with the same id make the grid throw.
     */
    private static final Object MemoriesOverviewScreen$lambda$4$5$0$0$0(DetailedCloudEntry it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getId();
    }

    /**
     * Positioning callback: takes the bar's height in pixels from the packed size and stores it as
     * dp. For example, 168 px at density 2.0 gives 84 dp, which then becomes the grid's extra
     * bottom inset.
     */
    private static final Unit MemoriesOverviewScreen$lambda$4$5$1$0(Density density, MutableState bottomBarHeight,
            LayoutCoordinates coordinates) {
        // The lower 32 bits of the packed size hold the height in pixels
        MemoriesOverviewScreen$lambda$4$2(bottomBarHeight,
                density.toDp((int) (coordinates.getSize() & 0xffffffffL)));
        return Unit.INSTANCE;
    }

    /**
     * Restart lambda for the private overload. It re-enters with the captured arguments and title,
     * and sets the force bit in changed.
     */
    private static final Unit MemoriesOverviewScreen$lambda$5(Modifier modifier, boolean enabled, List memories,
            DataSetSelectionState selectionState, ActionMenuState actionMenusState, Function2 title,
            Function1 onItemClick, Function0 onMoreOptionsClick, Function1 onSelectionActionClick,
            Function0 onSelectionOverflowClick, Function0 onSelectionCancelled, Function0 onBack, int changed,
            int changed1, int defaults, Composer composer, int force) {
        MemoriesOverviewScreen(modifier, enabled, memories, selectionState, actionMenusState, title, onItemClick,
                onMoreOptionsClick, onSelectionActionClick, onSelectionOverflowClick, onSelectionCancelled, onBack,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Preview composable: provides a default image loader through LocalImageLoader and renders a
     * shared singleton lambda as its content. Its flags cover no parameters, so the body is
     * skippable only when changed is 0.
     */
    private static final void MemoriesOverviewScreenPreview(Composer composer, int changed) {
        Composer restartGroup = composer.startRestartGroup(838033462);
        if (restartGroup.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(838033462, changed, -1,
                        "com.jallevo.ui.MemoriesOverviewScreenPreview (MemoriesOverviewScreen.kt:67)");
            }
            // 0x30 marks the content lambda's slot as static for CompositionLocalProvider.
            CompositionLocalKt.CompositionLocalProvider(
                    ComposeUtilsKt.getLocalImageLoader().provides(ComposeUtilsKt.defaultImageLoader(restartGroup, 0)),
                    ComposableSingletons$MemoriesOverviewScreenKt.INSTANCE.getLambda$_317861002$memories_release(),
                    restartGroup, ProvidedValue.$stable | 0x30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((innerComposer, innerChanged) -> MemoriesOverviewScreenPreview$lambda$0(
                    changed, innerComposer, (int) innerChanged));
        }
    }

    /**
     * Restart lambda for the preview: re-runs it with the force bit set.
     */
    private static final Unit MemoriesOverviewScreenPreview$lambda$0(int changed, Composer composer, int force) {
        MemoriesOverviewScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
