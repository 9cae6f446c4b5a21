/*
 * Binds the RateTheAppController interface to PCloudRateTheAppController and registers
 * RateTheAppFragment for dagger.android injection through its own subcomponent.
 */
package com.jallevo.graph;

import com.jallevo.rate.PCloudRateTheAppController;
import com.jallevo.rate.RateTheAppController;
import com.jallevo.rate.RateTheAppFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class PcloudRateTheAppModule {

    @Binds
    abstract RateTheAppController bindRateTheAppController(PCloudRateTheAppController controller);

    @ContributesAndroidInjector()
    abstract RateTheAppFragment contributeRateTheAppFragment();
}
