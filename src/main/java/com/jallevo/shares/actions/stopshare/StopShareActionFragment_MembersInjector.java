package com.jallevo.shares.actions.stopshare;

import unnamed.dz4;
import unnamed.ns3;

/**
 * Gives the fragment the provider, not a presenter. createPresenter calls get() itself, so a
 * presenter is only built when the fragment asks for it.
 */
public final class StopShareActionFragment_MembersInjector implements ns3<StopShareActionFragment> {
    private final dz4<StopShareActionPresenter> presenterProvider;

    public StopShareActionFragment_MembersInjector(dz4<StopShareActionPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static ns3<StopShareActionFragment> create(dz4<StopShareActionPresenter> presenterProvider) {
        return new StopShareActionFragment_MembersInjector(presenterProvider);
    }

    public static void injectPresenterProvider(StopShareActionFragment stopShareActionFragment, dz4<StopShareActionPresenter> presenterProvider) {
        // Direct field write. If this never runs, getPresenterProvider hands the field name to
        // l03.x.
        stopShareActionFragment.presenterProvider = presenterProvider;
    }

    public void injectMembers(StopShareActionFragment stopShareActionFragment) {
        injectPresenterProvider(stopShareActionFragment, this.presenterProvider);
    }
}
