/*
 * Dagger factory for the FileSystem supplied by the module companion. It takes no inputs, so one
 * shared factory instance serves every caller.
 */
package com.jallevo.graph;

import com.jallevo.utils.FileSystem;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ApplicationModule_Companion_ProvideFileSystem$pcloud_googleplay_pCloudReleaseFactory implements Factory<FileSystem> {
  @Override
  public FileSystem get() {
    return provideFileSystem$pcloud_googleplay_pCloudRelease();
  }

  public static ApplicationModule_Companion_ProvideFileSystem$pcloud_googleplay_pCloudReleaseFactory create(
      ) {
    // Returns the holder's single instance instead of allocating a new one; the JVM creates it on
    // first access to InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static FileSystem provideFileSystem$pcloud_googleplay_pCloudRelease() {
    // checkNotNullFromProvides turns a null from the companion into a NullPointerException instead
    // of passing it on.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideFileSystem$pcloud_googleplay_pCloudRelease());
  }

  public static final class InstanceHolder {
    static final ApplicationModule_Companion_ProvideFileSystem$pcloud_googleplay_pCloudReleaseFactory INSTANCE = new ApplicationModule_Companion_ProvideFileSystem$pcloud_googleplay_pCloudReleaseFactory();

    private InstanceHolder() {
    }
  }
}
