/*
 * Adds UploadLinkActionFragment to Dagger's Android injection by declaring its own subcomponent
 * and placing the subcomponent factory into the injector factory map keyed by that fragment class,
 * which is where an injector for the fragment is looked up.
 */
package com.jallevo.file;

import com.jallevo.file.uploadlink.UploadLinkActionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {FileActionsModule_ContributeUploadLinkActionFragment.UploadLinkActionFragmentSubcomponent.class})
public abstract class FileActionsModule_ContributeUploadLinkActionFragment {

    // The private constructor stops instantiation; only the abstract binding is ever used.
    private FileActionsModule_ContributeUploadLinkActionFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(UploadLinkActionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UploadLinkActionFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface UploadLinkActionFragmentSubcomponent extends AndroidInjector<UploadLinkActionFragment> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<UploadLinkActionFragment>{}
    }
}
