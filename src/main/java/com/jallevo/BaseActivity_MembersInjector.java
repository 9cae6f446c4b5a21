/*
 * Sets the ErrorListener field of a BaseActivity from a Provider; injectMembers reads the provider
 * once per call and hands the value to the static setter.
 */
package com.jallevo;

import com.jallevo.utils.ErrorListener;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<ErrorListener> errorListenerProvider;

  public BaseActivity_MembersInjector(Provider<ErrorListener> errorListenerProvider) {
    this.errorListenerProvider = errorListenerProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<ErrorListener> errorListenerProvider) {
    return new BaseActivity_MembersInjector(errorListenerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectErrorListener(instance, errorListenerProvider.get());
  }

  public static void injectErrorListener(BaseActivity instance, ErrorListener errorListener) {
    // Works only from package com.jallevo, since the field has package access.
    instance.errorListener = errorListener;
  }
}
