/*
 * Supplies one fixed body for the fast scroller: an unfold-more icon centered in a box. It is
 * built once into a static field and returned by a getter. When the body runs and is not skipped,
 * it emits a layout node by hand. It gathers a centered box measure policy, the composite key
 * hash, the current composition locals and the materialized modifier. It then starts a reusable
 * node, creates or reuses it, writes those values through Updater, draws the icon as the node's
 * child and ends the node.
 */
package com.jallevo.ui.files.preview;

import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.material.icons.rounded.UnfoldMoreKt;

public final class ComposableSingletons$DocumentFastScrollerKt {
    public static final ComposableSingletons$DocumentFastScrollerKt INSTANCE = new ComposableSingletons$DocumentFastScrollerKt();
    /**
     * Built once when the class initializes. The body takes no receiver, only the composer and the
     * change flags.
     */
    private static Function2<Composer, Integer, Unit> lambda$1247773374 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1247773374, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> lambda$1247773374$lambda$0(composer,
                    changed));

    private static final Unit lambda$1247773374$lambda$0(Composer $composer, int $changed) {
        // Worked example: $changed = 2 gives 2 & 3 = 2, so false is passed. $changed = 3 or 0
        // gives a value other than 2, so true is passed.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1247773374, $changed, -1, "com.jallevo.ui.files.preview.ComposableSingletons$DocumentFastScrollerKt.lambda$1247773374.<anonymous> (DocumentFastScroller.kt:346)");
            }

            Alignment alignment = Alignment.Companion.getCenter();
            Modifier.Companion modifier = Modifier.Companion;
            // Center alignment policy for the box. It is set on the node further down through
            // getSetMeasurePolicy.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            // The hash is taken before startReusableNode() is called, and the value is then handed to Updater.set below.
            int rememberedValue = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash($composer, 0));
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
            // Checked before any node operation: invalidApplier is called when the composer has no
            // applier.
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }

            // Must be matched by endNode below. The icon is emitted between the two calls, which
            // makes it a child of this box.
            $composer.startReusableNode();
            // While inserting, a new node is built from the ComposeUiNode constructor. On later
            // passes the existing node is reused.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }

            // Wraps the composer so that each set-impl call writes its value to the current node
            // through the given setter.
            Composer updater = Updater.constructor-impl($composer);
            Updater.set-impl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.set-impl(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Updater.set-impl(updater, rememberedValue, nodeCompanion.getSetCompositeKeyHash());
            Updater.init-impl(updater, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
            Updater.set-impl(updater, materialized, nodeCompanion.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

            // Draws one icon inside the box, with its color read from MaterialTheme for the current
            // composer.
            IconKt.Icon-ww6aTOc(UnfoldMoreKt.getUnfoldMore(Icons.Rounded.INSTANCE), null, null, MaterialTheme.INSTANCE.getColorScheme($composer, MaterialTheme.$stable).getOnSurface-0d7_KjU(), $composer, 48, 4);

            // Closes the node opened by startReusableNode. If this call were left out, later emits
            // would nest inside the box.
            $composer.endNode();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            return Unit.INSTANCE;
        } else {
            // On the skip path the node and icon from the earlier run are kept, and no node calls
            // are made.
            $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
    }

    /**
     * Returns the icon body.
     */
    public final Function2<Composer, Integer, Unit> getLambda$1247773374$files_release() {
        return lambda$1247773374;
    }
}
