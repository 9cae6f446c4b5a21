package com.jallevo.ui.settings;

import unnamed.g74;
import unnamed.h64;
import unnamed.k87;
import unnamed.ou4;
import unnamed.y64;

// Adapts a Kotlin function to an observer, comparing wrappers by the wrapped function.
final class ObserverFunctionWrapper implements k87, g74 {
   private final h64 function;

   public ObserverFunctionWrapper(h64 function) {
      ou4.g(function, "function");
      this.function = function;
   }

   public final y64<?> getFunctionDelegate() {
      return this.function;
   }

   public final void onChanged(Object value) {
      this.function.invoke(value);
   }

   public final boolean equals(Object other) {
      boolean result;
      // Equal only to objects implementing both interfaces whose function delegates are equal. Two
      // wrappers around the same function therefore compare equal.
      if (other instanceof k87 && other instanceof g74) {
         result = ou4.b(this.getFunctionDelegate(), ((g74)other).getFunctionDelegate());
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Hashes the delegate, matching equals, so equal wrappers share a hash code.
    */
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }
}
