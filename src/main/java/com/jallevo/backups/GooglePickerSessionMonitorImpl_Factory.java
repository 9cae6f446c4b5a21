/*
 * Dagger factory that builds a GooglePickerSessionMonitorImpl from a single operator provider. get
 * resolves the provider on each call, and callers that already hold an operator can use
 * newInstance directly.
 */
package com.jallevo.backups;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GooglePickerSessionMonitorImpl_Factory implements Factory<GooglePickerSessionMonitorImpl> {
  private final Provider<GooglePickerSessionOperator> operatorProvider;

  private GooglePickerSessionMonitorImpl_Factory(Provider<GooglePickerSessionOperator> operatorProvider) {
    this.operatorProvider = operatorProvider;
  }

  @Override
  public GooglePickerSessionMonitorImpl get() {
    // Constructs a new monitor on every call; nothing is cached here.
    return newInstance(operatorProvider.get());
  }

  public static GooglePickerSessionMonitorImpl_Factory create(
      Provider<GooglePickerSessionOperator> operatorProvider) {
    return new GooglePickerSessionMonitorImpl_Factory(operatorProvider);
  }

  public static GooglePickerSessionMonitorImpl newInstance(GooglePickerSessionOperator operator) {
    return new GooglePickerSessionMonitorImpl(operator);
  }
}
