/*
 * Ignores the toggle value. The screen preview passes this shared INSTANCE as
 * onBiometricAuthToggle, and the generic invoke unboxes its argument to a boolean before calling
 * the empty body.
 */
package com.jallevo.encryption;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class PreviewToggleAction extends Lambda implements Function1 {
   public static final PreviewToggleAction INSTANCE = new PreviewToggleAction();

   public PreviewToggleAction() {
      super(1);
   }

   public final void invoke(boolean enabled) {
   }

   @Override
   public Object invoke(Object enabled) {
      invoke(((Boolean) enabled).booleanValue());
      return Unit.INSTANCE;
   }
}
