/*
 * Renders the content of a RowScope lambda. When the body is not skipped, it emits one Text with a
 * fixed literal, wrapped in an optional trace section. A single stateless INSTANCE is wrapped once
 * by ComposableSingletons$PaymentPagerButtonScreenKt as lambda_1.
 */
package com.jallevo.payments.ui;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

final class ComposableSingletons$PaymentPagerButtonScreenKt$1 extends Lambda implements Function3 {
   public static final ComposableSingletons$PaymentPagerButtonScreenKt$1 INSTANCE = new ComposableSingletons$PaymentPagerButtonScreenKt$1();

   public ComposableSingletons$PaymentPagerButtonScreenKt$1() {
      super(3);
   }

   @Override
   public Object invoke(Object button, Object composer, Object changed) {
      // Casts the untyped Function3 arguments and calls the typed overload. A caller that passes
      // other types gets a ClassCastException. The result is always Unit.
      invoke((RowScope) button, (Composer) composer, ((Number) changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(RowScope button, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(button, "$this$Button");
      // Skips when changed masked with 81 equals 16 and the composer reports that it may skip. For
      // example, changed 16 gives 16 & 81 = 16, so the group is skipped, while changed 0 gives 0
      // and the Text is emitted.
      if((changed & 81) == 16 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if(ComposerKt.isTraceInProgress()) {
            // This key must equal the one the holder passes to ComposableLambdaKt.composableLambdaInstance for lambda_1.
            ComposerKt.traceEventStart(1228144300, changed, -1, "com.jallevo.payments.ui.ComposableSingletons$PaymentPagerButtonScreenKt.lambda-1.<anonymous> (PaymentPagerButtonScreen.kt:322)");
         }

         // Shows the literal exactly as spelled. Every place that uses lambda_1 shows this same
         // text.
         TextKt.Text--4IGK_g("Placehodler", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      }
   }
}
