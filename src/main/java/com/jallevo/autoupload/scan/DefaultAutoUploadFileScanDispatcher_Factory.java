/*
 * Supplies DefaultAutoUploadFileScanDispatcher for injection from an Android Context.
 */
package com.jallevo.autoupload.scan;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultAutoUploadFileScanDispatcher_Factory implements Factory<DefaultAutoUploadFileScanDispatcher> {
  private final Provider<Context> contextProvider;

  private DefaultAutoUploadFileScanDispatcher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultAutoUploadFileScanDispatcher get() {
    // Resolves the Context and builds a new dispatcher on every get; this class caches nothing.
    return newInstance(contextProvider.get());
  }

  public static DefaultAutoUploadFileScanDispatcher_Factory create(
      Provider<Context> contextProvider) {
    return new DefaultAutoUploadFileScanDispatcher_Factory(contextProvider);
  }

  /**
   * Direct construction for callers that already hold a Context, bypassing the provider.
   */
  public static DefaultAutoUploadFileScanDispatcher newInstance(Context context) {
    return new DefaultAutoUploadFileScanDispatcher(context);
  }
}
