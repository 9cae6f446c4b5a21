/*
 * Compose functions that draw a menu of actions. ActionMenu places an ActionMenuList inside a
 * Surface in the theme's background color, and each action becomes an ActionMenuItem whose click
 * calls onItemClick with that action. ActionMenuItem draws a full-width, rounded, clickable row: a
 * 24dp icon box, then a column with the title and, only when present, a subtitle. Each function
 * follows the Compose calling convention. A changed bitmask tracks parameter state, a defaults
 * bitmask marks omitted parameters, and a restart group lets recomposition call the function again
 * through a stored lambda. Remembered values keep padding and click lambdas across recompositions.
 */
package com.jallevo.widget;

import com.jallevo.compose.ActionMenuState;
import com.jallevo.compose.MenuAction;
import com.jallevo.compose.MenuComposablesKt;

import androidx.compose.foundation.layout.RowScopeInstance;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Updater;
import androidx.compose.material3.TextKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;

/**
 * Static holder only; it keeps no fields, and all state lives in the Composer's slot table.
 */
public final class ActionMenuKt {

    /**
     * changed holds a force flag in bit 0 and three bits per parameter: modifier in bits 1-3,
     * state in bits 4-6, onItemClick in bits 7-9. Within a slot, 2/16/128 mean unchanged and
     * 4/32/256 mean changed, as the checks below assign. Bit 0 of defaults means the caller
     * omitted modifier.
     */
    public static final <T extends MenuAction, R extends Object> void ActionMenu(Modifier modifier, ActionMenuState<T, R> state, Function1<? super T, Unit> onItemClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        // Opens the restart group that endRestartGroup closes below; every group started inside
        // must be closed before then, or the slot table gets out of step.
        Composer restartComposer = composer.startRestartGroup(-1773023876);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // With a default modifier its slot is forced to 6, and Modifier.Companion is substituted later,
            // inside the body.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 48) == 0) {
            // state is compared by equality, while onItemClick below is compared by instance, so a
            // lambda recreated on each call always counts as changed.
            dirty |= restartComposer.changed(state) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(onItemClick) ? 256 : 128;
        }
        // The body is skipped only when the masked bits equal 146 (2|16|128): all three parameters
        // unchanged and no force bit. For example, dirty = 2|32|128 masks to 130, so a new state
        // makes the body run.
        if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                // The default is filled in only on the executing path; a skipped call keeps the
                // modifier it was given, and the restart lambda passes defaults again.
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1773023876, dirty, -1, "com.jallevo.widget.ActionMenu (ActionMenu.kt:36)");
            }
            // The content lambda is remembered under its key, so recomposition reuses one instance
            // instead of building a new Surface content each time.
            SurfaceKt.Surface-T9BRK9s(SizeKt.wrapContentHeight$default(currentModifier, null, false, 3, null), null, MaterialTheme.INSTANCE.getColorScheme(restartComposer, MaterialTheme.$stable).getBackground-0d7_KjU(), 0L, 0.0f, 0.0f, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1124657577, true,
                    (Function2<Composer, Integer, Unit>) (contentComposer, contentChanged) -> ActionMenu$lambda$0(state, onItemClick, contentComposer, (int) contentChanged), restartComposer, 54),
                    restartComposer, 12582912, 122);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the UI emitted last time is kept as it is.
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read during this call can trigger a
        // recomposition, and then no restart lambda is needed.
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            // A separate final copy is needed because Java lambdas can only capture effectively
            // final locals, and currentModifier is reassigned above.
            Modifier restartModifier = currentModifier;
            restartScope.updateScope((scopeComposer, scopeChanged) -> ActionMenu$lambda$1(restartModifier, state, onItemClick, changed, defaults, scopeComposer, (int) scopeChanged));
        }
    }

    /**
     * Surface content: with no parameters of its own, it runs unless changed & 3 equals 2. For
     * example, 2 means skip, while 0 or 3 (forced) mean run.
     */
    private static final Unit ActionMenu$lambda$0(ActionMenuState state, Function1 onItemClick, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1124657577, changed, -1, "com.jallevo.widget.ActionMenu.<anonymous> (ActionMenu.kt:41)");
            }
            Object contentPadding = composer.rememberedValue();
            // Empty marks a slot never written, so the 12dp horizontal and vertical padding is
            // built once on first composition and read back afterwards.
            if (contentPadding == Composer.Companion.getEmpty()) {
                float padding = 12;
                contentPadding = PaddingKt.PaddingValues-YgX7TsA(Dp.constructor-impl(padding), Dp.constructor-impl(padding));
                composer.updateRememberedValue(contentPadding);
            }
            // The null modifier with defaults 1 lets ActionMenuList use its own default; the item
            // lambda is called once per MenuAction the list shows.
            MenuComposablesKt.ActionMenuList(null, (PaddingValues) contentPadding, state,
                    ComposableLambdaKt.rememberComposableLambda(-1187554479, true,
                    (Function4<LazyItemScope, MenuAction, Composer, Integer, Unit>) (listScope, action, itemComposer, itemChanged) -> ActionMenu$lambda$0$1(onItemClick, listScope,
                    action, itemComposer, (int) itemChanged), composer, 54), composer, 3120, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The action is this lambda's second parameter, so its state sits in bits 4-6. When bit 64 is
     * set it is compared by instance, otherwise by equality, giving 32 if changed and 16 if
     * unchanged.
     */
    private static final Unit ActionMenu$lambda$0$1(Function1 onItemClick, LazyItemScope listScope, MenuAction menuAction, Composer composer, int changed) {
        if ((changed & 48) == 0) {
            changed |= ((changed & 64) == 0 ? composer.changed(menuAction) : composer.changedInstance(menuAction)) ? 32 : 16;
        }
        // The item is skipped only when the bits under mask 145 read exactly 144: force bit clear,
        // action marked unchanged (16) and bit 128 set. An action marked 32 makes it run.
        if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1187554479, changed, -1, "com.jallevo.widget.ActionMenu.<anonymous>.<anonymous> (ActionMenu.kt:45)");
            }
            boolean onItemClickChanged = composer.changed(onItemClick);
            int actionChanged = changed & 112;
            // The remembered click lambda is rebuilt when onItemClick changed or the action
            // changed, by flag 32 or, with bit 64 set, by instance. Otherwise the same instance is
            // reused, so ActionMenuItem's changedInstance check on onClick can still let it skip.
            boolean invalid = onItemClickChanged | (actionChanged == 32 || (changed & 64) != 0 && composer.changedInstance(menuAction));
            Object clickHandler = composer.rememberedValue();
            if (invalid || clickHandler == Composer.Companion.getEmpty()) {
                clickHandler = (Function0<Unit>) () -> ActionMenu$lambda$0$1$0$0(onItemClick, menuAction);
                composer.updateRememberedValue(clickHandler);
            }
            // changed & 112 already sits in the second-parameter slot, which is menuAction's slot
            // in ActionMenuItem, so the item reuses this result instead of comparing again.
            ActionMenuItem(null, menuAction, (Function0) clickHandler, composer, actionChanged, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Closes over the action so a click reports which MenuAction was tapped.
     */
    private static final Unit ActionMenu$lambda$0$1$0$0(Function1 function1, MenuAction menuAction) {
        function1.invoke(menuAction);
        return Unit.INSTANCE;
    }

    private static final Unit ActionMenu$lambda$1(Modifier modifier, ActionMenuState actionMenuState, Function1 function1, int changed, int defaults, Composer composer, int restartChanged) {
        // Recomposition re-enters with the original arguments; OR-ing bit 1 into changed sets the
        // force flag so the body runs instead of skipping.
        ActionMenu(modifier, actionMenuState, function1, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Uses the same layout as ActionMenu: modifier in bits 1-3, menuAction in bits 4-6 (compared
     * by instance here), onClick in bits 7-9. Bit 0 of defaults means modifier was omitted.
     */
    public static final void ActionMenuItem(Modifier modifier, MenuAction menuAction, Function0<Unit> onClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(2024635751);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(menuAction) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 256 : 128;
        }
        if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2024635751, dirty, -1, "com.jallevo.widget.ActionMenuItem (ActionMenu.kt:61)");
            }
            Modifier fillWidthModifier = SizeKt.fillMaxWidth$default(currentModifier, 0.0f, 1, null);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeKey = MaterialTheme.$stable;
            // clip comes before clickable, so the click area and its indication follow the theme's
            // extraLarge shape.
            Modifier clippedModifier = ClipKt.clip(fillWidthModifier, theme.getShapes(restartComposer, themeKey).getExtraLarge());
            // True only when onClick was marked changed (256 in bits 7-9), which forces the
            // wrapper lambda to be rebuilt.
            boolean onClickChanged = (dirty & 896) == 256;
            Object clickHandler = restartComposer.rememberedValue();
            if (onClickChanged || clickHandler == Composer.Companion.getEmpty()) {
                clickHandler = (Function0<Unit>) () -> ActionMenuItem$lambda$0$0(onClick);
                restartComposer.updateRememberedValue(clickHandler);
            }
            Modifier clickableModifier = ClickableKt.clickable-XHw0xAI$default(clippedModifier, false, null, null, null, (Function0) clickHandler, 15, null);
            float padding = 16;
            float startPadding = Dp.constructor-impl(padding);
            float iconSize = 24;
            float endPadding = Dp.constructor-impl(iconSize);
            // The padding is 16dp at the start, top and bottom, and 24dp at the end, because
            // endPadding reuses the icon size value.
            Modifier paddedModifier = PaddingKt.padding-qDBjuR0(clickableModifier, startPadding, Dp.constructor-impl(padding), endPadding, Dp.constructor-impl(padding));
            Alignment.Companion alignments = Alignment.Companion;
            Alignment.Vertical verticalAlignment = alignments.getCenterVertically();
            Arrangement arrangements = Arrangement.INSTANCE;
            // The Row lays out icon and texts from the start edge and centers them vertically.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangements.getStart(), verticalAlignment, restartComposer, 48);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0));
            CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(restartComposer, paddedModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
            // A layout node can only be emitted with an applier present; invalidApplier reports
            // the error otherwise.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // On first composition the Row node is created; on later ones the existing node is
            // reused and only changed values are set through the Updater.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = Updater.constructor-impl(restartComposer);
            Updater.set-impl(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.set-impl(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.set-impl(rowUpdater, rowKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.init-impl(rowUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(rowUpdater, rowModifier, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The icon sits in a 24dp square box with its content centered.
            Modifier iconBoxModifier = SizeKt.size-3ABfNKs(modifierCompanion, Dp.constructor-impl(iconSize));
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getCenter(), false);
            int boxKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0));
            CompositionLocalMap boxLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(restartComposer, iconBoxModifier);
            Function0<ComposeUiNode> boxFactory = nodeCompanion.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxFactory);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = Updater.constructor-impl(restartComposer);
            Updater.set-impl(boxUpdater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.set-impl(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.set-impl(boxUpdater, boxKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.init-impl(boxUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(boxUpdater, boxModifier, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Shifts menuAction's slot (bits 4-6) down to the first-parameter slot (bits 1-3) for
            // calls where the action is the receiver. For example, flag 32 (changed) becomes 4.
            int actionChanged = (dirty >> 3) & 14;
            VectorPainter painter = VectorPainterKt.rememberVectorPainter(menuAction.imageVector(restartComposer, actionChanged), restartComposer, 0);
            Color iconTint = menuAction.iconTint_6MYuD4A(restartComposer, actionChanged);
            long tint;
            // With no tint from the action, the theme's onSurfaceVariant color is used.
            if (iconTint == null) {
                // Each branch opens a replace group with its own key, so switching between a
                // tinted and an untinted action keeps the slot table aligned.
                restartComposer.startReplaceGroup(-35588851);
                tint = theme.getColorScheme(restartComposer, themeKey).getOnSurfaceVariant-0d7_KjU();
                restartComposer.endReplaceGroup();
            } else {
                restartComposer.startReplaceGroup(-35590432);
                restartComposer.endReplaceGroup();
                tint = iconTint.unbox-impl();
            }
            IconKt.Icon-ww6aTOc(painter, null, null, tint, restartComposer, VectorPainter.$stable | 48, 4);
            // Closes the icon Box; the Row stays open so the text column becomes its next child.
            restartComposer.endNode();
            // Only the start edge gets padding, 12dp, which separates the texts from the icon.
            Modifier textColumnModifier = PaddingKt.padding-qDBjuR0$default(modifierCompanion, Dp.constructor-impl(12), 0.0f, 0.0f, 0.0f, 14, null);
            // The Column centers title and subtitle vertically and aligns them to the start.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangements.getCenter(), alignments.getStart(), restartComposer, 6);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0));
            CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(restartComposer, textColumnModifier);
            Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = Updater.constructor-impl(restartComposer);
            Updater.set-impl(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.set-impl(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.set-impl(columnUpdater, columnKeyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.init-impl(columnUpdater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(columnUpdater, columnModifier, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The title is drawn inside a labelLarge text style.
            TextKt.ProvideTextStyle(theme.getTypography(restartComposer, themeKey).getLabelLarge(),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-660138820, true,
                    (Function2<Composer, Integer, Unit>) (titleComposer, titleChanged) -> ActionMenuItem$lambda$1$1$0(menuAction, titleComposer, (int) titleChanged), restartComposer, 54),
                    restartComposer, 48);
            String strSubtitle = menuAction.subtitle(restartComposer, actionChanged);
            // A null subtitle still opens an empty group, with a key that differs from the
            // non-null branch; both branches close at the shared endReplaceGroup below.
            if (strSubtitle == null) {
                restartComposer.startReplaceGroup(-629966342);
            } else {
                restartComposer.startReplaceGroup(-629966341);
                // The subtitle gets the theme's secondary color through LocalContentColor, which
                // the Text below picks up because it passes no color of its own.
                CompositionLocalKt.CompositionLocalProvider(ContentColorKt.getLocalContentColor().provides(Color.box-impl(theme.getColorScheme(restartComposer, themeKey).getSecondary-0d7_KjU())),
                        (Function2) ComposableLambdaKt.rememberComposableLambda(862443979, true,
                        (Function2<Composer, Integer, Unit>) (subtitleComposer, subtitleChanged) -> ActionMenuItem$lambda$1$1$1$0(strSubtitle, subtitleComposer, (int) subtitleChanged), restartComposer, 54),
                        restartComposer, 48 | ProvidedValue.$stable);
                Unit unit = Unit.INSTANCE;
            }
            restartComposer.endReplaceGroup();
            // Closes the Column and then the Row, the reverse of the order in which they were
            // started.
            restartComposer.endNode();
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            Modifier restartModifier = currentModifier;
            // Recomposition calls ActionMenuItem again with the same arguments through this
            // lambda.
            restartScope.updateScope((scopeComposer, scopeChanged) -> ActionMenuItem$lambda$2(restartModifier, menuAction, onClick, changed, defaults, scopeComposer, (int) scopeChanged));
        }
    }

    private static final Unit ActionMenuItem$lambda$0$0(Function0 function0) {
        function0.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit ActionMenuItem$lambda$1$1$0(MenuAction menuAction, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-660138820, changed, -1, "com.jallevo.widget.ActionMenuItem.<anonymous>.<anonymous>.<anonymous> (ActionMenu.kt:82)");
            }
            String strTitle = menuAction.title(composer, 0);
            int titleOverflow = TextOverflow.Companion.getEllipsis-gIe3tQ8();
            // The title uses onSurfaceVariant and is cut with an ellipsis when it does not fit.
            TextKt.Text--4IGK_g(strTitle, null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurfaceVariant-0d7_KjU(), null, 0L, null, null, null, 0L, null, null, 0L, titleOverflow, false, 1, 0, null, null, composer, 0, 24960, 241658);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit ActionMenuItem$lambda$1$1$1$0(String strSubtitle, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(862443979, changed, -1, "com.jallevo.widget.ActionMenuItem.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ActionMenu.kt:91)");
            }
            // The subtitle text is wrapped in a style built from the theme's bodySmall typography.
            TextKt.ProvideTextStyle(TextStyle.copy-p1EtxEg$default(MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall(), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777215, null),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1554071684, true,
                    (Function2<Composer, Integer, Unit>) (textComposer, textChanged) -> ActionMenuItem$lambda$1$1$1$0$0(strSubtitle, textComposer, (int) textChanged), composer, 54),
                    composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit ActionMenuItem$lambda$1$1$1$0$0(String strSubtitle, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1554071684, changed, -1, "com.jallevo.widget.ActionMenuItem.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ActionMenu.kt:92)");
            }
            // Every styling argument is left at its default, so the color and text style come from
            // the providers around it.
            TextKt.Text--4IGK_g(strSubtitle, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit ActionMenuItem$lambda$2(Modifier modifier, MenuAction menuAction, Function0 function0, int changed, int defaults, Composer composer, int restartChanged) {
        // Same re-entry as ActionMenu's restart: the original arguments, with the force bit set in
        // changed.
        ActionMenuItem(modifier, menuAction, function0, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
