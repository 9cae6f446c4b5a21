package com.jallevo.appnavigation;

import dagger.Subcomponent;

/**
 * Injects the passcode lock fragment. MainNavigationComponent adds the drawer targets on top.
 */
@Subcomponent
public interface NavigationComponent {

    // inject(appnavigation.passcode.PasscodeLockFragment) left: that oldest passcode screen is kept out (stands twice, ui/passcode).

}
