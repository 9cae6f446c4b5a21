/*
 * Declares the Dagger binding that turns InviteFriendDialogPreferenceSubcomponent.Factory into an
 * AndroidInjector.Factory; the nested interfaces override inject and create with Object parameters
 * because they extend raw types.
 */
package com.jallevo.settings;

import dagger.android.AndroidInjector;

public abstract class SettingsModule_InviteFriendPreference {
    private SettingsModule_InviteFriendPreference() {
    }

    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            InviteFriendDialogPreferenceSubcomponent.Factory builder);

    public interface InviteFriendDialogPreferenceSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(Object instance);
        }
    }
}
