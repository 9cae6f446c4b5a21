/*
 * A function reference bound to a NavigationCustomizationViewModel and used as the screen's toggle
 * callback. The generic invoke casts the first argument to String, unboxes the Boolean, forwards
 * both to setActive and returns Unit.
 */
package com.jallevo.ui.settings;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

final class NavigationCustomizationFragment$content$2$1 extends FunctionReferenceImpl implements Function2 {
   public NavigationCustomizationFragment$content$2$1(Object receiver) {
      super(2, receiver, NavigationCustomizationViewModel.class, "setActive", "setActive(Ljava/lang/String;Z)V", 0);
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      this.invoke((String)p1, ((Boolean)p2).booleanValue());
      return Unit.INSTANCE;
   }

   public final void invoke(String p0, boolean active) {
      // A null route fails here, before it reaches the view model.
      Intrinsics.checkNotNullParameter(p0, "p0");
      ((NavigationCustomizationViewModel)this.receiver).setActive(p0, active);
   }
}
