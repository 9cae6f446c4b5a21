package com.jallevo.account;

import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;
import kotlinx.coroutines.CoroutineScope;

/**
 * Supplies the CoroutineScope used for auto upload operations. The module builds it from a
 * CompositeDisposable, and a fresh one is requested from the provider on every get().
 */
public final class UserSessionModule_ProvideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseFactory implements Factory<CoroutineScope> {
  private final UserSessionModule module;

  private final Provider<CompositeDisposable> disposableProvider;

  private UserSessionModule_ProvideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseFactory(
      UserSessionModule module, Provider<CompositeDisposable> disposableProvider) {
    this.module = module;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public CoroutineScope get() {
    return UserSessionModule_ProvideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseFactory.provideAutoUploadOperationsScope$pcloud_googleplay_pCloudRelease(module, disposableProvider.get());
  }

  public static UserSessionModule_ProvideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseFactory create(
      UserSessionModule module, Provider<CompositeDisposable> disposableProvider) {
    return new UserSessionModule_ProvideAutoUploadOperationsScope$pcloud_googleplay_pCloudReleaseFactory(module, disposableProvider);
  }

  /**
   * The CompositeDisposable is passed to the module as it is. The resulting CoroutineScope goes through Preconditions.checkNotNullFromProvides
   * before it is returned.
   */
  public static CoroutineScope provideAutoUploadOperationsScope$pcloud_googleplay_pCloudRelease(
      UserSessionModule instance, CompositeDisposable disposable) {
    return Preconditions.checkNotNullFromProvides(instance.provideAutoUploadOperationsScope$pcloud_googleplay_pCloudRelease(disposable));
  }
}
