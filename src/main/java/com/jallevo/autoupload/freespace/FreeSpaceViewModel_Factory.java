/*
 * Dagger factory that builds a FreeSpaceViewModel from an injected Context.
 */
package com.jallevo.autoupload.freespace;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FreeSpaceViewModel_Factory implements Factory<FreeSpaceViewModel> {
  private final Provider<Context> contextProvider;

  public FreeSpaceViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static FreeSpaceViewModel_Factory create(Provider<Context> contextProvider) {
    return new FreeSpaceViewModel_Factory(contextProvider);
  }

  public static FreeSpaceViewModel newInstance(Context context) {
    // The injected Context must be an Application; any other Context fails here with
    // ClassCastException.
    return new FreeSpaceViewModel((android.app.Application) context);
  }

  @Override
  public FreeSpaceViewModel get() {
    return newInstance(contextProvider.get());
  }
}
