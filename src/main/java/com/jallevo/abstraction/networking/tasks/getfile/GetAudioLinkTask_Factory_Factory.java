/*
 * Dagger factory that supplies GetAudioLinkTask.Factory instances, passing the FileLinkApi
 * provider through unresolved instead of calling get on it; the constructor and create hold the
 * provider, and get delegates to the static newInstance.
 */
package com.jallevo.abstraction.networking.tasks.getfile;

import com.jallevo.content.FileLinkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAudioLinkTask_Factory_Factory implements Factory<GetAudioLinkTask.Factory> {
  private final Provider<FileLinkApi> apiProvider;

  public GetAudioLinkTask_Factory_Factory(Provider<FileLinkApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GetAudioLinkTask.Factory get() {
    // Each call builds a new GetAudioLinkTask.Factory; nothing is cached here.
    return newInstance(apiProvider);
  }

  public static GetAudioLinkTask_Factory_Factory create(Provider<FileLinkApi> apiProvider) {
    return new GetAudioLinkTask_Factory_Factory(apiProvider);
  }

  public static GetAudioLinkTask.Factory newInstance(Provider<FileLinkApi> api) {
    return new GetAudioLinkTask.Factory(api);
  }
}
