/*
 * Base layout modifier node whose four intrinsic measurement methods pass the given height or
 * width straight to the wrapped measurable and return its answer unchanged. Subclasses therefore
 * only have to supply the measure step that LayoutModifierNode requires.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.Modifier;

public abstract class AbstractMeasureBase extends Modifier.Node implements LayoutModifierNode {
   public static final int FLAGS = Modifier.Node.$stable;

   @Override
   public int maxIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height) {
      // The incoming height is forwarded as-is, so this node adds no padding or constraint to
      // intrinsic sizes.
      return measurable.maxIntrinsicWidth(height);
   }

   @Override
   public int minIntrinsicWidth(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height) {
      return measurable.minIntrinsicWidth(height);
   }

   @Override
   public int minIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
      return measurable.minIntrinsicHeight(width);
   }

   @Override
   public int maxIntrinsicHeight(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
      return measurable.maxIntrinsicHeight(width);
   }
}
