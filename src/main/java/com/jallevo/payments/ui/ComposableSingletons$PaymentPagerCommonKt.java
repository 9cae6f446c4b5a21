package com.jallevo.payments.ui;

import unnamed.aj2;
import unnamed.cj2;
import unnamed.kh4;
import unnamed.qj0;
import unnamed.xi0;
import unnamed.z27;

/**
 * lambda_1 and lambda_2 take kh4 padding as their first argument, while lambda_3 and lambda_4 take
 * only the composer and changed. Callers must use the matching getter type.
 */
public final class ComposableSingletons$PaymentPagerCommonKt {
   public static final ComposableSingletons$PaymentPagerCommonKt INSTANCE = new ComposableSingletons$PaymentPagerCommonKt();
   public static cj2<kh4, qj0, Integer, z27> lambda_1;
   public static cj2<kh4, qj0, Integer, z27> lambda_2;
   public static aj2<qj0, Integer, z27> lambda_3;
   public static aj2<qj0, Integer, z27> lambda_4;

   static {
      // Each key passed to xi0.c must equal the key the numbered class passes to vj0.V. Example:
      // lambda_2 uses 1627815878 in both places.
      ComposableSingletons$PaymentPagerCommonKt.lambda_1 = (cj2<kh4, qj0, Integer, z27>) (cj2) xi0.c(710086302, false, ComposableSingletons$PaymentPagerCommonKt$1.INSTANCE);
      ComposableSingletons$PaymentPagerCommonKt.lambda_2 = (cj2<kh4, qj0, Integer, z27>) (cj2) xi0.c(1627815878, false, ComposableSingletons$PaymentPagerCommonKt$2.INSTANCE);
      ComposableSingletons$PaymentPagerCommonKt.lambda_3 = (aj2<qj0, Integer, z27>) (aj2) xi0.c(-334776013, false, ComposableSingletons$PaymentPagerCommonKt$3.INSTANCE);
      ComposableSingletons$PaymentPagerCommonKt.lambda_4 = (aj2<qj0, Integer, z27>) (aj2) xi0.c(-14480844, false, ComposableSingletons$PaymentPagerCommonKt$4.INSTANCE);
   }

   public ComposableSingletons$PaymentPagerCommonKt() {
   }

   /**
    * Returns the shared static field as is, with no copy and no null check.
    */
   public final cj2<kh4, qj0, Integer, z27> getLambda_1$pcloud_googleplay_pCloudRelease() {
      return lambda_1;
   }

   public final cj2<kh4, qj0, Integer, z27> getLambda_2$pcloud_googleplay_pCloudRelease() {
      return lambda_2;
   }

   public final aj2<qj0, Integer, z27> getLambda_3$pcloud_googleplay_pCloudRelease() {
      return lambda_3;
   }

   public final aj2<qj0, Integer, z27> getLambda_4$pcloud_googleplay_pCloudRelease() {
      return lambda_4;
   }
}
