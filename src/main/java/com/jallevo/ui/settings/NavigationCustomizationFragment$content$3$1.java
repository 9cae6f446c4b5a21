/*
 * A function reference bound to a NavigationCustomizationViewModel and used as the reorder
 * callback. The generic invoke unboxes two Numbers to ints and forwards them in order to
 * reorderActiveEntries.
 */
package com.jallevo.ui.settings;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;

final class NavigationCustomizationFragment$content$3$1 extends FunctionReferenceImpl implements Function2 {
   public NavigationCustomizationFragment$content$3$1(Object receiver) {
      super(2, receiver, NavigationCustomizationViewModel.class, "reorderActiveEntries", "reorderActiveEntries(II)V", 0);
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      // Any boxed numeric type is accepted. An argument that is not a Number throws
      // ClassCastException.
      this.invoke(((Number)p1).intValue(), ((Number)p2).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(int p1, int p2) {
      ((NavigationCustomizationViewModel)this.receiver).reorderActiveEntries(p1, p2);
   }
}
