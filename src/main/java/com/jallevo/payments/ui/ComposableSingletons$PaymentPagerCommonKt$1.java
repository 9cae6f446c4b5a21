package com.jallevo.payments.ui;

import androidx.compose.ui.e;

import com.jallevo.screen.StatusScreenKt;

import unnamed.cj2;
import unnamed.dg6;
import unnamed.ji4;
import unnamed.kh4;
import unnamed.l03;
import unnamed.li4;
import unnamed.m93;
import unnamed.qj0;
import unnamed.vj0;
import unnamed.z27;

/**
 * One shared instance with no captured state. The 3 passed to super matches invoke's innerPadding,
 * composer and changed arguments.
 */
final class ComposableSingletons$PaymentPagerCommonKt$1 extends m93 implements cj2 {
   public static final ComposableSingletons$PaymentPagerCommonKt$1 INSTANCE = new ComposableSingletons$PaymentPagerCommonKt$1();

   public ComposableSingletons$PaymentPagerCommonKt$1() {
      super(3);
   }

   @Override
   public Object invoke(Object innerPadding, Object composer, Object changed) {
      invoke((kh4) innerPadding, (qj0) composer, ((Number) changed).intValue());
      return z27.a;
   }

   public final void invoke(kh4 innerPadding, qj0 composer, int changed) {
      l03.g(innerPadding, "innerPadding");
      int dirty = changed;
      // Bits 1 to 3 of changed describe innerPadding. When all three are clear, they are filled
      // from composer.Q: 4 if it returns true, 2 if not.
      if((changed & 14) == 0) {
         byte paddingChanged;
         if(composer.Q(innerPadding)) {
            paddingChanged = 4;
         } else {
            paddingChanged = 2;
         }

         dirty = changed | paddingChanged;
      }

      // Example: changed 16 with Q true gives dirty 20, and 20 & 91 = 16, so the body runs. With Q
      // false, dirty is 18, and 18 & 91 = 18, which allows a skip.
      if((dirty & 91) == 18 && composer.t()) {
         composer.B();
      } else {
         if(vj0.K()) {
            vj0.V(710086302, dirty, -1, "com.jallevo.payments.ui.ComposableSingletons$PaymentPagerCommonKt.lambda-1.<anonymous> (PaymentPagerCommon.kt:104)");
         }

         // innerPadding reaches the status screen only through this modifier.
         e modifier = androidx.compose.foundation.layout.e.h(e.b_3, innerPadding);
         ji4 painter = li4.d(com.jallevo.R.drawable.ic_premium_diamond_simple, composer, 6);
         StatusScreenKt.StatusScreen_PfoAEA0(modifier, dg6.a(com.jallevo.R.string.label_no_products_available, composer, 6), dg6.a(com.jallevo.R.string.description_no_products_available, composer, 6), painter, null, 0.0F, null, composer, 4096, 112);
         if(vj0.K()) {
            vj0.U();
         }

      }
   }
}
