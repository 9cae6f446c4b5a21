/*
 * Dagger factory for AccountInfoSubscriptionHandler, which has no dependencies. create returns one
 * shared factory held in InstanceHolder and built on first use, while get and newInstance
 * construct a fresh handler on every call.
 */
package com.jallevo.subscriptions;

import dagger.internal.Factory;

public final class AccountInfoSubscriptionHandler_Factory implements Factory<AccountInfoSubscriptionHandler> {
  @Override
  public AccountInfoSubscriptionHandler get() {
    return newInstance();
  }

  public static AccountInfoSubscriptionHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountInfoSubscriptionHandler newInstance() {
    return new AccountInfoSubscriptionHandler();
  }

  public static final class InstanceHolder {
    static final AccountInfoSubscriptionHandler_Factory INSTANCE = new AccountInfoSubscriptionHandler_Factory();

    private InstanceHolder() {
    }
  }
}
