/*
 * Lays out bottom-bar content for the migration screens. MediaUploadMigrationBottomBarContent puts
 * the caller's content in a ScrollAwareContainer pinned to Gravity.Bottom, coloured from the
 * Material theme, and reacting to an optional scroll source. The inner lambda emits a Column node
 * that is sized, filled with the container's current colour, padded above the navigation bar, and
 * then runs the content. After each pass the function registers itself to restart with the same
 * arguments.
 */
package com.jallevo.ui.autoupload.migration;

import com.jallevo.WindowsInsetsKt;
import com.jallevo.compose.material3.Gravity;
import com.jallevo.compose.material3.ScrollAwareContainerKt;
import com.jallevo.compose.material3.ScrollAwareContainerState;
import com.jallevo.compose.material3.ScrollSource;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.unit.DpKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Updater;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import androidx.compose.foundation.layout.WindowInsets;

public final class UtilsKt {
    /**
     * defaultMask bit 0 means scrollSource was left out, in which case it becomes null. changed
     * holds three bits per parameter: bits 1 to 3 for scrollSource and bits 4 to 6 for the
     * content.
     */
    public static final void MediaUploadMigrationBottomBarContent(ScrollSource scrollSource, final Function2<? super Composer, ? super Integer, Unit> function2, Composer composer, final int changed, final int defaultMask) {
        int i;
        Composer restartComposer = composer.startRestartGroup(1383183168);
        final int i2 = defaultMask & 1;
        // A defaulted scrollSource is marked with 6, meaning its bits are known, so the composer
        // is never asked about it.
        if (i2 != 0) {
            i = changed | 6;
        } else if ((changed & 6) == 0) {
            // When the caller gave no information about scrollSource, the composer compares it: 4
            // means it changed, 2 means it is the same.
            i = (restartComposer.changed(scrollSource) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            // The same check for the content lambda, which is compared by instance: 32 means
            // changed, 16 means the same.
            i |= restartComposer.changedInstance(function2) ? 32 : 16;
        }
        // 19 masks bit 0 and the "same" bits of both parameters. For example, scrollSource the
        // same (2) plus content the same (16) gives 18, so the check is false and the body may be
        // skipped.
        if (restartComposer.shouldExecute((i & 19) != 18, i & 1)) {
            if (i2 != 0) {
                // Applied inside the executing branch, so a skipped pass keeps the previous value.
                scrollSource = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1383183168, i, -1, "com.jallevo.ui.autoupload.migration.MediaUploadMigrationBottomBarContent (Utils.kt:24)");
            }
            Modifier containerModifier = SizeKt.wrapContentOuter$default(Modifier.Companion, null, false, 3, null);
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int i3 = MaterialTheme.$stable;
            // Both colours come from the theme's colour scheme. ((i << 15) & 458752) moves
            // scrollSource's change bits (bits 1 to 3) up to bits 16 to 18, the slot of the sixth
            // argument, where scrollSource is passed.
            ScrollAwareContainerKt.ScrollAwareContainer_ES2Vf8g(containerModifier, theme.getColorScheme(restartComposer, i3).containerColor(), theme.getColorScheme(restartComposer, i3).contentColor(), 0.0f, 0.0f, scrollSource, Gravity.Bottom, ComposableLambdaKt.rememberComposableLambda(-965788766, true, new Function4() {
                @Override
                public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                    return UtilsKt.MediaUploadMigrationBottomBarContent$lambda$0(function2, (BoxScope) obj, (ScrollAwareContainerState) obj2, (Composer) obj3, ((Integer) obj4).intValue());
                }
            }, restartComposer, 54), restartComposer, ((i << 15) & 458752) | 14155782, 24);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed, so the previously emitted content is kept.
            restartComposer.skipToGroupEnd();
        }
        // A null result means this scope can never recompose, so no restart lambda is needed.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            // scrollSource may have been reassigned to null above; the restart captures the value
            // that was actually used.
            final ScrollSource scrollSource2 = scrollSource;
            scopeUpdate.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return UtilsKt.MediaUploadMigrationBottomBarContent$lambda$1(scrollSource2, function2, changed, defaultMask, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    // Lays the content out in a column, padded above the navigation bar.
    private static final Unit MediaUploadMigrationBottomBarContent$lambda$0(Function2 function2, BoxScope ScrollAwareContainer, ScrollAwareContainerState it, Composer composer, int i) {
        // Only the container state is checked for changes; the BoxScope receiver is not tracked.
        if ((i & 48) == 0) {
            i |= composer.changed(it) ? 32 : 16;
        }
        // If the state is unchanged, the composer may skip the body.
        if (composer.shouldExecute((i & 145) != 144, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-965788766, i, -1, "com.jallevo.ui.autoupload.migration.MediaUploadMigrationBottomBarContent.<anonymous> (Utils.kt:32)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The background reads the container colour from the scroll-aware state on each pass,
            // so it follows the container as that colour changes.
            Modifier background = BackgroundKt.background$default(SizeKt.wrapContentInner$default(SizeKt.fillMax$default(modifierCompanion, 0.0f, 1, null), null, false, 3, null), it.getContainerColor_0d7_KjU(), null, 2, null);
            WindowInsets.Companion insetsCompanion = WindowInsets.Companion;
            float f = 16;
            // Mask 5 leaves start and end at their defaults. Top is 16dp and bottom is 16dp plus
            // the navigation bar height; for example, a 48dp bar gives 64dp at the bottom.
            Modifier padded = PaddingKt.padding$default(background, 0.0f, DpKt.getDp(f), 0.0f, DpKt.getDp(DpKt.getDp(f) + WindowsInsetsKt.navigationBarHeight(insetsCompanion, composer, 6)), 5, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.defaultHorizontal();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.defaultVertical(), horizontalAlignment, composer, 54);
            // The key hash, the local values, and the materialized modifier are all written into
            // the node below.
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            // Nodes can only be emitted when an applier is present.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused and updated.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructor-impl(composer);
            Updater.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.set(updater, localMap, nodeCompanion.getSetCompositionLocals());
            Updater.setKeyHash(updater, keyHash, nodeCompanion.getSetKeyHash());
            // Initialization runs after the measure policy, locals, and key hash are set, and
            // before the modifier is applied.
            Updater.initialize(updater, nodeCompanion.getInitializer());
            Updater.set(updater, materialized, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Content runs inside the column node with zero flags, so it gets no change
            // information from here.
            function2.invoke(composer, 0);
            // Closes the node opened above; every startReusableNode needs a matching endNode.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit MediaUploadMigrationBottomBarContent$lambda$1(ScrollSource scrollSource, Function2 function2, int i2, int i3, Composer composer, int i4) {
        // updateChangedFlags(i2 | 1) sets bit 0 before re-entry, and that bit feeds the i & 1
        // argument of shouldExecute.
        MediaUploadMigrationBottomBarContent(scrollSource, function2, composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), i3);
        return Unit.INSTANCE;
    }
}
