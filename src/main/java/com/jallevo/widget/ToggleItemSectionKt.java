/*
 * Draws one row with a title and a subtitle in a weighted column beside a Material3 Switch. When
 * enabled, a tap anywhere on the row calls onCheckedChange with the negation of checked, and the
 * switch forwards its own new value. When disabled, the row is drawn at 0.38 alpha, has no click
 * handler and the switch is disabled. The row keeps no checked state of its own, so the caller
 * must pass the new value back as checked for the switch to move. The changed and defaults bit
 * sets decide which parameters count as changed, whether the body may be skipped and which lambdas
 * are rebuilt.
 */
package com.jallevo.widget;

import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.runtime.Updater;

public final class ToggleItemSectionKt {
    // Row with a title, a subtitle and a switch; the whole row toggles the switch while enabled.
    public static final void ToggleSectionItem(Modifier modifier, String title, String subtitle, boolean enabled, boolean checked, Function1<? super Boolean, Unit> onCheckedChange, Composer composer, int changed, int defaults) {
        // dirty starts as the caller's changed bits and gains a pair of bits per parameter: the
        // higher bit when the value differs from the last composition, the lower bit when it is
        // the same, and both when a default is used. The pairs sit three bits apart from bit 1:
        // modifier 0x6, title 0x30, subtitle 0x180, enabled 0xc00, checked 0x6000, onCheckedChange
        // 0x30000.
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1802958070);
        int modifierDefault = defaults & 1;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(subtitle) ? 256 : 128;
        }
        // defaults bit 8 marks an omitted enabled, as bit 1 does for modifier and 0x20 does for
        // onCheckedChange.
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(checked) ? 16384 : 8192;
        }
        int callbackDefault = defaults & 0x20;
        Function1 callback;
        if (callbackDefault != 0) {
            dirty |= 0x30000;
            callback = onCheckedChange;
        } else if ((0x30000 & changed) == 0) {
            callback = onCheckedChange;
            // changedInstance compares by identity, so a new lambda object on each call counts as
            // changed.
            dirty |= restartComposer.changedInstance(onCheckedChange) ? 131072 : 65536;
        } else {
            callback = onCheckedChange;
        }
        // 0x12493 keeps bit 0 and the lower bit of each pair. The body is skipped only when the
        // result equals 0x12492, which means every pair reports the same value and bit 0 is clear.
        // For example, a new title sets 32 instead of 16, so bit 4 is clear and the body runs.
        if (restartComposer.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            // Defaults are filled in only when the body runs: an empty Modifier, enabled true and
            // a no-op callback.
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (callbackDefault != 0) {
                // The no-op default is remembered, so the same instance is reused across
                // recompositions instead of counting as a new callback.
                Object defaultCallback = restartComposer.rememberedValue();
                if (defaultCallback == Composer.Companion.getEmpty()) {
                    defaultCallback = (Function1<Boolean, Unit>) value -> ToggleSectionItem$lambda$0$0((boolean) value);
                    restartComposer.updateRememberedValue(defaultCallback);
                }
                callback = (Function1) defaultCallback;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1802958070, dirty, -1, "com.jallevo.widget.ToggleSectionItem (ToggleItemSection.kt:25)");
            }
            // Disabled rows fade to 0.38 alpha; enabled rows stay fully opaque.
            float alpha = enabled ? 1.0F : 0.38F;
            restartComposer.startReplaceGroup(-1770874748);
            Modifier.Companion companion = Modifier.Companion;
            Modifier clickModifier = AlphaKt.alpha(companion, alpha);
            if (enabled) {
                restartComposer.startReplaceGroup(-874168377);
                // The tap lambda captures both callback and checked, so it is rebuilt when either
                // pair shows its changed bit: 131072 under mask 0x70000 for the callback, 16384
                // under 0xe000 for checked.
                int clickInvalid = ((dirty & 0x70000) == 131072 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0);
                Object onClick = restartComposer.rememberedValue();
                if (clickInvalid != 0 || onClick == Composer.Companion.getEmpty()) {
                    Function1 clickCallback = callback;
                    // A row tap sends the opposite of the checked value captured here: checked
                    // true sends false.
                    onClick = (Function0<Unit>) () -> ToggleSectionItem$lambda$1$0$0(clickCallback, checked);
                    restartComposer.updateRememberedValue(onClick);
                }
                // clickable comes before padding in the chain, so the 16dp padding is part of the
                // tap area.
                clickModifier = ClickableKt.clickable$default(clickModifier, false, null, null, null, (Function0) onClick, 15, null);
                restartComposer.endReplaceGroup();
            } else {
                // The disabled branch opens an empty group of its own, so the enabled and disabled
                // states compose under different group keys.
                restartComposer.startReplaceGroup(-873985198);
                restartComposer.endReplaceGroup();
            }
            restartComposer.endReplaceGroup();
            float padding = 16;
            // Chain order: alpha, optional click, 16dp padding, full width, and the caller's
            // modifier last.
            Modifier rowModifier = SizeKt.fillMaxWidth$default(PaddingKt.padding(clickModifier, Dp.constructorImpl(padding)), 0.0F, 1, null).then(actualModifier);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, restartComposer, 54);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(restartComposer, rowModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowFactory = node.getConstructor();
            // Fails at once when the composer has no applier to build layout nodes with.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // The first composition creates the row node; later ones reuse it, and the Updater
            // calls below only refresh its measure policy, locals, key hash and modifier.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = Updater.constructorImpl(restartComposer);
            Updater.set(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
            Updater.set(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
            Updater.set(rowUpdater, rowKeyHash, node.getSetCompositeKeyHash());
            Updater.init(rowUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set(rowUpdater, rowMaterialized, node.getSetModifier());
            // Weight 1 gives the column all the width the switch leaves, which pushes the switch
            // to the row's end.
            Modifier columnModifier = RowScope.weight$default(RowScopeInstance.INSTANCE, companion, 1.0F, false, 2, null);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), restartComposer, 6);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
            Function0<ComposeUiNode> columnFactory = node.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = Updater.constructorImpl(restartComposer);
            Updater.set(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
            Updater.set(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
            Updater.set(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            Updater.init(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set(columnUpdater, columnMaterialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier titleModifier = SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            // dirty >> 3 & 0xe moves title's pair from bits 4-5 into Text's first pair at bits
            // 1-2, so Text can skip when title is unchanged; 0x30 sets both bits of its modifier
            // pair.
            TextKt.Text(title, titleModifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography(restartComposer, themeStable).getBodyLarge(),
                    restartComposer, dirty >> 3 & 0xe | 0x30, 0, 131068);
            Modifier subtitleModifier = SizeKt.fillMaxWidth$default(companion, 0.0F, 1, null);
            TextStyle subtitleStyle = theme.getTypography(restartComposer, themeStable).getBodyMedium();
            // Subtitle's pair moves from bits 7-8 down by 6 into Text's first pair; it is drawn in
            // bodyMedium with the theme's onSurfaceVariant color.
            TextKt.Text(subtitle, subtitleModifier, theme.getColorScheme(restartComposer, themeStable).getOnSurfaceVariant(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    subtitleStyle, restartComposer, dirty >> 6 & 0xe | 0x30, 0, 131064);
            // Closes the column node, so the switch below becomes its sibling inside the row.
            restartComposer.endNode();
            // Start padding only, 16dp, keeps the switch apart from the text.
            Modifier switchModifier = PaddingKt.padding$default(companion, Dp.constructorImpl(padding), 0.0F, 0.0F, 0.0F, 14, null);
            // Unlike the tap lambda, this one depends only on the callback, so a change to checked
            // does not rebuild it.
            int switchInvalid = (dirty & 0x70000) == 131072 ? 1 : 0;
            Object onSwitchChange = restartComposer.rememberedValue();
            if (switchInvalid != 0 || onSwitchChange == Composer.Companion.getEmpty()) {
                Function1 switchCallback = callback;
                onSwitchChange = (Function1<Boolean, Unit>) value -> ToggleSectionItem$lambda$2$1$0(switchCallback, (boolean) value);
                restartComposer.updateRememberedValue(onSwitchChange);
            }
            // checked's pair moves from bits 13-14 down to 1-2, and enabled's pair moves from bits
            // 10-11 up to 13-14, Switch's fifth parameter; 0x180 sets both bits of its modifier
            // pair.
            SwitchKt.Switch(checked, (Function1) onSwitchChange, switchModifier, null, enabled, null, null, restartComposer, dirty >> 12 & 0xe | 0x180 | dirty << 3 & 0xe000, 104);
            // Closes the row node opened above.
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skip, the output from the last run stays as it is and no defaults are filled
            // in.
            restartComposer.skipToGroupEnd();
        }
        Function1 finalCallback = callback;
        // A non-null scope lets this call rerun on its own; the lambda stored in it repeats the
        // call with the same arguments.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = actualModifier;
            boolean finalEnabled = enabled;
            // Captures the resolved modifier, enabled flag and callback, together with the
            // original changed and defaults bits, for the rerun.
            scope.updateScope((nextComposer, force) -> ToggleSectionItem$lambda$3(finalModifier, title, subtitle, finalEnabled, checked, finalCallback, changed, defaults, nextComposer, (int) force));
        }
    }

    /**
     * Default callback: ignores the new value.
     */
    private static final Unit ToggleSectionItem$lambda$0$0(boolean checked) {
        return Unit.INSTANCE;
    }

    /**
     * Row tap handler: passes the opposite of the captured checked value.
     */
    private static final Unit ToggleSectionItem$lambda$1$0$0(Function1 onCheckedChange, boolean checked) {
        onCheckedChange.invoke(Boolean.valueOf(!checked));
        return Unit.INSTANCE;
    }

    /**
     * Switch handler: passes the switch's new value unchanged.
     */
    private static final Unit ToggleSectionItem$lambda$2$1$0(Function1 onCheckedChange, boolean checked) {
        onCheckedChange.invoke(Boolean.valueOf(checked));
        return Unit.INSTANCE;
    }

    private static final Unit ToggleSectionItem$lambda$3(Modifier modifier, String title, String subtitle, boolean enabled, boolean checked, Function1 onCheckedChange, int changed, int defaults, Composer composer, int force) {
        // changed | 1 sets bit 0, which reaches shouldExecute through dirty & 1, so the rerun is
        // marked as forced.
        ToggleSectionItem(modifier, title, subtitle, enabled, checked, onCheckedChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
