/*
 * Dagger factory for FileSystem whose module method is static, so the factory holds no module and
 * no state. One shared instance serves every request.
 */
package com.jallevo.graph;

import com.jallevo.utils.FileSystem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideFileSystemFactory implements Factory<FileSystem> {
    @Override
    public FileSystem get() {
        return provideFileSystem();
    }

    public static ApplicationModule_ProvideFileSystemFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FileSystem provideFileSystem() {
        return Preconditions.checkNotNullFromProvides(ApplicationModule.provideFileSystem$pcloud_googleplay_pCloudRelease());
    }

    /**
     * The holder's INSTANCE is created once, when the class is first used, under the JVM's
     * class-initialisation lock.
     */
    public static final class InstanceHolder {
        private static final ApplicationModule_ProvideFileSystemFactory INSTANCE = new ApplicationModule_ProvideFileSystemFactory();

        private InstanceHolder() {}
    }
}
