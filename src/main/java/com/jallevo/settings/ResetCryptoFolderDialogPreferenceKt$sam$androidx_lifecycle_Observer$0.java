package com.jallevo.settings;

import unnamed.b84;
import unnamed.dj2;
import unnamed.l03;
import unnamed.lj2;
import unnamed.mi2;

/**
 * Adapts a function to a LiveData observer: onChanged passes each value to it. Equality and hash
 * use only the wrapped function, so two wrappers of the same function count as one observer.
 */
final class ResetCryptoFolderDialogPreferenceKt$sam$androidx_lifecycle_Observer$0 implements b84, lj2 {

  private final mi2 function;

  public ResetCryptoFolderDialogPreferenceKt$sam$androidx_lifecycle_Observer$0(mi2 function) {
    l03.g(function, "function");
    this.function = function;
  }

  @Override
  public final boolean equals(Object o) {
    if (!(o instanceof b84 && o instanceof lj2)) {
      return false;
    }

    return l03.b(getFunctionDelegate(), ((lj2) o).getFunctionDelegate());
  }

  @Override
  public final dj2<?> getFunctionDelegate() {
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
