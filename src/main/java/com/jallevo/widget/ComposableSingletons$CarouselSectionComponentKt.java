/*
 * Supplies one reusable composable lambda that fills a TextButton row with a single Text, whose
 * string comes from the label_view_all resource. The lambda is built once in a static field and
 * returned through an accessor on INSTANCE, so every caller gets the same object across
 * recompositions.
 */
package com.jallevo.widget;

import com.jallevo.ui.common.compose.R;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.material3.TextKt;
import kotlin.Unit;

public final class ComposableSingletons$CarouselSectionComponentKt {
   public static final ComposableSingletons$CarouselSectionComponentKt INSTANCE = new ComposableSingletons$CarouselSectionComponentKt();
   /**
    * Built once at class load under the key -1036692084, the same key the body passes to
    * traceEventStart; the wrapper only forwards its three arguments to the private body below.
    */
   private static Function3<RowScope, Composer, Integer, Unit> _lambda$_1036692084 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1036692084, false, (Function3<RowScope, Composer, Integer, Unit>) (view, $composer, $changed) -> _lambda$_1036692084$lambda$0(view, $composer, $changed));

   public final Function3<RowScope, Composer, Integer, Unit> getLambda$_1036692084$common_compose_release() {
      return _lambda$_1036692084;
   }

   private static final Unit _lambda$_1036692084$lambda$0(RowScope $this$TextButton, Composer $composer, int $changed) {
      Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
      // shouldExecute receives whether the masked flags differ from 16, plus the lowest bit; for
      // $changed = 16, 16 & 0x11 is 16, so the first argument is false and the group may be
      // skipped, while $changed = 17 gives 17 and the body runs.
      if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1036692084, $changed, -1,
                    "com.jallevo.widget.ComposableSingletons$CarouselSectionComponentKt.lambda$-1036692084.<anonymous> (CarouselSectionComponent.kt:51)");
         }
         // Only the string is supplied; every later argument is a zero or null placeholder, and
         // the same composer is threaded through so the resource lookup and the Text share this
         // group.
         TextKt.Text(StringResources_androidKt.stringResource(R.string.label_view_all, $composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                 false, 0, 0, null, null, $composer, 0, 0, 262142);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Taken when the flags allow skipping, so the Text emitted earlier in this group is kept
         // as it was.
         $composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
