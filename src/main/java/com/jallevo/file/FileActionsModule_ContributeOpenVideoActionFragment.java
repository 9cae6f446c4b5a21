/*
 * Sets up injection wiring for the open-video action fragment: a dedicated subcomponent plus the
 * factory that builds it.
 */
package com.jallevo.file;

import dagger.android.AndroidInjector;

public abstract class FileActionsModule_ContributeOpenVideoActionFragment {
    /**
     * The private constructor keeps the class from being created or extended elsewhere.
     */
    private FileActionsModule_ContributeOpenVideoActionFragment() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OpenVideoActionFragmentSubcomponent.Factory builder);


    public interface OpenVideoActionFragmentSubcomponent extends AndroidInjector<OpenVideoActionFragment> {

        public interface Factory extends AndroidInjector.Factory<OpenVideoActionFragment> {
        }
    }

}
