/*
 * Declares one abstract contribution point for RequestEmailActionFragment and nothing else.
 */
package com.jallevo.account;

import com.jallevo.user.RequestEmailActionFragment;

public abstract class RequestEmailModule {

    public abstract RequestEmailActionFragment contributeRequestEmailVerificationFragment();

}
