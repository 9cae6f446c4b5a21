/*
 * Sets up a subcomponent that injects the play-audio action fragment and a Factory interface for
 * making it.
 */
package com.jallevo.file;

import dagger.android.AndroidInjector;

public abstract class FileActionsModule_ContributePlayAudioActionFragment {
    private FileActionsModule_ContributePlayAudioActionFragment() {
    }

    /**
     * Abstract; hands the Factory back typed as AndroidInjector.Factory<?>.
     */
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlayAudioActionFragmentSubcomponent.Factory builder);


    public interface PlayAudioActionFragmentSubcomponent extends AndroidInjector<PlayAudioActionFragment> {

        public interface Factory extends AndroidInjector.Factory<PlayAudioActionFragment> {
        }
    }

}
