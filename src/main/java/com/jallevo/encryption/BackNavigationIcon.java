package com.jallevo.encryption;

import unnamed.aj2;
import unnamed.ki2;
import unnamed.m93;
import unnamed.qj0;
import unnamed.uq2;
import unnamed.vj0;
import unnamed.z27;

/**
 * Navigation icon for the top bar: an icon button that calls onBackClick. dirty is the screen's
 * changed value.
 */
final class BackNavigationIcon extends m93 implements aj2 {
   final ki2<z27> onBackClick;
   final int dirty;

   public BackNavigationIcon(ki2<z27> onBackClick, int dirty) {
      super(2);
      this.onBackClick = onBackClick;
      this.dirty = dirty;
   }

   @Override
   public Object invoke(Object composer, Object changed) {
      invoke((qj0) composer, ((Number) changed).intValue());
      return z27.a;
   }

   public final void invoke(qj0 composer, int changed) {
      if ((changed & 11) != 2 || !composer.t()) {
         if (vj0.K()) {
            vj0.V(-855052314, changed, -1, "com.jallevo.encryption.EncryptionBiometricSettingsScreen.<anonymous>.<anonymous>.<anonymous> (EncryptionBiometricSettingsScreen.kt:93)");
         }

         // this.dirty >> 15 & 14 moves the onBackClick slot (0x70000) to slot 0. 196608 = 6 << 15
         // marks the icon content, argument 5.
         uq2.a(this.onBackClick, null, false, null, null, ComposableSingletons$EncryptionBiometricSettingsScreenKt.INSTANCE.getLambda_2$encryption_release(), composer, this.dirty >> 15 & 14 | 196608, 30);
         if (vj0.K()) {
            vj0.U();
         }
      } else {
         composer.B();
      }

   }
}
