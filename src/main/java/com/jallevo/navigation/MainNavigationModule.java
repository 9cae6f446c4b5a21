package com.jallevo.navigation;

import dagger.Module;

/**
 * The navigation screens' injector module that appnavigation.GooglePlayNavigationModule includes:
 * one contributed AndroidInjector per fragment, whose Dagger output stands beside it as the
 * MainNavigationModule_Contribute* modules (each binds its fragment's subcomponent builder into
 * the fragment injector map).
 */
@Module(includes = {
        MainNavigationModule_ContributeCryptoTutorialFragment.class,
        MainNavigationModule_ContributeDocumentsControllerFragment.class,
        MainNavigationModule_ContributeGalleryFragment.class,
        MainNavigationModule_ContributeImageFolderFragment.class,
        MainNavigationModule_ContributeImagesControllerFragment.class,
        MainNavigationModule_ContributeNavigationDrawerFragment.class,
        MainNavigationModule_ContributePCCryptoNavigationControllerFragment.class,
        MainNavigationModule_ContributePCFavoritesControllerFragment.class,
        MainNavigationModule_ContributePCHiddenNavigationControllerFragment.class,
        MainNavigationModule_ContributePCNavigationControllerFragment.class,
        MainNavigationModule_ContributePCSearchNavigationControllerFragment.class
})
public abstract class MainNavigationModule {
    private MainNavigationModule() {}
}
