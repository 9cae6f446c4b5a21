/*
 * Applies the same Dagger Android wiring to FileRequestsFragment. Its subcomponent factory is
 * bound into the injector-factory map under the fragment's class key, so an injector lookup for
 * that fragment finds it.
 */
package com.jallevo.links.list;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LinksUiModule_ContributeUploadLinksFragment.FileRequestsFragmentSubcomponent.class)
public abstract class LinksUiModule_ContributeUploadLinksFragment {

    private LinksUiModule_ContributeUploadLinksFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(FileRequestsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FileRequestsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface FileRequestsFragmentSubcomponent extends AndroidInjector<FileRequestsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FileRequestsFragment> { }

    }

}
