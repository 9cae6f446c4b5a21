package com.jallevo.ui.settings;

import unnamed.eng;
import unnamed.fh6;
import unnamed.pg6;
import unnamed.po7;

/**
 * Forwards the screen's (String, Boolean) callback to setActive on the captured ViewModel.
 */
final class NavigationCustomizationFragment$content$2$1 extends fh6 implements pg6 {
   public NavigationCustomizationFragment$content$2$1(Object receiver) {
      super(2, receiver, NavigationCustomizationViewModel.class, "setActive", "setActive(Ljava/lang/String;Z)V", 0);
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      this.invoke((String)p1, ((Boolean)p2).booleanValue());
      return eng.a;
   }

   public final void invoke(String p0, boolean active) {
      po7.h(p0, "p0");
      ((NavigationCustomizationViewModel)this.receiver).setActive(p0, active);
   }
}
