/*
 * Draws a timer display as Compose UI, taking colours and an optional tile border from a Timer and
 * every size from PromotionTimerDimensions. Group shows one time unit: its number, padded to at
 * least two characters, as a row of Tile boxes, with an upper-cased caption below. Separator draws
 * two stacked round dots and hides them from accessibility. Each composable follows the same
 * runtime protocol: it opens a restart group, folds per-argument change bits into $dirty, skips
 * when nothing changed, emits layout nodes, and then registers a lambda that re-runs it with the
 * same arguments.
 */
package com.jallevo.ui.promotion;

import com.jallevo.payments.Border;
import com.jallevo.payments.Timer;

import java.util.Locale;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.text.StringsKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.material3.TextKt;
import kotlin.Unit;
import androidx.compose.runtime.Updater;

/**
 * Holds the style and sizes shared by the three composables; Group and Separator are public, while
 * Tile is private and called only from Group's digit loop.
 */
final class PromotionTimerScope {

    /**
     * Source of the tile, digit, label and separator colours and the optional tile border, read
     * again on each composition.
     */
    private final Timer timer;
    /**
     * Supplies every size in dp: tile, caption and separator measurements.
     */
    private final PromotionTimerDimensions dimensions;

    /**
     * Both arguments are null-checked, and the constructor throws if either is missing.
     */
    public PromotionTimerScope(Timer timer, PromotionTimerDimensions dimensions) {
        Intrinsics.checkNotNullParameter(timer, "timer");
        Intrinsics.checkNotNullParameter(dimensions, "dimensions");
        this.timer = timer;
        this.dimensions = dimensions;
    }

