/*
 * Declares the injection wiring for the file collection actions fragment: a subcomponent extending
 * AndroidInjector for it and a nested Factory.
 */
package com.jallevo.file;

import dagger.android.AndroidInjector;

public abstract class FileActionsModule_ContributeFileCollectionActionsFragment {
    private FileActionsModule_ContributeFileCollectionActionsFragment() {
    }

    /**
     * Has no body; exposes the factory under the wildcard AndroidInjector.Factory type.
     */
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FileCollectionActionsFragmentSubcomponent.Factory builder);


    public interface FileCollectionActionsFragmentSubcomponent extends AndroidInjector<FileCollectionActionsFragment> {

        public interface Factory extends AndroidInjector.Factory<FileCollectionActionsFragment> {
        }
    }

}
