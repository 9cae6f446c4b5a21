/*
 * Dagger factory that builds GooglePlayBinaryUserApi objects. Each get() pulls a PCloudApiFactory
 * and a user-info adapter from its providers, calls the constructor, then runs the members
 * injector on the new object before returning it. It keeps no built instance, so any reuse depends
 * on the scope placed around this factory.
 */
package com.jallevo.networking;

import com.jallevo.networking.api.PCloudApiFactory;
import com.jallevo.networking.response.UserInfoResponse;
import com.jallevo.networking.serialization.BinaryTypeAdapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GooglePlayBinaryUserApi_Factory implements Factory<GooglePlayBinaryUserApi> {
  private final MembersInjector<GooglePlayBinaryUserApi> googlePlayBinaryUserApiMembersInjector;

  private final Provider<PCloudApiFactory> pcApiFactoryProvider;

  private final Provider<BinaryTypeAdapter<UserInfoResponse>> userInfoResponseTypeAdapterProvider;

  public GooglePlayBinaryUserApi_Factory(
      MembersInjector<GooglePlayBinaryUserApi> googlePlayBinaryUserApiMembersInjector,
      Provider<PCloudApiFactory> pcApiFactoryProvider,
      Provider<BinaryTypeAdapter<UserInfoResponse>> userInfoResponseTypeAdapterProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null argument is stored and
    // fails later in get().
    assert googlePlayBinaryUserApiMembersInjector != null;
    this.googlePlayBinaryUserApiMembersInjector = googlePlayBinaryUserApiMembersInjector;
    assert pcApiFactoryProvider != null;
    this.pcApiFactoryProvider = pcApiFactoryProvider;
    assert userInfoResponseTypeAdapterProvider != null;
    this.userInfoResponseTypeAdapterProvider = userInfoResponseTypeAdapterProvider;
  }

  @Override
  public GooglePlayBinaryUserApi get() {
    // The constructor runs first, then member injection. Injected members are therefore set only
    // after the whole constructor chain has finished.
    return MembersInjectors.injectMembers(
        googlePlayBinaryUserApiMembersInjector,
        new GooglePlayBinaryUserApi(pcApiFactoryProvider.get(), userInfoResponseTypeAdapterProvider.get()));
  }

  /**
   * Static entry point that only wraps the constructor, with the same three arguments.
   */
  public static Factory<GooglePlayBinaryUserApi> create(
      MembersInjector<GooglePlayBinaryUserApi> googlePlayBinaryUserApiMembersInjector,
      Provider<PCloudApiFactory> pcApiFactoryProvider,
      Provider<BinaryTypeAdapter<UserInfoResponse>> userInfoResponseTypeAdapterProvider) {  
    return new GooglePlayBinaryUserApi_Factory(
        googlePlayBinaryUserApiMembersInjector, pcApiFactoryProvider, userInfoResponseTypeAdapterProvider);
  }
}
