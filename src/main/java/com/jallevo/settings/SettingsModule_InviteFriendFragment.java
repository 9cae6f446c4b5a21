/*
 * Dagger Android binding declaration for InviteFriendDialogFragmentSubcomponent, exposed through
 * its Factory as an AndroidInjector.Factory.
 */
package com.jallevo.settings;

import dagger.android.AndroidInjector;

public abstract class SettingsModule_InviteFriendFragment {
    private SettingsModule_InviteFriendFragment() {
    }

    /**
     * Abstract and bodiless, so Dagger supplies the binding; the wildcard return type accepts the
     * raw Factory.
     */
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            InviteFriendDialogFragmentSubcomponent.Factory builder);

    public interface InviteFriendDialogFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
