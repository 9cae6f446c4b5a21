/*
 * Dagger factory for ContactsChannel, which needs no dependencies. create returns the one shared
 * factory held in InstanceHolder. get and newInstance build a new channel on each call.
 */
package com.jallevo.subscriptions;

import dagger.internal.Factory;

public final class ContactsChannel_Factory implements Factory<ContactsChannel> {
  @Override
  public ContactsChannel get() {
    return newInstance();
  }

  public static ContactsChannel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactsChannel newInstance() {
    return new ContactsChannel();
  }

  public static final class InstanceHolder {
    static final ContactsChannel_Factory INSTANCE = new ContactsChannel_Factory();

    private InstanceHolder() {
    }
  }
}
