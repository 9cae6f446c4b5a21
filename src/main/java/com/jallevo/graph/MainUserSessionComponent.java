package com.jallevo.graph;

import com.jallevo.account.UserSessionModule;
import com.jallevo.deeplinks.DeepLinkDestinationHolder;
import com.jallevo.user.PCloudUserManager;

public interface MainUserSessionComponent extends UserSessionComponent {

    DeepLinkDestinationHolder getDeepLinkDestinationHolder();

    /**
     * Fills the injected members of the older audio screen (musicplayer.AudioFragment).
     */
    void inject(com.jallevo.musicplayer.AudioFragment fragment);

    /**
     * Fills the injected members of the upload-from-other-apps screen (com.jallevo.HandleIntentActivity).
     */
    void inject(com.jallevo.HandleIntentActivity activity);

    /**
     * Fill the injected members of the older folder list fragments (navigation.PCFileFolderFragment,
     * MenuDelegateFolderFragment).
     */
    void inject(com.jallevo.navigation.PCFileFolderFragment fragment);

    void inject(com.jallevo.navigation.crypto.PCCryptoFolderFragment fragment);

    /**
     * Fills the injected members of the older folder settings screen (FolderSettingsActivity).
     */
    void inject(com.jallevo.FolderSettingsActivity activity);

    @Override
    PCloudUserManager getUserManager();

    /**
     * The subcomponent that fills the injected members of the older links screens.
     */
    com.jallevo.links.LinksComponent linksComponent();

    /**
     * The subcomponent that fills the injected members of the older drawer screens
     * (appnavigation.NavigationDrawerActivity, DefaultNavigationDrawerFragment).
     */
    com.jallevo.appnavigation.MainNavigationComponent createNavigationComponent();

    /**
     * Runs the auto upload folder migration (autoupload.migration.BackgroundMigrationService).
     */
    com.jallevo.autoupload.migration.AutomaticUploadMigrationHandler automaticUploadMigrationHandler();

    /**
     * The overrides return this Builder and MainUserSessionComponent, so chained calls keep the
     * narrower types through build().
     */
    interface Builder extends UserSessionComponent.Builder {
        @Override
        Builder userSessionModule(final UserSessionModule module);

        @Override
        MainUserSessionComponent build();
    }

}
