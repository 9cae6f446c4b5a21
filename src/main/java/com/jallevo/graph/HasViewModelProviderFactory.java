/*
 * Marks a context that can hand out a ViewModelProvider.Factory; of() finds one through
 * UtilKt.findProvider.
 */
package com.jallevo.graph;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

public interface HasViewModelProviderFactory {
  HasViewModelProviderFactory.Companion COMPANION = HasViewModelProviderFactory.Companion.INSTANCE;

  ViewModelProvider.Factory getViewModelFactory();

  static HasViewModelProviderFactory of(Context context) {
    return COMPANION.of(context);
  }

  public static final class Companion {
    static final Companion INSTANCE = new Companion();

    private Companion() {
    }

    public final HasViewModelProviderFactory of(Context context) {
      // Throws IllegalStateException when neither the context nor its application context
      // implements this interface.
      return UtilKt.findProvider(context, HasViewModelProviderFactory.class);
    }
  }
}
