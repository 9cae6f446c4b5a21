/*
 * Subcomponent exposing inject methods that fill the dependencies of the three listed initial sync
 * fragments.
 */
package com.jallevo.initialsync;

import dagger.Subcomponent;

@Subcomponent
public interface InitialSyncComponent {

    void inject(InitialSyncFragment initialSyncFragment);

    void inject(NoInternetDialogFragment noInternetDialogFragment);

    void inject(InitialSyncFailedDialogFragment initialSyncFailedDialogFragment);

}
