/*
 * Dagger module asking dagger-android to generate an injector for WebViewFragment.
 */
package com.jallevo.ui.web;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class WebModule {

    @ContributesAndroidInjector
    public abstract WebViewFragment contributeWebViewFragment();
}
