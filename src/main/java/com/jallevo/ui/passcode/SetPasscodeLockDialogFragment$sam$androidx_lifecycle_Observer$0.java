/*
 * Adapts a Kotlin Function1 to the LiveData Observer interface so SetPasscodeLockDialogFragment
 * can observe lock state with a lambda. Every onChanged value is forwarded unchanged to the
 * wrapped function.
 */
package com.jallevo.ui.passcode;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;

final class SetPasscodeLockDialogFragment$sam$androidx_lifecycle_Observer$0 implements Observer, FunctionAdapter {
   private final Function1 function;

   public SetPasscodeLockDialogFragment$sam$androidx_lifecycle_Observer$0(Function1 function) {
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   /**
    * Equality rests on the wrapped function, so two adapters around the same function compare
    * equal.
    */
   @Override
   public final boolean equals(Object other) {
      // Only objects that are both Observer and FunctionAdapter can be equal. Anything else returns false.
      return other instanceof Observer && other instanceof FunctionAdapter ? Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate())
            : false;
   }

   @Override
   public final Function<?> getFunctionDelegate() {
      return function;
   }

   /**
    * Hashes the wrapped function so the hash agrees with equals.
    */
   @Override
   public final int hashCode() {
      return getFunctionDelegate().hashCode();
   }

   @Override
   public final void onChanged(Object value) {
      function.invoke(value);
   }
}
