/*
 * Dependency wiring for the preview screen: binds the presenter interface to its implementation
 * and registers PreviewActivity for Android injection.
 */
package com.jallevo.filepreview;

import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class FilePreviewModule {

    @Provides
    static FilePreviewPresenter provideFileDataSetProvider(FilePreviewPresenterImpl filePreviewPresenter){
        return filePreviewPresenter;
    }

    @ContributesAndroidInjector
    abstract PreviewActivity contributePreviewActivity();
}
