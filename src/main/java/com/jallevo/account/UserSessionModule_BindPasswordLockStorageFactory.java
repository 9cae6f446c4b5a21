/*
 * Exposes an AccountStoragePasswordLockStorage as the PasswordLockStorage binding. get() takes an
 * instance from the provider and passes it through UserSessionModule.bindPasswordLockStorage. The
 * parameter is typed Object and cast back. Preconditions.checkNotNull turns a null result into a
 * NullPointerException carrying the message shown.
 */
package com.jallevo.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSessionModule_BindPasswordLockStorageFactory implements Factory<PasswordLockStorage> {
  private final Provider<AccountStoragePasswordLockStorage> implProvider;

  public UserSessionModule_BindPasswordLockStorageFactory(
      Provider<AccountStoragePasswordLockStorage> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public PasswordLockStorage get() {
    return bindPasswordLockStorage(implProvider.get());
  }

  public static UserSessionModule_BindPasswordLockStorageFactory create(
      Provider<AccountStoragePasswordLockStorage> implProvider) {
    return new UserSessionModule_BindPasswordLockStorageFactory(implProvider);
  }

  public static PasswordLockStorage bindPasswordLockStorage(Object impl) {
    return Preconditions.checkNotNull(UserSessionModule.bindPasswordLockStorage((AccountStoragePasswordLockStorage) impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
