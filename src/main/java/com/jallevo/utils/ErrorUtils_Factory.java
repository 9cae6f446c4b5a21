/*
 * Dagger factory for ErrorUtils: get() takes a Context from the provider on every call and passes
 * it to newInstance, so each get() returns a new ErrorUtils, while create() only stores the
 * provider.
 */
package com.jallevo.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorUtils_Factory implements Factory<ErrorUtils> {
  private final Provider<Context> contextProvider;

  public ErrorUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorUtils get() {
    return newInstance(contextProvider.get());
  }

  public static ErrorUtils_Factory create(Provider<Context> contextProvider) {
    return new ErrorUtils_Factory(contextProvider);
  }

  public static ErrorUtils newInstance(Context context) {
    return new ErrorUtils(context);
  }
}
