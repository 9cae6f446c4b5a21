package com.jallevo.account;

import android.content.Context;

import unnamed.gv3;
import unnamed.mv3;

/**
 * Creates a new PCloudAuthenticator on every get(), using the Context supplied at that moment.
 */
public final class PCloudAuthenticator_Factory implements gv3<PCloudAuthenticator> {
  private final mv3<Context> contextProvider;

  public PCloudAuthenticator_Factory(mv3<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PCloudAuthenticator_Factory create(mv3<Context> contextProvider) {
    return new PCloudAuthenticator_Factory(contextProvider);
  }

  public static PCloudAuthenticator newInstance(Context context) {
    return new PCloudAuthenticator(context);
  }

  @Override
  public PCloudAuthenticator get() {
    return newInstance(contextProvider.get());
  }
}
