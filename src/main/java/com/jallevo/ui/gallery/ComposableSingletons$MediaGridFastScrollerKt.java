/*
 * Keeps one shared composable lambda for the media grid fast scroller. It emits a Box-style layout
 * node centered on its content and places the rounded unfold-more icon inside, tinted with the
 * theme's onSurface color. Node creation and setup go through the composer directly: start a
 * reusable node, create or reuse it, set its measure policy, locals, key hash and modifier, emit
 * the icon, then end the node.
 */
package com.jallevo.ui.gallery;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.material3.IconKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.material.icons.rounded.UnfoldMoreKt;

public final class ComposableSingletons$MediaGridFastScrollerKt {
  public static final ComposableSingletons$MediaGridFastScrollerKt INSTANCE = new ComposableSingletons$MediaGridFastScrollerKt();

  /**
   * The same number is the key for composableLambdaInstance and the trace id.
   */
  private static Function2<Composer, Integer, Unit> lambda$1909281411 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1909281411, false, new Function2<Composer, Integer, Unit>() {
    public final Unit invoke(Composer composer, Integer $changed) {
      if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {

        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventStart(1909281411, $changed, -1, "com.jallevo.ui.gallery.ComposableSingletons$MediaGridFastScrollerKt.lambda$1909281411.<anonymous> (MediaGridFastScroller.kt:251)");
        }
        // Emits a centered layout node that holds the icon.
        Alignment alignment = Alignment.Companion.getCenter();
        Modifier.Companion modifier = Modifier.Companion;
        // The center alignment and false for propagating min constraints let BoxKt return a shared
        // measure policy for this combination instead of allocating one.
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
        // The composite key hash is a long here and is folded to an int with Long.hashCode before
        // it is set on the node.
        int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHash(composer, 0));
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
        // invalidApplier throws when there is no applier to attach nodes to, so nothing below runs
        // without one.
        if (composer.getApplier() == null) {
          ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // While inserting, for example on the first composition, a new node is built from the
        // constructor factory. On later passes the existing node is reused through useNode.
        if (composer.getInserting()) {
          composer.createNode(nodeFactory);
        } else {
          composer.useNode();
        }
        Composer nodeComposer = Updater.constructor-impl(composer);
        // Updater.set applies each value to the node only when inserting or when it differs from
        // the value stored last time, so unchanged settings cost no node update.
        Updater.set-impl(nodeComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.set-impl(nodeComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Updater.set-impl(nodeComposer, compositeKeyHash, nodeCompanion.getSetCompositeKeyHash());
        Updater.init-impl(nodeComposer, nodeCompanion.getApplyOnDeactivatedNodeAssertion());
        Updater.set-impl(nodeComposer, materializedModifier, nodeCompanion.getSetModifier());
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;

        // The icon becomes the only child of the node. Its null content description marks it as
        // decorative.
        IconKt.Icon-ww6aTOc(UnfoldMoreKt.getUnfoldMore(Icons.Rounded.INSTANCE), null, null, MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getOnSurface-0d7_KjU(), composer, 48, 4);
        // endNode closes the node opened by startReusableNode. The two calls must stay paired
        // around the child, or the node tree is left unbalanced.
        composer.endNode();
        if (ComposerKt.isTraceInProgress()) {
          ComposerKt.traceEventEnd();
        }
      } else {

        composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
    }
  });

  /**
   * Returns the shared scroller-handle lambda.
   */
  public final Function2<Composer, Integer, Unit> getLambda$1909281411$gallery_release() {
    return lambda$1909281411;
  }
}
