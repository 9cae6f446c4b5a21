/*
 * Dagger members injector that writes a DownloadActionPresenter provider into the fragment's
 * presenterProvider field. The fragment needs that field set before createPresenter runs.
 */
package com.jallevo.file.download;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DownloadActionFragment_MembersInjector implements MembersInjector<DownloadActionFragment> {
  private final Provider<DownloadActionPresenter> presenterProvider;

  public DownloadActionFragment_MembersInjector(Provider<DownloadActionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DownloadActionFragment> create(
      Provider<DownloadActionPresenter> presenterProvider) {
    return new DownloadActionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DownloadActionFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(DownloadActionFragment instance,
      Provider<DownloadActionPresenter> presenterProvider) {
    // This plain field write works because presenterProvider is package-private and this class
    // shares its package.
    instance.presenterProvider = presenterProvider;
  }
}
