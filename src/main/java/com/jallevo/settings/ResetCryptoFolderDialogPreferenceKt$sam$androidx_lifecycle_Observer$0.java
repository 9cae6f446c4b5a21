/*
 * Wraps a one-argument function as a LiveData Observer, so each value passed to onChanged is
 * handed to that function.
 */
package com.jallevo.settings;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;

final class ResetCryptoFolderDialogPreferenceKt$sam$androidx_lifecycle_Observer$0 implements Observer, FunctionAdapter {

  private final Function1 function;

  public ResetCryptoFolderDialogPreferenceKt$sam$androidx_lifecycle_Observer$0(Function1 function) {
    Intrinsics.checkNotNullParameter(function, "function");
    this.function = function;
  }

  /**
   * Two wrappers are equal when the other object is an Observer function adapter around an equal
   * function. hashCode also follows the function, so two wrappers around one function compare
   * equal.
   */
  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof Observer && o instanceof FunctionAdapter)) {
      return false;
    }

    return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) o).getFunctionDelegate());
  }

  @Override
  public final Function<?> getFunctionDelegate() {
    return this.function;
  }

  @Override
  public final int hashCode() {
    return getFunctionDelegate().hashCode();
  }

  @Override
  public final void onChanged(Object value) {
    this.function.invoke(value);
  }
}
