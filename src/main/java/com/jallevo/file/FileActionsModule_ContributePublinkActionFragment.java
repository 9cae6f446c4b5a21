/*
 * Declares the subcomponent that injects the publink action fragment from the publink subpackage,
 * along with its Factory.
 */
package com.jallevo.file;

import com.jallevo.file.publink.PublinkActionFragment;
import dagger.android.AndroidInjector;

public abstract class FileActionsModule_ContributePublinkActionFragment {
    private FileActionsModule_ContributePublinkActionFragment() {
    }

    /**
     * A binding method with no body: the subcomponent Factory goes in and a wildcard
     * AndroidInjector.Factory comes out.
     */
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PublinkActionFragmentSubcomponent.Factory builder);


    public interface PublinkActionFragmentSubcomponent extends AndroidInjector<PublinkActionFragment> {

        public interface Factory extends AndroidInjector.Factory<PublinkActionFragment> {
        }
    }

}