    /**
     * Restart entry for Group: it re-runs Group with the captured arguments and sets bit 0 of the
     * caller's flags, so that call cannot skip.
     */
    private static final Unit Group$lambda$1(PromotionTimerScope scope, int value, int labelResId, int $changed,
            Composer composer, int changed) {
        scope.Group(value, labelResId, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Empty semantics block: it sets no property, so clearAndSetSemantics leaves the separator
     * with no semantics and screen readers skip the dots.
     */
    private static final Unit Separator$lambda$0$0(SemanticsPropertyReceiver receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$clearAndSetSemantics");
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for Separator; it passes the original default mask i, so an omitted modifier
     * is defaulted again.
     */
    private static final Unit Separator$lambda$2(PromotionTimerScope scope, Modifier modifier, int $changed, int i,
            Composer composer, int changed) {
        scope.Separator(modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), i);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for Tile, replaying the character and both colours.
     */
    private static final Unit Tile$lambda$3(PromotionTimerScope scope, char value, long tileColor, long digitColor,
            int $changed, Composer composer, int changed) {
        scope.Tile(value, tileColor, digitColor, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Each parameter owns a 3-bit slot in $changed: value uses bits 1-3, labelResId bits 4-6 and
     * this bits 7-9. Where the caller left a slot zero, the composer compares the value itself and
     * stores 4 for different or 2 for same, scaled to the slot.
     */
    public final void Group(int value, int labelResId, Composer composer, int $changed) {
        int $dirty = $changed;
        Composer $composer = composer.startRestartGroup(-1458484706);
        if ((6 & $changed) == 0) {
            $dirty |= $composer.changed(value) ? 4 : 2;
        }
        if ((48 & $changed) == 0) {
            $dirty |= $composer.changed(labelResId) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(this) ? 256 : 128;
        }
        // 146 is the three "same" codes (2+16+128) with bit 0 clear, and 147 adds the force bit.
        // The body therefore runs when any argument differs or a restart forced it; otherwise
        // skipToGroupEnd keeps the previous output.
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1458484706, $dirty, -1, "com.jallevo.ui.promotion.PromotionTimerScope.Group (PromotionTimer.kt:183)");
            }
            // Value padded to two digits, one tile per digit
            CharSequence time = StringsKt.padStart(String.valueOf(value), 2, '0');
            // The trailing 1 tells toComposeColor to ignore the false argument and read
            // isSystemInDarkTheme, so tiles follow the system theme.
            long tileColor = UtilsKt.toComposeColor(timer.getBackgroundColor(), false, $composer, 0, 1);
            long timerColor = UtilsKt.toComposeColor(timer.getTimerColor(), false, $composer, 0, 1);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
            Modifier.Companion start = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            // The outer column centres the tile row and the caption horizontally, stacking them
            // from the top.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalAlignment, $composer, 48);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, start);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = node.getConstructor();
            // A missing applier means the call is outside a UI composition, and invalidApplier
            // throws instead of emitting a node.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new layout node is created; on later ones the existing node
            // is reused and only the properties set below are updated.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            // Pushes the measure policy, composition locals, key hash and modifier into the node;
            // set-impl applies a value only when it differs from the stored one.
            Composer updater = Updater.constructor-impl($composer);
            Updater.set-impl(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.set-impl(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.set-impl(updater, compositeKeyHash, node.getSetCompositeKeyHash());
            Updater.init-impl(updater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(updater, materialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The inner row places tiles side by side, with the tile spacing between them.
            MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(arrangement.spacedBy-0680j_4(dimensions.getTile().getSpacing_D9Ej5fM()), alignment.getTop(), $composer, 0);
            int compositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer, 0));
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier($composer, start);
            Function0<ComposeUiNode> factory2 = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory2);
            } else {
                $composer.useNode();
            }
            Composer updater2 = Updater.constructor-impl($composer);
            Updater.set-impl(updater2, measurePolicy2, node.getSetMeasurePolicy());
            Updater.set-impl(updater2, localMap2, node.getSetResolvedCompositionLocals());
            Updater.set-impl(updater2, compositeKeyHash2, node.getSetCompositeKeyHash());
            Updater.init-impl(updater2, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(updater2, materialized2, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The replace group wraps the loop, so a change in digit count (99 to 100 turns two
            // tiles into three) replaces this group's contents instead of misaligning later slots.
            $composer.startReplaceGroup(236531379);
            // Example: 7 becomes "07" and gives two tiles; 123 stays "123" because padStart never
            // truncates, giving three tiles; -5 gives the tiles '-' and '5'.
            for (int index = 0; index < time.length(); index++) {
                // Shifting $dirty left by 3 and masking 7168 moves Group's this slot (bits 7-9)
                // into Tile's fourth slot (bits 10-12), so Tile need not compare the scope again.
                // The other Tile slots stay zero and are compared inside Tile.
                Tile(time.charAt(index), tileColor, timerColor, $composer, $dirty << 3 & 7168);
            }
            $composer.endReplaceGroup();
            // Closes the row; the column stays open for the caption.
            $composer.endNode();
            // $dirty >> 3 & 14 moves labelResId's slot (bits 4-6) into stringResource's first slot
            // (bits 1-3).
            String captionText = StringResources_androidKt.stringResource(labelResId, $composer, $dirty >> 3 & 14);
            // The dp size is converted to sp through the current density, so the caption keeps its
            // dp size whatever the user's font scale.
            long fontSize = $composer.consume(CompositionLocalsKt.getLocalDensity()).toSp-0xMU5do(dimensions.getCaption().getFontSize_D9Ej5fM());
            // Only top padding is set, separating the caption from the tiles.
            Modifier padding = PaddingKt.padding-qDBjuR0$default(Modifier.Companion, 0.0f, dimensions.getCaption().getSpacing_D9Ej5fM(), 0.0f, 0.0f, 13, null);
            // The upper-cased caption is remembered and recomputed only on first composition or
            // when the resolved string changes, since the string is its only key.
            boolean z = $composer.changed(captionText);
            Object value2 = $composer.rememberedValue();
            if (z || value2 == Composer.Companion.getEmpty()) {
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                value2 = captionText.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(value2, "toUpperCase(...)");
                $composer.updateRememberedValue(value2);
            }
            // The caption colour comes from the timer's label colour, and the same sp value is
            // passed a second time, where it serves as line height.
            TextKt.Text--4IGK_g((String) value2, padding, UtilsKt.toComposeColor(timer.getLabelColor(), false, $composer, 0, 1), null, fontSize, null, null, null, 0L, null, null, fontSize, 0, false, 1, 0, null, null, $composer, 0, 24576, 243688);
            // Closes the column, balancing the first of the two startReusableNode calls.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the slot table keeps the previous tiles and caption.
            $composer.skipToGroupEnd();
        }
        // A non-null scope means this group read state that can change; the lambda lets the
        // runtime re-run Group alone with the same arguments.
        ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            PromotionTimerScope scope = this;
            scopeUpdateScope.updateScope((composer2, changed2) -> Group$lambda$1(scope, value, labelResId, $changed, composer2, (int) changed2));
        }
    }

    /**
     * Draws the divider between groups: a centred box, padded on every side by the group spacing
     * and as tall as the separator height, holding two round dots. Bit 0 of i marks modifier as
     * omitted; modifier uses slot bits 1-3 and this uses bits 4-6.
     */
    public final void Separator(Modifier modifier, Composer composer, int $changed, int i) {
        int $dirty = $changed;
        Composer $composer = composer.startRestartGroup(-1624439029);
        Modifier modifier2 = modifier;
        int i2 = i & 1;
        // An omitted modifier is flagged 6 so it is never compared, and Modifier.Companion is
        // substituted once the body runs.
        if (i2 != 0) {
            $dirty |= 6;
        } else if (($changed & 6) == 0) {
            $dirty |= $composer.changed(modifier2) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer.changed(this) ? 32 : 16;
        }
        // 18 is both "same" codes (2+16) and 19 adds the force bit, so the body is skipped only
        // when modifier and scope are unchanged and no restart forced it.
        if ($composer.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
            if (i2 != 0)
                modifier2 = Modifier.Companion;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1624439029, $dirty, -1, "com.jallevo.ui.promotion.PromotionTimerScope.Separator (PromotionTimer.kt:213)");
            }
            PromotionTimerDimensions.Separator separator = dimensions.getSeparator();
            long separatorColor = UtilsKt.toComposeColor(timer.getSeparatorColor(), false, $composer, 0, 1);
            // Padding wraps the incoming modifier before height, so the spacing lies outside the
            // fixed height: 4 dp spacing with a 20 dp height takes 28 dp vertically.
            Modifier m = SizeKt.height-3ABfNKs(PaddingKt.padding-3ABfNKs(modifier2, separator.getGroupSpacing_D9Ej5fM()), separator.getHeight_D9Ej5fM());
            // The semantics lambda is remembered with no key, so the same instance is reused on
            // each composition and the modifier compares equal.
            Object semantics = $composer.rememberedValue();
            if (semantics == Composer.Companion.getEmpty()) {
                semantics = (Function1<SemanticsPropertyReceiver, Unit>) receiver -> Separator$lambda$0$0(receiver);
                $composer.updateRememberedValue(semantics);
            }
            Modifier clearedModifier = SemanticsModifierKt.clearAndSetSemantics(m, (Function1) semantics);
            Alignment.Companion alignment = Alignment.Companion;
            // The box centres the dot column inside the padded area.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getCenter(), false);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, clearedModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer updater = Updater.constructor-impl($composer);
            Updater.set-impl(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.set-impl(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.set-impl(updater, compositeKeyHash, node.getSetCompositeKeyHash());
            Updater.init-impl(updater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(updater, materialized, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Two dots stacked vertically, spaced by twice the dot size
            Arrangement.HorizontalOrVertical dotSpacing = Arrangement.INSTANCE.spacedBy-0680j_4(Dp.constructor-impl(separator.getDotSize_D9Ej5fM() * 2));
            Modifier.Companion start = Modifier.Companion;
            // Example: 3 dp dots leave a 6 dp gap, making the column 3+6+3 = 12 dp tall.
            MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(dotSpacing, alignment.getStart(), $composer, 0);
            int compositeKeyHash2 = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer, 0));
            CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier($composer, start);
            Function0<ComposeUiNode> factory2 = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory2);
            } else {
                $composer.useNode();
            }
            Composer updater2 = Updater.constructor-impl($composer);
            Updater.set-impl(updater2, measurePolicy2, node.getSetMeasurePolicy());
            Updater.set-impl(updater2, localMap2, node.getSetResolvedCompositionLocals());
            Updater.set-impl(updater2, compositeKeyHash2, node.getSetCompositeKeyHash());
            Updater.init-impl(updater2, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(updater2, materialized2, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // With a fixed count of two, this replace group always holds the same two Box calls.
            $composer.startReplaceGroup(-1887763686);
            for (int index = 0; index < 2; index++) {
                // Each dot is sized, clipped to a circle and then filled; clipping before the
                // background keeps the fill round.
                BoxKt.Box(BackgroundKt.background-bw27NRU$default(ClipKt.clip(SizeKt.size-3ABfNKs(Modifier.Companion, separator.getDotSize_D9Ej5fM()), RoundedCornerShapeKt.getCircleShape()), separatorColor, null, 2, null), $composer, 0);
            }
            $composer.endReplaceGroup();
            // The first endNode closes the column and the second closes the outer box.
            $composer.endNode();
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        // modifier2 may already hold the substituted default, but i is passed unchanged, so a
        // restart applies the default again.
        if (scopeUpdateScope != null) {
            PromotionTimerScope scope = this;
            Modifier modifier3 = modifier2;
            scopeUpdateScope.updateScope((composer2, changed2) -> Separator$lambda$2(scope, modifier3, $changed, i, composer2, (int) changed2));
        }
    }

    /**
     * Draws one character centred in a fixed-size rounded box filled with tileColor, with an
     * optional border. Slots are value bits 1-3, tileColor 4-6, digitColor 7-9 and this 10-12;
     * 1170 is all four "same" codes (2+16+128+1024) and 1171 adds the force bit.
     */
    private final void Tile(char value, long tileColor, long digitColor, Composer composer, int $changed) {
        int $dirty = $changed;
        Composer $composer = composer.startRestartGroup(-351160397);
        if ((6 & $changed) == 0) {
            $dirty |= $composer.changed(value) ? 4 : 2;
        }
        if ((48 & $changed) == 0) {
            $dirty |= $composer.changed(tileColor) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(digitColor) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changed(this) ? 2048 : 1024;
        }
        if ($composer.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-351160397, $dirty, -1, "com.jallevo.ui.promotion.PromotionTimerScope.Tile (PromotionTimer.kt:237)");
            }
            PromotionTimerDimensions.Tile tile = dimensions.getTile();
            Border border = timer.getBorder();
            RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape-0680j_4(tile.getCornerRadius_D9Ej5fM());
            // The digit size is converted from dp to sp through the density, as the caption's is.
            long fontSize = $composer.consume(CompositionLocalsKt.getLocalDensity()).toSp-0xMU5do(tile.getFontSize_D9Ej5fM());
            // The outer replace group brackets the border choice, so the two branches below can
            // hold different slots.
            $composer.startReplaceGroup(1837293092);
            Modifier modifier = BackgroundKt.background-bw27NRU$default(ClipKt.clip(SizeKt.height-3ABfNKs(SizeKt.width-3ABfNKs(Modifier.Companion, tile.getWidth_D9Ej5fM()), tile.getHeight_D9Ej5fM()), shape), tileColor,
                    null, 2, null);
            // A null border or a size of 0 or less draws no border; otherwise the border is size
            // dp wide, coloured for the theme, and follows the tile's rounded shape.
            if (border != null && border.getSize() > 0) {
                // Distinct keys per branch keep toComposeColor's remembered colour inside the
                // bordered branch only, so toggling the border does not shift later slots.
                $composer.startReplaceGroup(-1879983888);
                modifier = BorderKt.border-xT4_qwU(modifier, Dp.constructor-impl(border.getSize()), UtilsKt.toComposeColor(border.getColor(), false, $composer, 0, 1), shape);
                $composer.endReplaceGroup();
            } else {
                // The empty group keeps the unbordered branch structured like the bordered one.
                $composer.startReplaceGroup(-1879849472);
                $composer.endReplaceGroup();
            }
            $composer.endReplaceGroup();
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            Composer updater = Updater.constructor-impl($composer);
            Updater.set-impl(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.set-impl(updater, localMap, node.getSetResolvedCompositionLocals());
            Updater.set-impl(updater, compositeKeyHash, node.getSetCompositeKeyHash());
            Updater.init-impl(updater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(updater, materialized, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The char is shown as a one-character string, bold and centred.
            String text = String.valueOf(value);
            FontWeight fontWeight = FontWeight.Companion.getBold();
            TextAlign textAlign = TextAlign.box-impl(TextAlign.Companion.getCenter-e0LSkKk());
            // $dirty & 896 forwards digitColor's change bits into the slot Text uses for its
            // colour argument.
            TextKt.Text--4IGK_g(text, null, digitColor, null, fontSize, null, fontWeight, null, 0L, null, textAlign, fontSize, 0, false, 1, 0, null, null, $composer,
                    $dirty & 896 | 1572864, 24576, 242602);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            PromotionTimerScope scope = this;
            scopeUpdateScope.updateScope((composer2, changed2) -> Tile$lambda$3(scope, value, tileColor, digitColor, $changed, composer2, (int) changed2));
        }
    }
}
