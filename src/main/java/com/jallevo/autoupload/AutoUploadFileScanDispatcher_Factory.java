/*
 * Builds AutoUploadFileScanDispatcher instances. get() takes a Context from the stored Provider
 * and constructs through newInstance, which callers can also use directly with a Context.
 */
package com.jallevo.autoupload;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AutoUploadFileScanDispatcher_Factory
    implements Factory<AutoUploadFileScanDispatcher> {
  private final Provider<Context> contextProvider;

  public AutoUploadFileScanDispatcher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * Each call constructs a new dispatcher; this class keeps no instance.
   */
  @Override
  public AutoUploadFileScanDispatcher get() {
    return newInstance(contextProvider.get());
  }

  public static AutoUploadFileScanDispatcher_Factory create(Provider<Context> contextProvider) {
    return new AutoUploadFileScanDispatcher_Factory(contextProvider);
  }

  public static AutoUploadFileScanDispatcher newInstance(Context context) {
    return new AutoUploadFileScanDispatcher(context);
  }
}
