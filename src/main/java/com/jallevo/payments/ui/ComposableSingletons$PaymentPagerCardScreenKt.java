package com.jallevo.payments.ui;

import unnamed.aj2;
import unnamed.qj0;
import unnamed.xi0;
import unnamed.z27;

/**
 * Holds one wrapped lambda per numbered class in this file. Each field is set once in the static
 * block, and the getters return whatever the field holds when called.
 */
public final class ComposableSingletons$PaymentPagerCardScreenKt {
   public static final ComposableSingletons$PaymentPagerCardScreenKt INSTANCE = new ComposableSingletons$PaymentPagerCardScreenKt();
   public static aj2<qj0, Integer, z27> lambda_1;
   public static aj2<qj0, Integer, z27> lambda_2;
   public static aj2<qj0, Integer, z27> lambda_3;
   public static aj2<qj0, Integer, z27> lambda_4;
   public static aj2<qj0, Integer, z27> lambda_5;
   public static aj2<qj0, Integer, z27> lambda_6;
   public static aj2<qj0, Integer, z27> lambda_7;

   static {
      // Each key passed to xi0.c must equal the key the matching numbered class passes to vj0.V.
      // Example: lambda_1 uses -92467124 in both places. Swapping keys between lines would pair a
      // lambda with another lambda's key.
      ComposableSingletons$PaymentPagerCardScreenKt.lambda_1 = (aj2<qj0, Integer, z27>) (aj2) xi0.c(-92467124, false, ComposableSingletons$PaymentPagerCardScreenKt$1.INSTANCE);
      ComposableSingletons$PaymentPagerCardScreenKt.lambda_2 = (aj2<qj0, Integer, z27>) (aj2) xi0.c(-2003570826, false, ComposableSingletons$PaymentPagerCardScreenKt$2.INSTANCE);
      ComposableSingletons$PaymentPagerCardScreenKt.lambda_3 = (aj2<qj0, Integer, z27>) (aj2) xi0.c(571446854, false, ComposableSingletons$PaymentPagerCardScreenKt$3.INSTANCE);
      ComposableSingletons$PaymentPagerCardScreenKt.lambda_4 = (aj2<qj0, Integer, z27>) (aj2) xi0.c(2122671599, false, ComposableSingletons$PaymentPagerCardScreenKt$4.INSTANCE);
      ComposableSingletons$PaymentPagerCardScreenKt.lambda_5 = (aj2<qj0, Integer, z27>) (aj2) xi0.c(-833532274, false, ComposableSingletons$PaymentPagerCardScreenKt$5.INSTANCE);
      ComposableSingletons$PaymentPagerCardScreenKt.lambda_6 = (aj2<qj0, Integer, z27>) (aj2) xi0.c(1993467150, false, ComposableSingletons$PaymentPagerCardScreenKt$6.INSTANCE);
      ComposableSingletons$PaymentPagerCardScreenKt.lambda_7 = (aj2<qj0, Integer, z27>) (aj2) xi0.c(51288685, false, ComposableSingletons$PaymentPagerCardScreenKt$7.INSTANCE);
   }

   public ComposableSingletons$PaymentPagerCardScreenKt() {
   }

   /**
    * The getters do no null checks and no copying; they hand back the shared static field as is.
    */
   public final aj2<qj0, Integer, z27> getLambda_1$pcloud_googleplay_pCloudRelease() {
      return lambda_1;
   }

   public final aj2<qj0, Integer, z27> getLambda_2$pcloud_googleplay_pCloudRelease() {
      return lambda_2;
   }

   public final aj2<qj0, Integer, z27> getLambda_3$pcloud_googleplay_pCloudRelease() {
      return lambda_3;
   }

   public final aj2<qj0, Integer, z27> getLambda_4$pcloud_googleplay_pCloudRelease() {
      return lambda_4;
   }

   public final aj2<qj0, Integer, z27> getLambda_5$pcloud_googleplay_pCloudRelease() {
      return lambda_5;
   }

   public final aj2<qj0, Integer, z27> getLambda_6$pcloud_googleplay_pCloudRelease() {
      return lambda_6;
   }

   public final aj2<qj0, Integer, z27> getLambda_7$pcloud_googleplay_pCloudRelease() {
      return lambda_7;
   }
}
