/*
 * Fills SignInActivity's deviceInfo field with a DeviceVersionInfo taken from the provider each
 * time injectMembers runs.
 */
package com.jallevo.ui.account.signin;

import com.jallevo.account.DeviceVersionInfo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  private final Provider<DeviceVersionInfo> deviceInfoProvider;

  public SignInActivity_MembersInjector(Provider<DeviceVersionInfo> deviceInfoProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
  }

  public static MembersInjector<SignInActivity> create(
      Provider<DeviceVersionInfo> deviceInfoProvider) {
    return new SignInActivity_MembersInjector(deviceInfoProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {
    injectDeviceInfo(instance, deviceInfoProvider.get());
  }

  /**
   * Assigns the field directly, so callers can set it without a provider; this only works because
   * the field is not private.
   */
  public static void injectDeviceInfo(SignInActivity instance, DeviceVersionInfo deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }
}
