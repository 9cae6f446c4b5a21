/*
 * Sets up injection wiring for the play-audio-files dialog fragment, made of an injecting
 * subcomponent and its nested Factory.
 */
package com.jallevo.file;

import dagger.android.AndroidInjector;

/**
 * An abstract class with a private constructor and an abstract method, so it holds declarations
 * only.
 */
public abstract class FileActionsModule_ContributePlayAudioFilesDialogFragment {
    private FileActionsModule_ContributePlayAudioFilesDialogFragment() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlayAudioFilesDialogFragmentSubcomponent.Factory builder);


    public interface PlayAudioFilesDialogFragmentSubcomponent extends AndroidInjector<PlayAudioFilesDialogFragment> {

        public interface Factory extends AndroidInjector.Factory<PlayAudioFilesDialogFragment> {
        }
    }

}
