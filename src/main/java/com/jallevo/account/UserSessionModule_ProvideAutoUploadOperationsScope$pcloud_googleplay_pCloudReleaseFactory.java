package com.jallevo.account;

import com.jallevo.utils.CompositeDisposable;

import unnamed.h9c;
import unnamed.llc;
import unnamed.pi5;
import unnamed.qw2;

/**
 * Supplies the qw2 used for auto upload operations. The module builds it from a
 * CompositeDisposable, and a fresh one is requested from the provider on every get().
 */
public final class UserSessionModule_ProvideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseFactory implements pi5<qw2> {
  private final UserSessionModule module;

  private final llc<CompositeDisposable> disposableProvider;

  private UserSessionModule_ProvideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseFactory(
      UserSessionModule module, llc<CompositeDisposable> disposableProvider) {
    this.module = module;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public qw2 get() {
    return UserSessionModule_ProvideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseFactory.provideAutoUploadOperationsScope$pcloud_googleplay_pCloudRelease(module, disposableProvider.get());
  }

  public static UserSessionModule_ProvideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseFactory create(
      UserSessionModule module, llc<CompositeDisposable> disposableProvider) {
    return new UserSessionModule_ProvideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseFactory(module, disposableProvider);
  }

  /**
   * The CompositeDisposable is passed to the module as it is. The resulting qw2 goes through h9c.e
   * before it is returned.
   */
  public static qw2 provideAutoUploadOperationsScope$pcloud_googleplay_pCloudRelease(
      UserSessionModule instance, CompositeDisposable disposable) {
    return h9c.e(instance.provideAutoUploadOperationsScope$pcloud_googleplay_pCloudRelease(disposable));
  }
}
