/*
 * Builds four shared composable lambdas once, in a static block: a no-products status screen, a
 * loading screen, a plans-and-pricing label and a back-arrow icon. Each wraps the INSTANCE of the
 * matching numbered class with that class's key. Getters return the stored fields, so every caller
 * shares one object per slot.
 */
package com.jallevo.payments.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

/**
 * lambda_1 and lambda_2 take PaddingValues padding as their first argument, while lambda_3 and lambda_4 take
 * only the composer and changed. Callers must use the matching getter type.
 */
public final class ComposableSingletons$PaymentPagerCommonKt {
   /**
    * The getters are instance methods, so callers reach the static fields through this INSTANCE.
    */
   public static final ComposableSingletons$PaymentPagerCommonKt INSTANCE = new ComposableSingletons$PaymentPagerCommonKt();
   /**
    * Receives the scaffold inner padding as its first argument and shows the no-products status
    * screen inside it.
    */
   public static Function3<PaddingValues, Composer, Integer, Unit> lambda_1;
   /**
    * Receives the inner padding and shows the loading screen inside it.
    */
   public static Function3<PaddingValues, Composer, Integer, Unit> lambda_2;
   /**
    * Shows the label_plans_and_pricing text.
    */
   public static Function2<Composer, Integer, Unit> lambda_3;
   /**
    * Shows the back-arrow icon, whose content description is "Back".
    */
   public static Function2<Composer, Integer, Unit> lambda_4;

   static {
      // Each key passed to ComposableLambdaKt.composableLambdaInstance must equal the key the numbered class passes to ComposerKt.traceEventStart. Example:
      // lambda_2 uses 1627815878 in both places.
      ComposableSingletons$PaymentPagerCommonKt.lambda_1 = (Function3<PaddingValues, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(710086302, false, ComposableSingletons$PaymentPagerCommonKt$1.INSTANCE);
      ComposableSingletons$PaymentPagerCommonKt.lambda_2 = (Function3<PaddingValues, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1627815878, false, ComposableSingletons$PaymentPagerCommonKt$2.INSTANCE);
      ComposableSingletons$PaymentPagerCommonKt.lambda_3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-334776013, false, ComposableSingletons$PaymentPagerCommonKt$3.INSTANCE);
      ComposableSingletons$PaymentPagerCommonKt.lambda_4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-14480844, false, ComposableSingletons$PaymentPagerCommonKt$4.INSTANCE);
   }

   public ComposableSingletons$PaymentPagerCommonKt() {
   }

   /**
    * Returns the status-screen lambda, which needs a PaddingValues argument when invoked.
    */
   public final Function3<PaddingValues, Composer, Integer, Unit> getLambda_1$pcloud_googleplay_pCloudRelease() {
      return lambda_1;
   }

   /**
    * Returns the loading-screen lambda, which needs a PaddingValues argument when invoked.
    */
   public final Function3<PaddingValues, Composer, Integer, Unit> getLambda_2$pcloud_googleplay_pCloudRelease() {
      return lambda_2;
   }

   /**
    * Returns the label lambda. It takes only a Composer and the changed flags.
    */
   public final Function2<Composer, Integer, Unit> getLambda_3$pcloud_googleplay_pCloudRelease() {
      return lambda_3;
   }

   /**
    * Returns the back-icon lambda. It takes only a Composer and the changed flags.
    */
   public final Function2<Composer, Integer, Unit> getLambda_4$pcloud_googleplay_pCloudRelease() {
      return lambda_4;
   }
}
