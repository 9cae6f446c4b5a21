package com.jallevo.account;

import android.content.Context;

import unnamed.gv3;
import unnamed.mv3;

/**
 * Each journal is bound to the AccountEntry given at creation, despite the parameter being named
 * userId.
 */
public final class SharedPreferenceDeviceVersionInfoJournal_Factory implements gv3<SharedPreferenceDeviceVersionInfoJournal> {
  private final mv3<Context> contextProvider;

  private final mv3<AccountEntry> userIdProvider;

  /**
   * Both providers are read only in get(), not here.
   */
  public SharedPreferenceDeviceVersionInfoJournal_Factory(mv3<Context> contextProvider,
      mv3<AccountEntry> userIdProvider) {
    this.contextProvider = contextProvider;
    this.userIdProvider = userIdProvider;
  }

  public static SharedPreferenceDeviceVersionInfoJournal_Factory create(
      mv3<Context> contextProvider, mv3<AccountEntry> userIdProvider) {
    return new SharedPreferenceDeviceVersionInfoJournal_Factory(contextProvider, userIdProvider);
  }

  public static SharedPreferenceDeviceVersionInfoJournal newInstance(Context context,
      AccountEntry userId) {
    return new SharedPreferenceDeviceVersionInfoJournal(context, userId);
  }

  @Override
  public SharedPreferenceDeviceVersionInfoJournal get() {
    return newInstance(contextProvider.get(), userIdProvider.get());
  }
}
