/*
 * Dagger subcomponent that adds members-injection methods for the drawer fragment, the drawer
 * activity and the links tutorial fragment.
 */
package com.jallevo.appnavigation;

import dagger.Subcomponent;

@Subcomponent
public interface MainNavigationComponent extends NavigationComponent {

    void inject(DefaultNavigationDrawerFragment fragment);

    void inject(NavigationDrawerActivity activity);

    void inject(MainLinksTutorialFragment fragment);

}
