/*
 * Lays out a titled section: a Column whose first child is a full-width header Row, with the title
 * text on the left and a caller-supplied actions row on the right, followed by the caller's
 * content lambda. ComponentSectionContainer first folds each argument's change state into a dirty
 * bit set and resolves defaults for the modifier, content padding and title style. It then either
 * emits the layout nodes or skips them when nothing changed, and finally registers itself to be
 * re-invoked with the same arguments when recomposition is needed. The content padding is not
 * applied to any node here; it is only handed to the content lambda, which decides how to use it.
 * ComponentSectionContainerPreview wraps a sample lambda in a default Surface.
 */
package com.jallevo.ui;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Updater;
import androidx.compose.material3.TextKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ComposablesKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;

public final class ComponentSectionContainerKt {
    /**
     * The caller's changed word carries one slot per parameter: 2 means same, 4 means different, 6
     * means static, and bit 0 forces recomposition. In defaultMask, 1 marks modifier as omitted, 4
     * marks contentPadding and 8 marks titleStyle; title, actions and content must always be
     * supplied.
     */
    public static final void ComponentSectionContainer(Modifier modifier, String title, PaddingValues contentPadding,
            TextStyle titleStyle, Function3<? super RowScope, ? super Composer, ? super Integer, Unit> actions,
            Function3<? super PaddingValues, ? super Composer, ? super Integer, Unit> content, Composer composer,
            int changed, int defaultMask) {
        // Compose change-tracking bits for each parameter
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(content, "content");
        // This group key ties the call's slot-table state to this function. Both branches below
        // reach endRestartGroup, so the group is always closed.
        Composer restartComposer = composer.startRestartGroup(838816197);
        int modifierDefault = defaultMask & 1;
        Modifier currentModifier;
        // An omitted modifier is marked static (6) because its default, Modifier.Companion, never
        // changes. A supplied one is compared with the previous value only when the caller gave no
        // change information.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // The title's slot is 0x30: it holds 16 when the title equals the previous composition's
        // value and 32 when it differs.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(title) ? 32 : 16;
        }
        int paddingDefault = defaultMask & 4;
        PaddingValues currentPadding;
        // The padding slot at 0x180 follows the same pattern: an omitted padding is static, and a
        // supplied one is compared, giving 128 or 256.
        if (paddingDefault != 0) {
            dirty |= 0x180;
            currentPadding = contentPadding;
        } else if ((changed & 0x180) == 0) {
            currentPadding = contentPadding;
            dirty |= restartComposer.changed(contentPadding) ? 256 : 128;
        } else {
            currentPadding = contentPadding;
        }
        TextStyle currentTitleStyle;
        // An omitted style is marked unchanged (1024) without comparison, because its real value
        // is only computed in the defaults block below. A supplied style gives 1024 or 2048.
        if ((changed & 0xC00) == 0) {
            int titleStyleFlags;
            if ((defaultMask & 8) == 0) {
                currentTitleStyle = titleStyle;
                if (restartComposer.changed(titleStyle)) {
                    titleStyleFlags = 2048;
                } else {
                    titleStyleFlags = 1024;
                }
            } else {
                currentTitleStyle = titleStyle;
                titleStyleFlags = 1024;
            }
            dirty |= titleStyleFlags;
        } else {
            currentTitleStyle = titleStyle;
        }
        // Both lambdas are compared by instance rather than by equality: actions lands in 0x6000
        // (8192 or 16384) and content in 0x30000 (65536 or 131072).
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(actions) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 131072 : 65536;
        }
        // The mask 0x12493 picks bit 0 plus the low "same" bit of each of the six slots. The body
        // is skipped only when the result equals 0x12492, meaning every parameter reports same or
        // static and nothing is forced. For example, a changed title puts 32 in its slot instead
        // of 16, its low bit drops out, and the body runs.
        if (restartComposer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            restartComposer.startDefaults();
            // On a restart call (bit 0 set) with valid defaults, the defaults group is skipped.
            // The values resolved earlier, which the restart lambda passes back in, are kept.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaultMask & 8) != 0) {
                    // The style's change bits are cleared to "uncertain", so Text compares the
                    // style itself.
                    dirty &= ~0x1C00;
                }
            } else {
                // Defaults are resolved only here, on a fresh composition or after defaults were
                // invalidated.
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if (paddingDefault != 0) {
                    // The default padding is built once, with both PaddingValues arguments left at
                    // their defaults (mask 3), and then remembered. Later recompositions therefore
                    // hand content the same instance.
                    Object remembered = restartComposer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = PaddingKt.PaddingValues-YgX7TsA$default(0.0f, 0.0f, 3, null);
                        restartComposer.updateRememberedValue(remembered);
                    }
                    currentPadding = (PaddingValues) remembered;
                }
                if ((defaultMask & 8) != 0) {
                    // The default style is the theme's titleMedium with only the font size
                    // replaced by 18.sp. The mask 16777213 has every bit set except bit 1, so only
                    // the second copy argument is used and every other attribute comes from
                    // titleMedium.
                    currentTitleStyle = TextStyle.copy-p1EtxEg$default(MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getTitleMedium(), 0L,
                            TextUnitKt.getSp(18), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                            0, 0, 0L, null, null, null, 0, 0, null, 16777213, null);
                    // The style now comes from the theme, so its change bits are cleared and Text
                    // checks the style itself.
                    dirty &= ~0x1C00;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(838816197, dirty, -1,
                        "com.jallevo.ui.ComponentSectionContainer (ComponentSectionContainer.kt:56)");
            }
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // The outer Column stacks its children from the top, aligns them to the start, and
            // carries the caller's modifier.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), restartComposer, 0);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0));
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(restartComposer, currentModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = node.getConstructor();
            // A null applier means this call is not running inside a UI composition;
            // invalidApplier reports that before any node is built.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On the first composition a new layout node is created. On later passes the existing
            // node is reused, and only the properties set below are updated.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            // Each Updater.set writes its property only when the value differs from the one stored
            // for this node, so an unchanged measure policy or modifier leaves the node untouched.
            Composer columnUpdater = Updater.constructor-impl(restartComposer);
            Updater.set-impl(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Updater.set-impl(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Updater.set-impl(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            Updater.init-impl(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(columnUpdater, columnModifier, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The header row fills the available width and is at least 48.dp tall, even when the
            // title and actions are shorter.
            Modifier headerModifier = SizeKt.defaultMinSize-VpY3zN4$default(SizeKt.fillMaxWidth$default(modifierCompanion, 0.0f, 1, null), 0.0f, Dp.constructor-impl(48), 1, null);
            Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
            // Header children start at the leading edge and are centred vertically, so the title
            // and the actions line up whatever their heights.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, restartComposer, 48);
            int headerKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0));
            CompositionLocalMap headerLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(restartComposer, headerModifier);
            Function0<ComposeUiNode> headerFactory = node.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(headerFactory);
            } else {
                restartComposer.useNode();
            }
            Composer headerUpdater = Updater.constructor-impl(restartComposer);
            Updater.set-impl(headerUpdater, headerPolicy, node.getSetMeasurePolicy());
            Updater.set-impl(headerUpdater, headerLocals, node.getSetResolvedCompositionLocals());
            Updater.set-impl(headerUpdater, headerKeyHash, node.getSetCompositeKeyHash());
            Updater.init-impl(headerUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(headerUpdater, headerMaterialized, node.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // The title takes a 0.6 weight, with its 16.dp padding inside that share, and is shown
            // on one line with an ellipsis when too long. In the flags, dirty >> 3 & 0xE moves the
            // title bits from 0x30 into Text's first slot, and dirty << 12 & 0x1C00000 moves the
            // style bits from 0x1C00 into the style slot of the second flag word.
            TextKt.Text--4IGK_g(title, RowScope.weight$default(rowScope, PaddingKt.padding-3ABfNKs(modifierCompanion, Dp.constructor-impl(16)), 0.6f, false, 2, null), 0L,
                    null, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.Companion.getEllipsis-gIe3tQ8(), false, 1, 0, null,
                    currentTitleStyle, restartComposer, dirty >> 3 & 0xE, dirty << 12 & 0x1C00000 | 0x6180, 110588);
            // The actions get the remaining 0.4 weight. With no unweighted children, a 400-pixel
            // header gives 240 pixels to the title and 160 to the actions.
            Modifier actionsModifier = RowScope.weight$default(rowScope, modifierCompanion, 0.4f, false, 2, null);
            RowScope actionsScope = rowScope;
            // The actions are pushed to the end of their row and aligned to its top.
            MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(arrangement.getEnd(), alignment.getTop(), restartComposer, 6);
            int actionsKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0));
            CompositionLocalMap actionsLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier actionsMaterialized = ComposedModifierKt.materializeModifier(restartComposer, actionsModifier);
            Function0<ComposeUiNode> actionsFactory = node.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(actionsFactory);
            } else {
                restartComposer.useNode();
            }
            Composer actionsUpdater = Updater.constructor-impl(restartComposer);
            Updater.set-impl(actionsUpdater, actionsPolicy, node.getSetMeasurePolicy());
            Updater.set-impl(actionsUpdater, actionsLocals, node.getSetResolvedCompositionLocals());
            Updater.set-impl(actionsUpdater, actionsKeyHash, node.getSetCompositeKeyHash());
            Updater.init-impl(actionsUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(actionsUpdater, actionsMaterialized, node.getSetModifier());
            // Everything inside the actions inherits the color scheme's secondary color as its
            // content color, unless it sets its own.
            CompositionLocalKt.CompositionLocalProvider(
                    ContentColorKt.getLocalContentColor().provides(Color.box-impl(MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable).getSecondary-0d7_KjU())),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(384238215, true, new Function2<Composer, Integer, Unit>() {
                        public Unit invoke(Composer actionsComposer, Integer actionsChanged) {
                            // The lambda body runs unless its flags report that nothing changed
                            // and nothing is forced. It is remembered under its key, so the same
                            // instance is reused across recompositions.
                            if (actionsComposer.shouldExecute((actionsChanged & 3) != 2, actionsChanged & 1)) {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(384238215, actionsChanged, -1,
                                            "com.jallevo.ui.ComponentSectionContainer.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ComponentSectionContainer.kt:75)");
                                }
                                // Any row modifiers the actions use apply to the actions row they
                                // are placed in.
                                actions.invoke(actionsScope, actionsComposer, 0);
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            } else {
                                actionsComposer.skipToGroupEnd();
                            }
                            return Unit.INSTANCE;
                        }
                    }, restartComposer, 54), restartComposer, ProvidedValue.$stable | 0x30);
            // These two endNode calls close the actions row and then the header row. They must
            // mirror the startReusableNode calls in reverse order, or the node tree goes out of
            // step.
            restartComposer.endNode();
            restartComposer.endNode();
            // The content is emitted as the Column's last child, below the header. In its flags,
            // dirty >> 6 & 0xE moves the padding bits from 0x180 into the first slot, and dirty >>
            // 12 & 0x70 moves the content lambda's own bits from 0x30000 into the next slot.
            content.invoke(currentPadding, restartComposer, dirty >> 6 & 0xE | dirty >> 12 & 0x70);
            // Closes the outer Column.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the previously emitted nodes stay as they are.
            restartComposer.skipToGroupEnd();
        }
        PaddingValues finalPadding = currentPadding;
        // endRestartGroup returns null when nothing read in this group can invalidate it; in that
        // case no restart lambda is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            TextStyle finalTitleStyle = currentTitleStyle;
            // On invalidation the function re-runs with the resolved modifier, padding and style
            // and the original defaultMask. Bit 0 is added to changed to force the body, and the
            // defaults group is then skipped.
            scope.updateScope((nextComposer, nextChanged) -> {
                ComponentSectionContainer(finalModifier, title, finalPadding, finalTitleStyle, actions, content,
                        nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultMask);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * This private preview draws a default Surface whose content is a sample lambda held in a
     * singleton.
     */
    private static final void ComponentSectionContainerPreview(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1439937086);
        // With no parameters, a zero changed word lets the preview skip; any nonzero bit makes it
        // draw again.
        if (restartComposer.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1439937086, changed, -1,
                        "com.jallevo.ui.ComponentSectionContainerPreview (ComponentSectionContainer.kt:32)");
            }
            // Everything except the Surface's content is left at its default; the trailing 127
            // sets bits 0 to 6, marking all seven preceding arguments as omitted.
            SurfaceKt.Surface-T9BRK9s(null, null, 0L, 0L, 0.0f, 0.0f, null,
                    ComposableSingletons$ComponentSectionContainerKt.INSTANCE.getLambda$1906113927$common_compose_release(),
                    restartComposer, 12582912, 127);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> {
                ComponentSectionContainerPreview(nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
