/*
 * Composes the body of the dialog surface: a Column whose width is held between 280 and 560 dp,
 * stacked from the top and aligned to the start, with the caller's content inside it. invoke opens
 * the column's groups, then emits or reuses one layout node. It writes the measure policy,
 * density, layout direction and view configuration into that node and applies the size modifier
 * through the materializer. Last, it calls content with ColumnScopeInstance. BasicDialog builds a
 * new one on each pass, passing its content and dirty mask.
 */
package com.jallevo.utils;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Updater;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ComposablesKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.Alignment;

final class BasicDialogKt$BasicDialog$2$1 extends Lambda implements Function2<Composer, Integer, Unit> {
    /**
     * Holds the caller's column content and BasicDialog's dirty mask. Only dirty's content slot
     * (7168) is read here.
     */
    final Function3<ColumnScope, Composer, Integer, Unit> content;
    final int dirty;

    public BasicDialogKt$BasicDialog$2$1(Function3<? super ColumnScope, ? super Composer, ? super Integer, Unit> content, int dirty) {
        super(2);
        this.content = (Function3<ColumnScope, Composer, Integer, Unit>) content;
        this.dirty = dirty;
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer changed) {
        invoke(composer, changed.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // 11 covers bit 0 plus the low and high bits of the first three-bit slot. A value of 2
        // means there is no forced recompose and that slot is unchanged, so the whole body is
        // skipped when the composer allows it.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1419288426, changed, -1, "com.jallevo.utils.BasicDialog.<anonymous>.<anonymous> (BasicDialog.kt:34)");
        }
        // Mask 10 (2+8) leaves both 0.0f arguments at their defaults, so only the Dp(280) and
        // Dp(560) bounds apply.
        Modifier modifier = SizeKt.sizeIn-qDBjuR0$default(Modifier.Companion, BasicDialogKt.getDefaultDialogMinWidth(), 0.0f, BasicDialogKt.getDefaultDialogMaxWidth(), 0.0f, 10, null);
        Function3<ColumnScope, Composer, Integer, Unit> columnContent = this.content;
        // Keeps only content's slot from dirty and puts 6 in the first slot. For example,
        // unchanged content (1024) gives 1030 and changed content (2048) gives 2054.
        int columnChanged = (this.dirty & 7168) | 6;
        // Column layout that holds the dialog content.
        composer.startReplaceableGroup(-483455358);
        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
        int shiftedChanged = columnChanged >> 3;
        // columnChanged only ever carries the bits of 6 and 7168. Shifting right by 3 turns these
        // into 0 and 128..896, so both masks give 0. For example, 1030 >> 3 is 128.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, (shiftedChanged & 112) | (shiftedChanged & 14));
        composer.startReplaceableGroup(-1323940314);
        // These three values are read before the node is created and are then written to it
        // through Updater.set in the same order.
        Density density = composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = uiNode.getConstructor();
        Function3 materializer = LayoutKt.materializerOf(modifier);
        // This always works out to 6: (columnChanged << 3) & 112 is 48, 48 << 9 is 24576, and
        // 24576 & 7168 is 0. The materializer below therefore receives (6 >> 3) & 112, which is 0.
        int layoutChanged = ((((columnChanged << 3) & 112) << 9) & 7168) | 6;
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On the first composition the node is built with the ComposeUiNode constructor. On later
        // passes the node already in place is used, and the Updater.set calls below apply to it.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        Composer updater = Updater.constructor-impl(composer);
        Updater.set-impl(updater, measurePolicy, uiNode.getSetMeasurePolicy());
        Updater.set-impl(updater, density, uiNode.getSetDensity());
        Updater.set-impl(updater, layoutDirection, uiNode.getSetLayoutDirection());
        Updater.set-impl(updater, viewConfiguration, uiNode.getSetViewConfiguration());
        composer.enableReusing();
        materializer.invoke(SkippableUpdater.box-impl(SkippableUpdater.constructor-impl(composer)), composer, Integer.valueOf((layoutChanged >> 3) & 112));
        composer.startReplaceableGroup(2058660585);
        // 7168 >> 6 is 112, so content's group lands in the second slot, after ColumnScopeInstance.INSTANCE in the first
        // (6).
        columnContent.invoke(ColumnScopeInstance.INSTANCE, composer, Integer.valueOf(((columnChanged >> 6) & 112) | 6));
        // Groups close in reverse order of opening: the content group first, then the node, then
        // -1323940314, then -483455358.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
