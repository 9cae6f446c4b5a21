package com.jallevo.autoupload;

import android.content.Context;

import unnamed.gv3;
import unnamed.mv3;

/**
 * Each get() builds a new dispatcher from the current context.
 */
public final class AutoUploadFileScanDispatcher_Factory
    implements gv3<AutoUploadFileScanDispatcher> {
  private final mv3<Context> contextProvider;

  public AutoUploadFileScanDispatcher_Factory(mv3<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AutoUploadFileScanDispatcher get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Builds the factory from a context provider. Each get() on it constructs a separate dispatcher.
   */
  public static AutoUploadFileScanDispatcher_Factory create(mv3<Context> contextProvider) {
    return new AutoUploadFileScanDispatcher_Factory(contextProvider);
  }

  public static AutoUploadFileScanDispatcher newInstance(Context context) {
    return new AutoUploadFileScanDispatcher(context);
  }
}
