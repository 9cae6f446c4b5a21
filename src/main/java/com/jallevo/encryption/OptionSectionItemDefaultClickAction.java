package com.jallevo.encryption;

import unnamed.ki2;
import unnamed.m93;
import unnamed.z27;

/**
 * Used as onClick when defaults bit 0x100 is set. Clicking the item then does nothing.
 */
final class OptionSectionItemDefaultClickAction extends m93 implements ki2 {
   public static final OptionSectionItemDefaultClickAction INSTANCE = new OptionSectionItemDefaultClickAction();

   public OptionSectionItemDefaultClickAction() {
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
