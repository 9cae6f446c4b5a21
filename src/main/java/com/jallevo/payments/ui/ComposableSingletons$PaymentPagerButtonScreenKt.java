/*
 * Wraps the stateless ComposableSingletons$PaymentPagerButtonScreenKt$1 instance once, during
 * class initialisation, into a composable lambda keyed 1228144300. The getter hands out that
 * shared object, so every call site reuses one lambda instead of building a new one.
 */
package com.jallevo.payments.ui;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

public final class ComposableSingletons$PaymentPagerButtonScreenKt {
   public static final ComposableSingletons$PaymentPagerButtonScreenKt INSTANCE = new ComposableSingletons$PaymentPagerButtonScreenKt();
   /**
    * Typed as Function3, so callers must supply a RowScope receiver, a Composer and the changed
    * flags.
    */
   public static Function3<RowScope, Composer, Integer, Unit> lambda_1;

   static {
      // The key 1228144300 must match the one ComposableSingletons$PaymentPagerButtonScreenKt$1
      // passes to ComposerKt.traceEventStart. lambda_1 is set only here and read through the getter.
      ComposableSingletons$PaymentPagerButtonScreenKt.lambda_1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1228144300, false, ComposableSingletons$PaymentPagerButtonScreenKt$1.INSTANCE);
   }

   public ComposableSingletons$PaymentPagerButtonScreenKt() {
   }

   /**
    * Returns the field as it stands. Nothing in this class assigns it again after the static
    * block, so callers get the same object each time.
    */
   public final Function3<RowScope, Composer, Integer, Unit> getLambda_1$pcloud_googleplay_pCloudRelease() {
      return lambda_1;
   }
}
