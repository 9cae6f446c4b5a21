/*
 * Abstract module with two contributor methods: one for PCloudAuthenticatorActivity and one for
 * UserSessionLifecycleCallback.
 */
package com.jallevo.account;

public abstract class SystemAccountUiModule {

    public abstract PCloudAuthenticatorActivity contributePCloudAuthenticatorActivity();

    public abstract UserSessionLifecycleCallback contributeAuthenticatedAppCallback();
}
