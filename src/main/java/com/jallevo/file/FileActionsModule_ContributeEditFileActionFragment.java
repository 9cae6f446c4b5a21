/*
 * Declares a subcomponent that injects the edit-file action fragment, together with its factory
 * type.
 */
package com.jallevo.file;

import dagger.android.AndroidInjector;

public abstract class FileActionsModule_ContributeEditFileActionFragment {
    private FileActionsModule_ContributeEditFileActionFragment() {
    }

    /**
     * Has no body; receives that subcomponent's factory and returns it as a wildcard injector
     * factory.
     */
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditFileActionFragmentSubcomponent.Factory builder);


    public interface EditFileActionFragmentSubcomponent extends AndroidInjector<EditFileActionFragment> {

        public interface Factory extends AndroidInjector.Factory<EditFileActionFragment> {
        }
    }

}
