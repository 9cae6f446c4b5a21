package com.jallevo.encryption;

import unnamed.m93;
import unnamed.mi2;
import unnamed.z27;

/**
 * Toggle callback for the preview. It ignores the new value and does nothing.
 */
final class PreviewToggleAction extends m93 implements mi2 {
   public static final PreviewToggleAction INSTANCE = new PreviewToggleAction();

   public PreviewToggleAction() {
      super(1);
   }

   public final void invoke(boolean enabled) {
   }

   @Override
   public Object invoke(Object enabled) {
      invoke(((Boolean) enabled).booleanValue());
      return z27.a;
   }
}
