/*
 * Wires injection for the resolve-action dialog fragment through a subcomponent extending
 * AndroidInjector and a Factory that creates it.
 */
package com.jallevo.file;

import dagger.android.AndroidInjector;

public abstract class FileActionsModule_ContributeResolveActionDialogFragment {
    private FileActionsModule_ContributeResolveActionDialogFragment() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ResolveActionDialogFragmentSubcomponent.Factory builder);


    /**
     * The subcomponent is an AndroidInjector whose inject method fills in the dialog fragment's
     * members.
     */
    public interface ResolveActionDialogFragmentSubcomponent extends AndroidInjector<ResolveActionDialogFragment> {

        public interface Factory extends AndroidInjector.Factory<ResolveActionDialogFragment> {
        }
    }

}
