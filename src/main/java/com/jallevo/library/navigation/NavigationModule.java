/*
 * Supplies the ExecutorService qualified as @FolderLoadingExecutor: a single-thread executor that
 * runs submitted tasks one at a time, in submission order.
 */
package com.jallevo.library.navigation;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@Module
public abstract class NavigationModule {

    @Provides
    @FolderLoadingExecutor
    static ExecutorService provideLoadingExecutor(){
        return Executors.newSingleThreadExecutor();
    }
}
