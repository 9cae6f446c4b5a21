/*
 * Declares the subcomponent and factory through which the play-audio-files action fragment
 * receives its dependencies.
 */
package com.jallevo.file;

import dagger.android.AndroidInjector;

public abstract class FileActionsModule_ContributePlayAudioFilesActionFragment {
    private FileActionsModule_ContributePlayAudioFilesActionFragment() {
    }

    /**
     * Has no implementation; accepts the subcomponent factory and returns it under the wildcard
     * factory type.
     */
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlayAudioFilesActionFragmentSubcomponent.Factory builder);


    public interface PlayAudioFilesActionFragmentSubcomponent extends AndroidInjector<PlayAudioFilesActionFragment> {

        public interface Factory extends AndroidInjector.Factory<PlayAudioFilesActionFragment> {
        }
    }

}
