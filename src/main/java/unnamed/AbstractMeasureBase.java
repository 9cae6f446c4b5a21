package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.Modifier;

public abstract class AbstractMeasureBase extends Modifier.Node implements LayoutModifierNode {
   public static final int FLAGS = Modifier.Node.$stable;

   @Override
   public int v(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height) {
      return measurable.S(height);
   }

   @Override
   public int F(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int height) {
      return measurable.g0(height);
   }

   @Override
   public int h(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
      return measurable.c0(width);
   }

   @Override
   public int o(IntrinsicMeasureScope scope, IntrinsicMeasurable measurable, int width) {
      return measurable.o(width);
   }
}
