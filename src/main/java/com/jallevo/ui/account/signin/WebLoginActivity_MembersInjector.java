/*
 * Dagger member injector that sets the deviceInfo field of WebLoginActivity. Each call to
 * injectMembers fetches a value from the provider and hands it to the static setter, which other
 * generated code can also call directly.
 */
package com.jallevo.ui.account.signin;

import com.jallevo.account.DeviceVersionInfo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WebLoginActivity_MembersInjector implements MembersInjector<WebLoginActivity> {
  private final Provider<DeviceVersionInfo> deviceInfoProvider;

  public WebLoginActivity_MembersInjector(Provider<DeviceVersionInfo> deviceInfoProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
  }

  public static MembersInjector<WebLoginActivity> create(
      Provider<DeviceVersionInfo> deviceInfoProvider) {
    return new WebLoginActivity_MembersInjector(deviceInfoProvider);
  }

  @Override
  public void injectMembers(WebLoginActivity instance) {
    // get runs once per injection, so whether activities share one instance depends on the
    // provider's binding.
    injectDeviceInfo(instance, deviceInfoProvider.get());
  }

  public static void injectDeviceInfo(WebLoginActivity instance, DeviceVersionInfo deviceInfo) {
    instance.deviceInfo = deviceInfo;
  }
}
