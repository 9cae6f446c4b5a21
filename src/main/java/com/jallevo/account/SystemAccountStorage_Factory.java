package com.jallevo.account;

import android.content.Context;
import android.os.Handler;

import unnamed.gv3;
import unnamed.mv3;

/**
 * Creates a new SystemAccountStorage on every get(), with the Context and Handler supplied at that
 * moment.
 */
public final class SystemAccountStorage_Factory implements gv3<SystemAccountStorage> {
  private final mv3<Context> contextProvider;

  private final mv3<Handler> handlerProvider;

  public SystemAccountStorage_Factory(mv3<Context> contextProvider,
      mv3<Handler> handlerProvider) {
    this.contextProvider = contextProvider;
    this.handlerProvider = handlerProvider;
  }

  public static SystemAccountStorage_Factory create(mv3<Context> contextProvider,
      mv3<Handler> handlerProvider) {
    return new SystemAccountStorage_Factory(contextProvider, handlerProvider);
  }

  public static SystemAccountStorage newInstance(Context context, Handler handler) {
    return new SystemAccountStorage(context, handler);
  }

  @Override
  public SystemAccountStorage get() {
    return newInstance(contextProvider.get(), handlerProvider.get());
  }
}
