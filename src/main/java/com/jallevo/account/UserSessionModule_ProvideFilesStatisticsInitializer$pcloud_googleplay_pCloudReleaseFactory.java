/*
 * Supplies a Runnable that UserSessionModule builds from a FilesStatisticsInitializer. Each get()
 * takes the initializer from its provider and passes it to the static method, which calls the
 * module, so callers see only the Runnable type.
 */
package com.jallevo.account;

import com.jallevo.database.FilesStatisticsInitializer;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class UserSessionModule_ProvideFilesStatisticsInitializer$pcloud_googleplay_pCloudReleaseFactory implements Factory<Runnable> {
  private final UserSessionModule module;

  /**
   * Provider of the concrete initializer, resolved on every get().
   */
  private final Provider<FilesStatisticsInitializer> implProvider;

  private UserSessionModule_ProvideFilesStatisticsInitializer$pcloud_googleplay_pCloudReleaseFactory(
      UserSessionModule module, Provider<FilesStatisticsInitializer> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public Runnable get() {
    // Nothing is cached here; a new call to the module is made for each get().
    return UserSessionModule_ProvideFilesStatisticsInitializer$pcloud_googleplay_pCloudReleaseFactory.provideFilesStatisticsInitializer$pcloud_googleplay_pCloudRelease(module, implProvider.get());
  }

  /**
   * Only stores its arguments; the initializer is not resolved until get().
   */
  public static UserSessionModule_ProvideFilesStatisticsInitializer$pcloud_googleplay_pCloudReleaseFactory create(
      UserSessionModule module, Provider<FilesStatisticsInitializer> implProvider) {
    return new UserSessionModule_ProvideFilesStatisticsInitializer$pcloud_googleplay_pCloudReleaseFactory(module, implProvider);
  }

  /**
   * The module receives the concrete initializer. The returned Runnable goes through Preconditions.checkNotNullFromProvides.
   */
  public static Runnable provideFilesStatisticsInitializer$pcloud_googleplay_pCloudRelease(
      UserSessionModule instance, FilesStatisticsInitializer impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideFilesStatisticsInitializer$pcloud_googleplay_pCloudRelease(impl));
  }
}
