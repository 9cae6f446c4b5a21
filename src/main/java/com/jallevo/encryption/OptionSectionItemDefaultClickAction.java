/*
 * No-op click handler, shared through INSTANCE, that OptionSectionItem_IkByU14 uses when onClick
 * is defaulted. The generic invoke runs the empty body and returns Unit.
 */
package com.jallevo.encryption;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class OptionSectionItemDefaultClickAction extends Lambda implements Function0 {
   public static final OptionSectionItemDefaultClickAction INSTANCE = new OptionSectionItemDefaultClickAction();

   public OptionSectionItemDefaultClickAction() {
      super(0);
   }

   public final void invoke_2() {
   }

   @Override
   public Object invoke() {
      invoke_2();
      return Unit.INSTANCE;
   }
}
