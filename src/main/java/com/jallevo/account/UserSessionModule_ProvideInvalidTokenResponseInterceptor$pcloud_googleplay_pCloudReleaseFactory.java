/*
 * Supplies the ResponseInterceptor that UserSessionModule builds from an
 * InvalidTokenResponseInterceptor. Each get() resolves the implementation from its provider and
 * passes it through the static method to the module, so consumers receive it only as a
 * ResponseInterceptor.
 */
package com.jallevo.account;

import com.jallevo.networking.api.ResponseInterceptor;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class UserSessionModule_ProvideInvalidTokenResponseInterceptor$pcloud_googleplay_pCloudReleaseFactory implements Factory<ResponseInterceptor> {
  private final UserSessionModule module;

  /**
   * Provider of the concrete interceptor, queried on every get().
   */
  private final Provider<InvalidTokenResponseInterceptor> implProvider;

  private UserSessionModule_ProvideInvalidTokenResponseInterceptor$pcloud_googleplay_pCloudReleaseFactory(
      UserSessionModule module,
      Provider<InvalidTokenResponseInterceptor> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ResponseInterceptor get() {
    // Resolves the implementation first, then calls the module; no result is kept between calls.
    return UserSessionModule_ProvideInvalidTokenResponseInterceptor$pcloud_googleplay_pCloudReleaseFactory.provideInvalidTokenResponseInterceptor$pcloud_googleplay_pCloudRelease(module, implProvider.get());
  }

  /**
   * Captures the module and provider without resolving anything.
   */
  public static UserSessionModule_ProvideInvalidTokenResponseInterceptor$pcloud_googleplay_pCloudReleaseFactory create(
      UserSessionModule module,
      Provider<InvalidTokenResponseInterceptor> implProvider) {
    return new UserSessionModule_ProvideInvalidTokenResponseInterceptor$pcloud_googleplay_pCloudReleaseFactory(module, implProvider);
  }

  /**
   * The module wraps or returns the implementation. The result goes through Preconditions.checkNotNullFromProvides before it is
   * handed out.
   */
  public static ResponseInterceptor provideInvalidTokenResponseInterceptor$pcloud_googleplay_pCloudRelease(
      UserSessionModule instance, InvalidTokenResponseInterceptor impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideInvalidTokenResponseInterceptor$pcloud_googleplay_pCloudRelease(impl));
  }
}
