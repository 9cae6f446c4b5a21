/*
 * Turns a no-argument function that returns a Boolean into an
 * AppBarConfiguration.OnNavigateUpListener, so AudioActivity can pass a lambda as its
 * up-navigation fallback.
 */
package com.jallevo.ui.audio;

import androidx.navigation.ui.AppBarConfiguration;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateUpListenerAdapter implements AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
   private final Function0 function;

   public NavigateUpListenerAdapter(Function0 function) {
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   /**
    * Two adapters are equal when they wrap the same function, whatever their class, provided the
    * other object is also a listener and a FunctionAdapter. hashCode uses the same function, so it
    * agrees with equals.
    */
   @Override
   public final boolean equals(Object other) {
      boolean equal;
      if (other instanceof AppBarConfiguration.OnNavigateUpListener && other instanceof FunctionAdapter) {
         equal = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
      } else {
         equal = false;
      }

      return equal;
   }

   @Override
   public final Function<?> getFunctionDelegate() {
      return this.function;
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }

   @Override
   public final boolean onNavigateUp() {
      // The function must return a Boolean. Any other result throws ClassCastException, and null
      // throws NullPointerException when it is unboxed.
      return ((Boolean)this.function.invoke()).booleanValue();
   }
}
