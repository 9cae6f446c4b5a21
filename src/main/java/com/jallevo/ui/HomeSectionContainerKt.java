/*
 * Lays out a home-screen section as a vertical column. Its first child is a header row, at least
 * 48dp tall, with a single-line title on the left and the caller's actions on the right in the
 * theme's secondary color, and the caller's content follows below it. The composable works out
 * which arguments changed, fills in the defaults for the modifier, scroll state and title style,
 * then builds the column, row and actions-row nodes in that order and closes them in reverse. A
 * restart lambda lets the runtime re-run it with the same arguments, and a private preview places
 * a fixed sample inside a Surface.
 */
package com.jallevo.ui;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Updater;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.ScrollState;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.unit.Dp;

public final class HomeSectionContainerKt {

    /**
     * The defaults bitmask marks omitted arguments: bit 1 is modifier, bit 4 is scrollState and
     * bit 8 is titleStyle. The changed bitmask gives each parameter three bits that tell whether
     * its value is already known to be the same or different.
     */
    public static final void HomeSectionContainer(Modifier modifier, String title, ScrollState scrollState, TextStyle titleStyle,
            Function3<? super RowScope, ? super Composer, ? super Integer, Unit> actions,
            Function3<? super ScrollState, ? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        // dirty begins as the caller's flags, and each parameter whose bits are still 0 gets them
        // filled from the composer's own comparison.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(actions, "actions");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer c = composer.startRestartGroup(-602625869);
        int modifierDefaulted = defaults & 1;
        Modifier currentModifier;
        // An omitted modifier is set to 6 for its slot, so it is never compared with the stored
        // value.
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (c.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // title occupies bits 0x30: 32 means it differs from the stored value and 16 means it is
        // equal.
        if ((changed & 0x30) == 0) {
            dirty |= c.changed(title) ? 32 : 16;
        }
        int scrollStateDefaulted = defaults & 4;
        ScrollState currentScrollState;
        // An omitted scroll state is marked settled (0x180) because it comes from a remembered
        // slot further down.
        if (scrollStateDefaulted != 0) {
            dirty |= 0x180;
            currentScrollState = scrollState;
        } else if ((changed & 0x180) == 0) {
            currentScrollState = scrollState;
            dirty |= c.changed(scrollState) ? 256 : 128;
        } else {
            currentScrollState = scrollState;
        }
        TextStyle currentTitleStyle;
        // titleStyle occupies bits 0xc00. An omitted style is counted as unchanged (1024) because
        // its value is resolved from the theme further down.
        if ((changed & 0xc00) == 0) {
            int styleChanged;
            if ((defaults & 8) == 0) {
                currentTitleStyle = titleStyle;
                if (c.changed(titleStyle)) {
                    styleChanged = 2048;
                } else {
                    styleChanged = 1024;
                }
            } else {
                currentTitleStyle = titleStyle;
                styleChanged = 1024;
            }
            dirty |= styleChanged;
        } else {
            currentTitleStyle = titleStyle;
        }
        // actions and content are compared by instance, since they are lambdas: 0x6000 holds
        // actions and 0x30000 holds content.
        if ((changed & 0x6000) == 0) {
            dirty |= c.changedInstance(actions) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= c.changedInstance(content) ? 131072 : 65536;
        }
        // The mask keeps the low bit of every parameter slot plus bit 1. 74898 is 0x12492 =
        // 2+0x10+0x80+0x400+0x2000+0x10000, which is every parameter reported equal, so the body
        // is skipped only when all six match and no forced run is requested.
        if (c.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            c.startDefaults();
            // On a forced re-run whose defaults are still valid, the defaults group is skipped and
            // the values computed before are kept.
            if ((changed & 1) != 0 && !c.getDefaultsInvalid()) {
                c.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // The style slot's change bits are cleared because the value in use is the
                    // default, not the caller's argument.
                    dirty &= ~0x1c00;
                }
            } else {
                // Apply default parameter values.
                if (modifierDefaulted != 0) {
                    currentModifier = Modifier.Companion;
                }
                if (scrollStateDefaulted != 0) {
                    // The default scroll state starts at position 0 and lives in the composition,
                    // so it survives recomposition instead of resetting to the top.
                    Object remembered = c.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new ScrollState(0);
                        c.updateRememberedValue(remembered);
                    }
                    currentScrollState = (ScrollState) remembered;
                }
                if ((defaults & 8) != 0) {
                    // The default title style is the theme's A() style copied with only the second
                    // field replaced by TextUnitKt.getSp(18).
                    currentTitleStyle = TextStyle.copy-p1EtxEg$default(MaterialTheme.INSTANCE.getTypography(c, MaterialTheme.$stable).getTitleMedium(), 0L, TextUnitKt.getSp(18), null, null, null, null, null, 0L, null, null,
                            null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213, null);
                    // The style bits are cleared again so that Text below does not treat the
                    // substituted default as a caller-supplied change.
                    dirty &= ~0x1c00;
                }
            }
            c.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-602625869, dirty, -1, "com.jallevo.ui.HomeSectionContainer (HomeSectionContainer.kt:56)");
            }
            // Outer column: children are stacked from the top and aligned to the start, using the
            // caller's modifier.
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), c, 0);
            int columnHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(c, 0));
            CompositionLocalMap columnLocals = c.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(c, currentModifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = uiNode.getConstructor();
            // A missing applier is reported before any node is created.
            if (c.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            c.startReusableNode();
            // The node is created on the first composition, and later compositions reuse the
            // existing one.
            if (c.getInserting()) {
                c.createNode(columnFactory);
            } else {
                c.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are written to the
            // node; an updater writes a value only when it differs from the one already on the
            // node.
            Composer columnUpdater = Updater.constructor-impl(c);
            Updater.set-impl(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
            Updater.set-impl(columnUpdater, columnLocals, uiNode.getSetResolvedCompositionLocals());
            Updater.set-impl(columnUpdater, columnHash, uiNode.getSetCompositeKeyHash());
            Updater.init-impl(columnUpdater, uiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(columnUpdater, columnModifier, uiNode.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Header row: title on the left, actions on the right.
            Modifier rowModifier = SizeKt.defaultMinSize-VpY3zN4$default(SizeKt.fillMaxWidth$default(modifierCompanion, 0.0F, 1, null), 0.0F, Dp.constructor-impl(48), 1, null);
            // The header row centres its children vertically and packs them from the start, so the
            // title and the actions share one baseline band.
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, c, 48);
            int rowHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(c, 0));
            CompositionLocalMap rowLocals = c.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(c, rowModifier);
            Function0<ComposeUiNode> rowFactory = uiNode.getConstructor();
            if (c.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(rowFactory);
            } else {
                c.useNode();
            }
            Composer rowUpdater = Updater.constructor-impl(c);
            Updater.set-impl(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
            Updater.set-impl(rowUpdater, rowLocals, uiNode.getSetResolvedCompositionLocals());
            Updater.set-impl(rowUpdater, rowHash, uiNode.getSetCompositeKeyHash());
            Updater.init-impl(rowUpdater, uiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(rowUpdater, rowMaterialized, uiNode.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            // The title takes 60% of the row's width with 16dp padding and is limited to one line
            // with an ellipsis. Its changed bits are moved from 0x70 to 0xe, and its style bits
            // from 0x1c00 to 0x1c00000, to match Text's own flag layout.
            TextKt.Text(title, RowScope.weight$default(rowScope, PaddingKt.padding-3ABfNKs(modifierCompanion, Dp.constructor-impl(16)), 0.6F, false, 2, null), 0L, null, 0L, null, null, null, 0L, null,
                    null, 0L, TextOverflow.Companion.getEllipsis-gIe3tQ8(), false, 1, 0, null, currentTitleStyle, c, dirty >> 3 & 0xe, dirty << 12 & 0x1c00000 | 0x6180,
                    110588);
            // The actions get the remaining 40% of the width, laid out from the end and aligned to
            // the top, so the buttons sit against the right edge.
            Modifier actionsModifier = RowScope.weight$default(rowScope, modifierCompanion, 0.4F, false, 2, null);
            RowScope actionsRowScope = rowScope;
            MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(arrangement.getEnd(), alignment.getTop(), c, 6);
            int actionsHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(c, 0));
            CompositionLocalMap actionsLocals = c.getCurrentCompositionLocalMap();
            Modifier actionsMaterialized = ComposedModifierKt.materializeModifier(c, actionsModifier);
            Function0<ComposeUiNode> actionsFactory = uiNode.getConstructor();
            if (c.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(actionsFactory);
            } else {
                c.useNode();
            }
            Composer actionsUpdater = Updater.constructor-impl(c);
            Updater.set-impl(actionsUpdater, actionsPolicy, uiNode.getSetMeasurePolicy());
            Updater.set-impl(actionsUpdater, actionsLocals, uiNode.getSetResolvedCompositionLocals());
            Updater.set-impl(actionsUpdater, actionsHash, uiNode.getSetCompositeKeyHash());
            Updater.init-impl(actionsUpdater, uiNode.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(actionsUpdater, actionsMaterialized, uiNode.getSetModifier());
            // Providing LocalContentColor as the color scheme's secondary color makes icons and
            // text inside actions default to that color unless they set their own.
            CompositionLocalKt.CompositionLocalProvider(ContentColorKt.getLocalContentColor().provides(Color.box-impl(MaterialTheme.INSTANCE.getColorScheme(c, MaterialTheme.$stable).getSecondary-0d7_KjU())),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1757674507, true,
                    (Function2<Composer, Integer, Unit>) (actionsComposer, actionsChanged) -> HomeSectionContainer$lambda$1$0$0$0(actions, actionsRowScope, actionsComposer, (int) actionsChanged),
                    c, 54), c, ProvidedValue.$stable | 0x30);
            // The first endNode closes the actions row and the second closes the header row, so
            // content is placed in the column below the header.
            c.endNode();
            c.endNode();
            // content receives the resolved scroll state, which is the remembered default when
            // none was passed. The scrollState bits are moved to 0xe and the content bits to 0x70
            // to match the lambda's parameter order.
            content.invoke(currentScrollState, c, dirty >> 6 & 0xe | dirty >> 12 & 0x70);
            // Closes the outer column that was opened first.
            c.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            c.skipToGroupEnd();
        }
        ScrollState finalScrollState = currentScrollState;
        // endRestartGroup returns null when nothing read during this composition can invalidate
        // it, and in that case no restart lambda is registered.
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = currentModifier;
            TextStyle finalTitleStyle = currentTitleStyle;
            // The restart captures the resolved modifier and title style but the original defaults
            // mask, so a re-run resolves the defaults the same way.
            scope.updateScope((updatedComposer, force) -> HomeSectionContainer$lambda$2(finalModifier, title, finalScrollState, finalTitleStyle, actions, content, changed, defaults, updatedComposer, (int) force));
        }
    }

    /**
     * Body of the actions slot: it runs actions in the header row's scope and is skipped when its
     * changed bits say it has no new input.
     */
    private static final Unit HomeSectionContainer$lambda$1$0$0$0(Function3 actions, RowScope rowScope, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1757674507, changed, -1,
                        "com.jallevo.ui.HomeSectionContainer.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeSectionContainer.kt:75)");
            }
            actions.invoke(rowScope, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart target: setting bit 1 on the changed flags forces the body to run again with the
     * same arguments.
     */
    private static final Unit HomeSectionContainer$lambda$2(Modifier modifier, String title, ScrollState scrollState, TextStyle titleStyle, Function3 actions, Function3 content, int changed,
            int defaults, Composer composer, int force) {
        HomeSectionContainer(modifier, title, scrollState, titleStyle, actions, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Preview wrapper: a Surface with its default arguments hosts a sample lambda held in the
     * file's singleton holder.
     */
    private static final void HomeSectionContainerPreview(Composer composer, int changed) {
        Composer c = composer.startRestartGroup(-1280790378);
        // Here any nonzero changed value forces execution, since the preview takes no parameters
        // whose changes could be compared.
        if (c.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1280790378, changed, -1, "com.jallevo.ui.HomeSectionContainerPreview (HomeSectionContainer.kt:32)");
            }
            SurfaceKt.Surface(null, null, 0L, 0L, 0.0f, 0.0f, null, ComposableSingletons$HomeSectionContainerKt.INSTANCE.getLambda$1293443739$home_common_release(), c, 12582912, 127);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            c.skipToGroupEnd();
        }
        ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope((updatedComposer, force) -> HomeSectionContainerPreview$lambda$0(changed, updatedComposer, (int) force));
        }
    }

    private static final Unit HomeSectionContainerPreview$lambda$0(int changed, Composer composer, int force) {
        HomeSectionContainerPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
