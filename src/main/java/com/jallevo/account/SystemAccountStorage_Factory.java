/*
 * Dagger factory for SystemAccountStorage that resolves a Context and a Handler and builds a new
 * storage on each get(). newInstance also creates two collaborators itself: a data adapter for
 * AccountEntry, made from AccountEntry.Companion and the app's package name, and the
 * AccountEntrySchema companion. The adapter is therefore created anew with each storage and needs
 * the Context to be resolved first.
 */
package com.jallevo.account;

import android.content.Context;
import android.os.Handler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SystemAccountStorage_Factory implements Factory<SystemAccountStorage> {
  private final Provider<Context> contextProvider;

  private final Provider<Handler> handlerProvider;

  public SystemAccountStorage_Factory(Provider<Context> contextProvider,
      Provider<Handler> handlerProvider) {
    this.contextProvider = contextProvider;
    this.handlerProvider = handlerProvider;
  }

  public static SystemAccountStorage_Factory create(Provider<Context> contextProvider,
      Provider<Handler> handlerProvider) {
    return new SystemAccountStorage_Factory(contextProvider, handlerProvider);
  }

  public static SystemAccountStorage newInstance(Context context, Handler handler) {
    return new SystemAccountStorage(context, AccountEntryAdapterKt.DataAdapter(AccountEntry.Companion, context.getPackageName()), AccountEntrySchema.Companion, handler);
  }

  @Override
  public SystemAccountStorage get() {
    return newInstance(contextProvider.get(), handlerProvider.get());
  }
}
