package com.jallevo.ui.passcode;

import unnamed.g74;
import unnamed.h64;
import unnamed.k87;
import unnamed.ou4;
import unnamed.y64;

/**
 * Adapts a function to the observer callback. Equality and hash follow the wrapped function, so
 * two wrappers of the same function compare equal.
 */
final class SetPasscodeLockDialogFragment$sam$androidx_lifecycle_Observer$0 implements k87, g74 {
   private final h64 function;

   public SetPasscodeLockDialogFragment$sam$androidx_lifecycle_Observer$0(h64 function) {
      ou4.g(function, "function");
      this.function = function;
   }

   @Override
   public final boolean equals(Object other) {
      // Only objects that are both k87 and g74 can be equal. Anything else returns false.
      return other instanceof k87 && other instanceof g74 ? ou4.b(getFunctionDelegate(), ((g74) other).getFunctionDelegate())
            : false;
   }

   @Override
   public final y64<?> getFunctionDelegate() {
      return function;
   }

   @Override
   public final int hashCode() {
      return getFunctionDelegate().hashCode();
   }

   @Override
   public final void onChanged(Object value) {
      function.invoke(value);
   }
}
