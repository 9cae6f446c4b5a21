/*
 * Binds the fragment's subcomponent factory as an AndroidInjector.Factory. A
 * FileCollaborationFragment passed to create gets an injector whose inject method fills its
 * members.
 */
package com.jallevo.ui.collaboration;

import dagger.android.AndroidInjector;

public abstract class FileCollaborationModule_ContributeFileCollaborationFragment {
    /**
     * The private constructor keeps this holder of abstract binding declarations from being
     * instantiated.
     */
    private FileCollaborationModule_ContributeFileCollaborationFragment() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FileCollaborationFragmentSubcomponent.Factory factory);

    public interface FileCollaborationFragmentSubcomponent extends AndroidInjector<FileCollaborationFragment> {

        @Override
        void inject(FileCollaborationFragment instance);

        interface Factory extends AndroidInjector.Factory<FileCollaborationFragment> {
            @Override
            AndroidInjector<FileCollaborationFragment> create(FileCollaborationFragment instance);
        }
    }
}
