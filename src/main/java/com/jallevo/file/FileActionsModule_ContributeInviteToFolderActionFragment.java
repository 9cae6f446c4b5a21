/*
 * Describes how the invite-to-folder action fragment gets injected: through its own subcomponent,
 * which the nested Factory creates.
 */
package com.jallevo.file;

import dagger.android.AndroidInjector;

public abstract class FileActionsModule_ContributeInviteToFolderActionFragment {
    private FileActionsModule_ContributeInviteToFolderActionFragment() {
    }

    /**
     * Abstract, with no body; takes that Factory and yields it as an untyped injector factory.
     */
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InviteToFolderActionFragmentSubcomponent.Factory builder);


    public interface InviteToFolderActionFragmentSubcomponent extends AndroidInjector<InviteToFolderActionFragment> {

        public interface Factory extends AndroidInjector.Factory<InviteToFolderActionFragment> {
        }
    }

}
