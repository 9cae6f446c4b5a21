package com.jallevo.encryption;

import unnamed.ki2;
import unnamed.m93;
import unnamed.z27;

/**
 * Lockout-click callback for the preview. It does nothing when invoked.
 */
final class PreviewLockoutAction extends m93 implements ki2 {
   public static final PreviewLockoutAction INSTANCE = new PreviewLockoutAction();

   public PreviewLockoutAction() {
      super(0);
   }

   public final void invoke_2() {
   }

   @Override
   public Object invoke() {
      invoke_2();
      return z27.a;
   }
}
