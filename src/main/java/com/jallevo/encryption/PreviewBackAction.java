/*
 * Empty back callback, reused through INSTANCE, that the screen preview passes as onBackClick.
 * Invoking it does nothing and returns Unit.
 */
package com.jallevo.encryption;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class PreviewBackAction extends Lambda implements Function0 {
   public static final PreviewBackAction INSTANCE = new PreviewBackAction();

   public PreviewBackAction() {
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
