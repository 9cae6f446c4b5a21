/*
 * Registers WebViewFragment and WebPaymentFragment for dagger.android injection, each through its
 * own subcomponent.
 */
package com.jallevo.graph;

import com.jallevo.WebViewFragment;
import com.jallevo.payments.ui.WebPaymentFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
abstract class WebModule {

    @ContributesAndroidInjector
    abstract WebViewFragment contributeWebViewFragment();

    @ContributesAndroidInjector
    abstract WebPaymentFragment contributeWebPaymentFragment();
}
