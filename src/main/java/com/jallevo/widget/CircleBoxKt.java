/*
 * Draws a Compose Box whose modifier is clipped to a circle and filled with a solid background,
 * then lays out the caller's content inside it with a chosen alignment. The public function first
 * records in a bit set which of its five parameters changed. It then resolves the defaults: the
 * empty modifier, the theme's primary container color, center alignment and no min-constraint
 * propagation. After that it either emits the layout node or skips it. Two private helpers write
 * the measure policy, locals, key hash and modifier into the node only when needed, and a restart
 * lambda re-runs the function with the resolved values.
 */
package com.jallevo.widget;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.Objects;

public final class CircleBoxKt {
    /**
     * Each parameter owns a 3-bit slot in $changed and $dirty: modifier 6, color 48, alignment
     * 384, propagateMinConstraints 3072 and content 24576. In each slot the higher bit means the
     * value differs from the last composition and the lower bit means it matches, as with 4/2 and
     * 32/16. A set bit in $default marks a parameter the caller left out.
     */
    public static final void CircleBox_8V94_ZQ(Modifier modifier, long color, Alignment alignment, boolean propagateMinConstraints,
            Function3<? super BoxScope, ? super Composer, ? super Integer, Unit> content, Composer $composer, final int $changed,
            final int $default) {
        int $dirty = $changed;
        $composer = $composer.startRestartGroup(1681403871);
        Modifier modifier2 = modifier;
        long color2 = color;
        Alignment alignment2 = alignment;
        boolean propagateMinConstraints2 = propagateMinConstraints;
        final int modifierIndex = $default & 1;
        if (modifierIndex != 0) {
            // A defaulted modifier gets both bits (6), and since only the lower bit is tested when
            // deciding to skip, it counts as matching without the composer comparing it.
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ($composer.changed(modifier) ? 4 : 2) | $changed;
        }
        if (($changed & 48) == 0) {
            // A defaulted color is never compared and gets 16, the matching bit, because its real
            // value is known only after the theme is read below.
            $dirty |= ($default & 2) == 0 && $composer.changed(color) ? 32 : 16;
        }
        final int alignmentIndex = $default & 4;
        if (alignmentIndex != 0) {
            $dirty |= 384;
        } else if (($changed & 384) == 0) {
            $dirty |= $composer.changed(alignment) ? 256 : 128;
        }
        final int propagateMinConstraintsIndex = $default & 8;
        if (propagateMinConstraintsIndex != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= $composer.changed(propagateMinConstraints) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= $composer.changedInstance(content) ? 16384 : 8192;
        }
        // 9363 keeps the lower bit of every slot plus bit 0, and 9362 is the result when all five
        // parameters report matching and no restart was forced; only then may the composer skip
        // the body.
        if ($composer.shouldExecute(($dirty & 9363) != 9362, $dirty & 1)) {
            $composer.startDefaults();
            // On a forced restart (bit 0) with valid defaults, the defaults group is skipped and
            // the parameters already hold the values resolved on the earlier pass, because the
            // restart lambda passes those back in.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 2) != 0) {
                    // -113 is ~112 and clears the color slot's bits 16, 32 and 64, so a defaulted
                    // color reports neither matching nor differing.
                    $dirty &= -113;
                }
            } else {
                if (modifierIndex != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (($default & 2) != 0) {
                    color2 = MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable).getPrimaryContainer-0d7_KjU();
                    $dirty &= -113;
                }
                if (alignmentIndex != 0) {
                    alignment2 = Alignment.Companion.getCenter();
                }
                if (propagateMinConstraintsIndex != 0) {
                    propagateMinConstraints2 = false;
                }
            }
            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1681403871, $dirty, -1, "com.jallevo.widget.CircleBox (CircleBox.kt:20)");
            }
            // box clipped to a circle and filled with the given color
            Modifier circleModifier = BackgroundKt.background-bw27NRU$default(ClipKt.clip(modifier2, RoundedCornerShapeKt.getCircleShape()), color2, null, 2, null);
            // Shifting right by 3 moves the content slot from bits 12–14 down to bits 9–11, ready
            // for the content call below.
            int contentChanged = $dirty >> 3 & 0x1ff0;
            final MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment2, propagateMinConstraints2);
            int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer, 0));
            CompositionLocalMap currentCompositeLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier($composer, circleModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            // On first composition a node is created from the factory; on later passes the node
            // already at this position is reused.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            // The composer itself serves as the updater; setImpl and initImpl below do the writes.
            Composer updater = $composer;
            // Because each setImpl reads one remembered slot, these calls must keep the same
            // number and order on every pass.
            setImpl(updater, boxMeasurePolicy, node.getSetMeasurePolicy());
            setImpl(updater, currentCompositeLocalMap, node.getSetResolvedCompositionLocals());
            setImpl(updater, hashCode, node.getSetCompositeKeyHash());
            initImpl(updater, node.getApplyOnDeactivatedNodeAssertion());
            setImpl(updater, materializedModifier, node.getSetModifier());
            // Shifting by 6 brings content's bits 8192 and 16384 down to 16 and 32, and the mask
            // keeps that slot. ORing in 6 marks the single shared BoxScope instance as matching,
            // like a defaulted modifier. The call runs between startReusableNode and endNode, so
            // whatever content emits becomes a child of this box.
            content.invoke(BoxScopeInstance.INSTANCE, $composer, contentChanged >> 6 & 0x70 | 6);
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // These are the resolved values, so a restart with valid defaults keeps, for example,
            // the theme color chosen on the first pass.
            final Modifier finalModifier = modifier2;
            final long finalColor = color2;
            final Alignment finalAlignment = alignment2;
            final boolean finalPropagateMinConstraints = propagateMinConstraints2;
            scope.updateScope((nextComposer, force) -> CircleBox_8V94_ZQ$lambda$0(finalModifier, finalColor, finalAlignment,
                    finalPropagateMinConstraints, content, $changed, $default, nextComposer, (int) force));
        }
    }

    /**
     * Treats the composer's next remembered slot as the last value written for this property. When
     * inserting, or when equals finds a difference, it stores the new value and queues block on
     * the current node. Example: on recomposition with an unchanged key hash the slot equals it
     * and nothing is queued.
     */
    private static <V> void setImpl(Composer composer, V value, Function2<? super ComposeUiNode, ? super V, Unit> block) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /**
     * Runs block only while the node is being inserted, so it is applied once per created node and
     * reads no slot. The wrapper adapts the one-argument block to apply's (node, value) form,
     * using Unit as the value.
     */
    private static void initImpl(Composer composer, Function1<? super ComposeUiNode, Unit> block) {
        if (composer.getInserting()) {
            composer.apply(Unit.INSTANCE, (ComposeUiNode n, Unit u) -> block.invoke(n));
        }
    }

    /**
     * Restart entry point: $changed | 1 sets the forced bit and passes through updateChangedFlags.
     * The composable then runs again with the same $default, and the method returns Unit for the
     * scope callback.
     */
    private static final Unit CircleBox_8V94_ZQ$lambda$0(Modifier modifier, long color, Alignment alignment,
            boolean propagateMinConstraints, Function3<? super BoxScope, ? super Composer, ? super Integer, Unit> content,
            int $changed, int $default, Composer $composer, int force) {
        CircleBox_8V94_ZQ(modifier, color, alignment, propagateMinConstraints, content, $composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }
}
