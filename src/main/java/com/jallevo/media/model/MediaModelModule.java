/*
 * Dagger module that binds the media dataset provider and loader interfaces to their default
 * implementations for injection.
 */
package com.jallevo.media.model;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MediaModelModule {

    @Binds
    public abstract MediaDataSetProvider bindMediaDataSetProvider$media_release(DefaultMediaDataSetProvider singleLoadMediaDataSetProvider);

    @Binds
    public abstract MediaDataSetLoader bindMediaDataSetLoader$media_release(DefaultMediaDataSetLoader singleLoadMediaDataSetLoader);
}
