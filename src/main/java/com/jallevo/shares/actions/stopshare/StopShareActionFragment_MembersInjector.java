/*
 * Dagger members injector for StopShareActionFragment. injectMembers writes the held provider of
 * StopShareActionPresenter into the fragment's presenterProvider field through the static
 * injectPresenterProvider.
 */
package com.jallevo.shares.actions.stopshare;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class StopShareActionFragment_MembersInjector implements MembersInjector<StopShareActionFragment> {
    private final Provider<StopShareActionPresenter> presenterProvider;

    public StopShareActionFragment_MembersInjector(Provider<StopShareActionPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<StopShareActionFragment> create(Provider<StopShareActionPresenter> presenterProvider) {
        return new StopShareActionFragment_MembersInjector(presenterProvider);
    }

    public static void injectPresenterProvider(StopShareActionFragment stopShareActionFragment, Provider<StopShareActionPresenter> presenterProvider) {
        // Direct field write. If this never runs, getPresenterProvider hands the field name to
        // Intrinsics.throwUninitializedPropertyAccessException.
        stopShareActionFragment.presenterProvider = presenterProvider;
    }

    /**
     * This must run before the fragment's createPresenter reads the field. Running it again just
     * writes the same held provider.
     */
    public void injectMembers(StopShareActionFragment stopShareActionFragment) {
        injectPresenterProvider(stopShareActionFragment, this.presenterProvider);
    }
}
