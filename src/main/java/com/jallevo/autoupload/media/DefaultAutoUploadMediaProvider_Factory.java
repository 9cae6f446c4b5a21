/*
 * Creates DefaultAutoUploadMediaProvider objects for dagger, passing each one the Context from the
 * injected provider.
 */
package com.jallevo.autoupload.media;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultAutoUploadMediaProvider_Factory implements Factory<DefaultAutoUploadMediaProvider> {
  private final Provider<Context> contextProvider;

  private DefaultAutoUploadMediaProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultAutoUploadMediaProvider get() {
    // Fetches the Context and constructs a new provider object on every call. newInstance does the
    // same with a Context already in hand.
    return newInstance(contextProvider.get());
  }

  public static DefaultAutoUploadMediaProvider_Factory create(Provider<Context> contextProvider) {
    return new DefaultAutoUploadMediaProvider_Factory(contextProvider);
  }

  public static DefaultAutoUploadMediaProvider newInstance(Context context) {
    return new DefaultAutoUploadMediaProvider(context);
  }
}
