/*
 * Draws a header row for one moment cluster: its name, cut off with an ellipsis after two lines,
 * followed by a photo-count label that appears only for a positive count. The function first folds
 * its arguments into a dirty bitmask and skips all work when nothing changed. Otherwise it
 * resolves defaults (empty modifier, no count, unspecified color, the theme's title-medium and
 * body-small styles) and emits a padded row node with one or two Text children. Finally it
 * registers a restart lambda that reruns it with the same resolved values.
 */
package com.jallevo.ui.explore.moments;

import com.jallevo.moments.model.MomentCluster;
import com.jallevo.ui.gallery.R;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import androidx.compose.runtime.Updater;

public final class MomentClusterHeaderKt {
    /**
     * changed holds a three-bit slot per parameter from the caller, and defaults holds one bit per
     * omitted argument (1 modifier, 4 count, 8 color, 16 name style, 32 label style); cluster has
     * no default and its name is read on every executed pass.
     */
    public static final void MomentClusterHeader_fWhpE4E(Modifier modifier, MomentCluster cluster, Integer photosCount, long color, TextStyle momentNameStyle, TextStyle labelStyle, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Modifier modifier2;
        Integer photosCount2;
        long textColor = color;
        TextStyle nameStyle = momentNameStyle;
        TextStyle countStyle = labelStyle;
        Composer restartComposer = composer.startRestartGroup(-419187925);
        int modifierDefault = defaults & 1;
        // In each slot 4 means changed and 2 means unchanged, and 6 is set for an omitted
        // modifier, count or color; the composer is asked only when the caller left the slot at
        // zero.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = changed | (restartComposer.changed(modifier2) ? 4 : 2);
        } else {
            modifier2 = modifier;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(cluster) ? 32 : 16;
        }
        int photosCountDefault = defaults & 4;
        if (photosCountDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(photosCount) ? 256 : 128;
        }
        int colorDefault = defaults & 8;
        if (colorDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(color) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= (defaults & 16) == 0 ? restartComposer.changed(momentNameStyle) ? 16384 : 8192 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= (defaults & 32) == 0 ? restartComposer.changed(labelStyle) ? 131072 : 65536 : 65536;
        }
        // 74899 keeps bit 1 plus the lower bit of every slot, and only 74898 skips the body: all
        // six parameters read unchanged or omitted, and bit 1 is clear. A changed color, for
        // example, sets 2048 instead of 1024, so the sum falls short and the row is rebuilt.
        if (restartComposer.shouldExecute((dirty & 74899) != 74898, dirty & 1)) {
            restartComposer.startDefaults();
            // A restart passes changed | 1. Then, unless the composer marks defaults invalid, the
            // defaults group is skipped and the values captured in the restart lambda are used as
            // they came.
            if ((changed & 1) == 0 || restartComposer.getDefaultsInvalid()) {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (photosCountDefault != 0) {
                    photosCount2 = null;
                } else {
                    photosCount2 = photosCount;
                }
                if (colorDefault != 0) {
                    textColor = Color.Companion.getUnspecified();
                }
                if ((defaults & 16) != 0) {
                    nameStyle = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getTitleMedium();
                    // -57345 clears all three bits of the name-style slot (57344), so Text treats
                    // the theme-derived style as of unknown change state.
                    dirty &= -57345;
                }
                if ((defaults & 32) != 0) {
                    countStyle = MaterialTheme.INSTANCE.getTypography(restartComposer, MaterialTheme.$stable).getBodySmall();
                    dirty &= -458753;
                }
            } else {
                restartComposer.skipToGroupEnd();
                if ((defaults & 16) != 0) {
                    dirty &= -57345;
                }
                if ((defaults & 32) != 0) {
                    dirty &= -458753;
                }
                photosCount2 = photosCount;
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-419187925, dirty, -1, "com.jallevo.ui.explore.moments.MomentClusterHeader (MomentClusterHeader.kt:25)");
            }
            // Row holding the cluster name followed by the optional photo count
            Modifier paddedModifier = PaddingKt.padding(modifier2, Dp.constructorImpl(16));
            // The 16 dp padding comes after the caller's modifier, so it sits inside whatever size
            // or background the caller set; children are 4 dp apart and vertically centered.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(Dp.constructorImpl(4)), Alignment.Companion.getCenterVertically(), restartComposer, 6);
            int keyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(restartComposer, paddedModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // A node is created only while inserting; on recomposition the node already at this
            // position is reused and the setters below update it.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.constructorImpl(restartComposer);
            Updater.set(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.setCompositeKeyHash(updater, keyHash, nodeCompanion.getSetCompositeKeyHash());
            Updater.init(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.set(updater, materializedModifier, nodeCompanion.getSetModifier());
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            String name = cluster.getName();
            int overflow = TextOverflow.Companion.getEllipsis();
            // The color slot (bits 10–12) shifted right by three lands in Text's color slot (bits
            // 7–9), so Text can skip work on an unchanged color.
            int colorBits = dirty >> 3 & 896;
            // 24960 marks the ellipsis and the two-line limit as static, and shifting left by nine
            // moves the name-style bits to bits 22–24, Text's style slot.
            TextKt.Text(name, null, textColor, null, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 2, 0, null, nameStyle, restartComposer, colorBits, (dirty << 9) & 29360128 | 24960, 110586);
            // A null or non-positive count shows only the name, while 12 adds a second Text with
            // label_photos_count formatted with 12. Separate replace-group keys keep each branch's
            // slot-table entries apart when the label appears or disappears.
            if (photosCount2 != null && photosCount2.intValue() > 0) {
                restartComposer.startReplaceGroup(535708819);
                TextKt.Text(StringResources_androidKt.stringResource(R.string.label_photos_count, new Object[]{photosCount2}, restartComposer, 0), null, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, restartComposer, colorBits, (dirty << 6) & 29360128, 131066);
            } else {
                restartComposer.startReplaceGroup(534361249);
            }
            restartComposer.endReplaceGroup();
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
            photosCount2 = photosCount;
        }
        // A non-null scope means this call can be invalidated; the lambda reruns the function with
        // the resolved arguments and changed | 1, keeping the original defaults mask.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final Modifier modifier3 = modifier2;
            final Integer photosCount3 = photosCount2;
            final long textColor2 = textColor;
            final TextStyle textStyle = nameStyle;
            final TextStyle textStyle2 = countStyle;
            scope.updateScope((recomposer, force) -> {
                MomentClusterHeaderKt.MomentClusterHeader_fWhpE4E(modifier3, cluster, photosCount3, textColor2, textStyle, textStyle2, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
