/*
 * Abstract class with a single abstract method that returns a RateTheAppLifecycleCallback.
 */
package com.jallevo.navigation.rate;

public abstract class RateTheAppModule {
    public abstract RateTheAppLifecycleCallback contributeRateTheAppLifecycleCallback$pcloud_ui_release();
}
