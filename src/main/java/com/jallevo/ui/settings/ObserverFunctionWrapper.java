/*
 * Lets a one-argument Kotlin function serve as an androidx.lifecycle Observer: onChanged forwards
 * each value to the function unchanged. Equality and hash code come from the wrapped function, so
 * two wrappers around the same function count as the same observer, for example when one is used
 * to remove the other.
 */
package com.jallevo.ui.settings;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;

// Adapts a Kotlin function to an observer, comparing wrappers by the wrapped function.
final class ObserverFunctionWrapper implements Observer, FunctionAdapter {
   private final Function1 function;

   public ObserverFunctionWrapper(Function1 function) {
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   public final Function<?> getFunctionDelegate() {
      return this.function;
   }

   public final void onChanged(Object value) {
      this.function.invoke(value);
   }

   public final boolean equals(Object other) {
      boolean result;
      // Any object that is both an Observer and a FunctionAdapter can be equal, not only this
      // class, as long as its delegate equals this function.
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
      } else {
         result = false;
      }

      return result;
   }

   /**
    * Taken from the delegate so that wrappers which are equal also have equal hash codes.
    */
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }
}
