/*
 * Builds the EventDriver binding from the UserSessionModule it holds and a CompositeDisposable.
 * Every get() pulls a CompositeDisposable from its provider and passes it to the module's
 * provideEventDriver instance method. The driver therefore receives whatever container the
 * provider yields at that moment. A null driver is refused by Preconditions.checkNotNull with a
 * NullPointerException.
 */
package com.jallevo.account;

import com.jallevo.clients.EventDriver;
import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSessionModule_ProvideEventDriverFactory implements Factory<EventDriver> {
  private final UserSessionModule module;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public UserSessionModule_ProvideEventDriverFactory(
      UserSessionModule module,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public EventDriver get() {
    return provideEventDriver(module, compositeDisposableProvider.get());
  }

  public static UserSessionModule_ProvideEventDriverFactory create(
      UserSessionModule module,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new UserSessionModule_ProvideEventDriverFactory(module, compositeDisposableProvider);
  }

  public static EventDriver provideEventDriver(UserSessionModule instance,
      CompositeDisposable compositeDisposable) {
    return Preconditions.checkNotNull(instance.provideEventDriver(compositeDisposable), "Cannot return null from a non-@Nullable @Provides method");
  }
}
