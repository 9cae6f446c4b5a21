/*
 * Pairs the external-use action fragment with a subcomponent that injects it and the factory that
 * creates that subcomponent.
 */
package com.jallevo.file;

import dagger.android.AndroidInjector;

public abstract class FileActionsModule_ContributeExternalUseActionFragment {
    private FileActionsModule_ContributeExternalUseActionFragment() {
    }

    /**
     * Declared only; maps the factory to a wildcard injector factory.
     */
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ExternalUseActionFragmentSubcomponent.Factory builder);


    public interface ExternalUseActionFragmentSubcomponent extends AndroidInjector<ExternalUseActionFragment> {

        public interface Factory extends AndroidInjector.Factory<ExternalUseActionFragment> {
        }
    }

}
