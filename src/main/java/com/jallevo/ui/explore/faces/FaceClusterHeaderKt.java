/*
 * Draws a face cluster header: a row padded by 16 dp with 12 dp spacing and centred vertically,
 * holding the cluster avatar and a column with the name and a photo-count label. It follows
 * Compose's restartable calling convention. It packs a three-bit change flag per parameter into an
 * int, skips the body when all inputs report unchanged, and fills in omitted parameters. It then
 * emits the row and column nodes and registers a callback that reruns it. Node opens and closes
 * are nested, so they must stay paired and in order.
 */
package com.jallevo.ui.explore.faces;

import com.jallevo.faces.model.FaceCluster;
import com.jallevo.ui.gallery.R;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;

public final class FaceClusterHeaderKt {
    /**
     * Bit 0 of $changed forces recomposition, and each parameter then owns three bits: modifier
     * 1-3, cluster 4-6, avatarSize 7-9, color 10-12, border 13-15, name style 16-18, count style
     * 19-21. $default has one bit per parameter in order, set when the caller omitted that
     * argument.
     */
    public static final void FaceClusterHeader_FkIzlsw(Modifier modifier, FaceCluster cluster, float avatarSize,
            long backgroundColor, BorderStroke avatarBorder, TextStyle primaryStyle, TextStyle secondaryStyle, Composer $composer,
            int $changed, int $default) {
        int dirty = $changed;
        Composer composer = $composer.startRestartGroup(695742596);
        int modifierDefaulted = $default & 1;
        Modifier resolvedModifier;
        if (modifierDefaulted != 0) {
            // An omitted modifier gets both flag bits of its slot (6), which the skip check reads
            // as unchanged.
            dirty = $changed | 6;
            resolvedModifier = modifier;
        } else if (($changed & 6) == 0) {
            resolvedModifier = modifier;
            // The value 4 records the argument as changed since the last pass and 2 as unchanged.
            // A flag the caller already supplied for the slot is kept as is.
            dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
        } else {
            resolvedModifier = modifier;
        }
        if (($changed & 0x30) == 0) {
            // The cluster is compared by instance, so a new but equal cluster object still counts
            // as changed.
            dirty |= composer.changedInstance(cluster) ? 32 : 16;
        }
        int avatarSizeDefaulted = $default & 4;
        if (avatarSizeDefaulted != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            dirty |= composer.changed(avatarSize) ? 256 : 128;
        }
        int colorDefaulted = $default & 8;
        if (colorDefaulted != 0) {
            dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            dirty |= composer.changed(backgroundColor) ? 2048 : 1024;
        }
        int borderDefaulted = $default & 0x10;
        BorderStroke border;
        if (borderDefaulted != 0) {
            dirty |= 0x6000;
            border = avatarBorder;
        } else if (($changed & 0x6000) == 0) {
            border = avatarBorder;
            dirty |= composer.changed(avatarBorder) ? 16384 : 8192;
        } else {
            border = avatarBorder;
        }
        TextStyle nameStyle;
        if (($changed & 0x30000) == 0) {
            nameStyle = primaryStyle;
            // An omitted style is flagged unchanged (65536) rather than fixed, because its real
            // value is read from the theme further down.
            dirty |= ($default & 0x20) == 0 && composer.changed(primaryStyle) ? 131072 : 65536;
        } else {
            nameStyle = primaryStyle;
        }
        TextStyle countStyle;
        if (($changed & 0x180000) == 0) {
            countStyle = secondaryStyle;
            dirty |= ($default & 0x40) == 0 && composer.changed(secondaryStyle) ? 1048576 : 524288;
        } else {
            countStyle = secondaryStyle;
        }
        // The body runs unless every slot reads unchanged and the force bit is clear. The mask
        // 0x92493 keeps bit 0 plus the low flag bit of all seven slots, and 0x92492 is that
        // pattern with only the unchanged bits set.
        if (composer.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            composer.startDefaults();
            // On a forced rerun with valid defaults, the defaults group is skipped and the values
            // captured in the earlier pass are used as given. The theme-style slots are zeroed to
            // uncertain so that Text compares those styles itself.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if (($default & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
            } else {
                // Defaults are an avatar size of Dp(40), color Color.Unspecified, no border, and both
                // styles from MaterialTheme.
                resolvedModifier = modifierDefaulted != 0 ? Modifier.Companion : resolvedModifier;
                if (avatarSizeDefaulted != 0) {
                    avatarSize = Dp.constructor-impl(40);
                }
                if (colorDefaulted != 0) {
                    backgroundColor = Color.Companion.getUnspecified-0d7_KjU();
                }
                if (borderDefaulted != 0) {
                    border = null;
                }
                if (($default & 0x20) != 0) {
                    nameStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleSmall();
                    dirty &= ~0x70000;
                }
                if (($default & 0x40) != 0) {
                    countStyle = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
                    dirty &= ~0x380000;
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(695742596, dirty, -1, "com.jallevo.ui.explore.faces.FaceClusterHeader (FaceClusterHeader.kt:33)");
            }
            Modifier paddedModifier = PaddingKt.padding-3ABfNKs(resolvedModifier, Dp.constructor-impl(16));
            Alignment.Companion alignments = Alignment.Companion;
            Alignment.Vertical verticalAlignment = alignments.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.spacedBy-0680j_4(Dp.constructor-impl(12)), verticalAlignment, composer, 54);
            // The key hash, current composition locals and materialized modifier are read before
            // the node is opened and then written to it by the Updater calls below.
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // While inserting, a new layout node is created; on recomposition the node already at
            // this position is reused.
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = Updater.constructor-impl(composer);
            // Each set writes to the node only when inserting or when the value differs from the
            // last one written.
            Updater.set-impl(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
            Updater.set-impl(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
            Updater.set-impl(rowUpdater, rowKeyHash, node.getSetCompositeKeyHash());
            Updater.init-impl(rowUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(rowUpdater, rowModifier, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier sizedModifier = SizeKt.size-3ABfNKs(emptyModifier, avatarSize);
            // The border is drawn as a circle around the sized avatar, and only when one is given.
            Modifier avatarModifier = border != null ? BorderKt.border(sizedModifier, border, RoundedCornerShapeKt.getCircleShape()) : sizedModifier;
            // Shifting left by 3 moves each slot one parameter later. For example, the cluster
            // flag at bits 4-6 lands at 7-9, the slot of FaceAvatar's third parameter, which
            // receives the cluster.
            int shiftedDirty = dirty << 3;
            FaceClusterItemKt.FaceAvatar(avatarModifier, null, cluster, null, null, composer, shiftedDirty & 0x380, 26);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.spacedBy-0680j_4(Dp.constructor-impl(4)), alignments.getStart(), composer, 6);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
            Function0<ComposeUiNode> columnFactory = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.constructor-impl(composer);
            Updater.set-impl(columnUpdater, columnMeasurePolicy, node.getSetMeasurePolicy());
            Updater.set-impl(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
            Updater.set-impl(columnUpdater, columnKeyHash, node.getSetCompositeKeyHash());
            Updater.init-impl(columnUpdater, node.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(columnUpdater, columnModifier, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            String name = cluster.getName();
            // A missing name still emits an empty group, keyed differently, so the name and count
            // texts keep their own group identities when the name appears or disappears.
            if (name == null) {
                composer.startReplaceGroup(-494860073);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-494860072);
                // The color argument is used as the text color. dirty >> 3 & 0x380 moves its flag
                // from bits 10-12 to Text's color slot at 7-9, and dirty << 6 & 0x1c00000 moves
                // the name-style flag from 16-18 into Text's style slot. 0x6180 marks the ellipsis
                // overflow and the two-line limit as fixed.
                TextKt.Text--4IGK_g(name, null, backgroundColor, null, 0L, null, null, null, 0L, null, null, 0L, TextOverflow.Companion.getEllipsis-gIe3tQ8(), false,
                        2, 0, null, nameStyle, composer, dirty >> 3 & 0x380, dirty << 6 & 0x1c00000 | 0x6180, 110586);
                Unit unit = Unit.INSTANCE;
                composer.endReplaceGroup();
            }
            // The count label appears only for a positive face count; zero or less emits an empty
            // group under another key.
            if (cluster.getFaceCount() > 0) {
                composer.startReplaceGroup(-494538912);
                // The face count is the single format argument of the string resource.
                // shiftedDirty & 0x1c00000 moves the count-style flag from bits 19-21 into Text's
                // style slot.
                TextKt.Text--4IGK_g(StringResources_androidKt.stringResource(R.string.label_photos_count, new Object[]{cluster.getFaceCount()}, composer, 0), null,
                        backgroundColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        countStyle, composer, dirty >> 3 & 0x380, shiftedDirty & 0x1c00000, 131066);
            } else {
                composer.startReplaceGroup(-496652988);
            }
            composer.endReplaceGroup();
            // The first endNode closes the column and the second closes the row, matching the two
            // startReusableNode calls.
            composer.endNode();
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        long finalColor = backgroundColor;
        // When a scope is returned, the callback captures the resolved values so that a rerun can
        // skip the defaults block and reuse them.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = resolvedModifier;
            float finalAvatarSize = avatarSize;
            BorderStroke finalBorder = border;
            TextStyle finalNameStyle = nameStyle;
            TextStyle finalCountStyle = countStyle;
            scope.updateScope((nextComposer, force) -> FaceClusterHeader_FkIzlsw$lambda$1(finalModifier, cluster,
                    finalAvatarSize, finalColor, finalBorder, finalNameStyle, finalCountStyle, $changed, $default,
                    nextComposer, (int) force));
        }
    }

    private static final Unit FaceClusterHeader_FkIzlsw$lambda$1(Modifier modifier, FaceCluster cluster, float avatarSize,
            long backgroundColor, BorderStroke avatarBorder, TextStyle primaryStyle, TextStyle secondaryStyle, int $changed, int $default,
            Composer $composer, int force) {
        // Reruns with bit 0 set, which forces the body and skips the defaults block;
        // updateChangedFlags rewrites the slot flags before they are reused.
        FaceClusterHeader_FkIzlsw(modifier, cluster, avatarSize, backgroundColor, avatarBorder, primaryStyle,
                secondaryStyle, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
