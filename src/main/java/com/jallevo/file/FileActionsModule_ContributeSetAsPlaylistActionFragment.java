/*
 * Registers with Dagger's Android injection a subcomponent that injects
 * SetAsPlaylistActionFragment, and binds that subcomponent's factory into the map of injector
 * factories under the fragment's class key, so that an injector requested for this fragment class
 * is found there.
 */
package com.jallevo.file;

import com.jallevo.file.audio.SetAsPlaylistActionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {FileActionsModule_ContributeSetAsPlaylistActionFragment.SetAsPlaylistActionFragmentSubcomponent.class})
public abstract class FileActionsModule_ContributeSetAsPlaylistActionFragment {

    // The private constructor stops instantiation; Dagger uses only the abstract binding below.
    private FileActionsModule_ContributeSetAsPlaylistActionFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(SetAsPlaylistActionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SetAsPlaylistActionFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface SetAsPlaylistActionFragmentSubcomponent extends AndroidInjector<SetAsPlaylistActionFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SetAsPlaylistActionFragment>{}
    }
}
