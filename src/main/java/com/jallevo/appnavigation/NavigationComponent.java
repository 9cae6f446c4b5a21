package com.jallevo.appnavigation;

import com.jallevo.appnavigation.passcode.PasscodeLockFragment;

import dagger.Subcomponent;

/**
 * Injects the passcode lock fragment. MainNavigationComponent adds the drawer targets on top.
 */
@Subcomponent
public interface NavigationComponent {

    void inject(PasscodeLockFragment fragment);

}
