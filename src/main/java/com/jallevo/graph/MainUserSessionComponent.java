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

    @Override
    PCloudUserManager getUserManager();

    /**
     * The subcomponent that fills the injected members of the older links screens.
     */
    com.jallevo.links.LinksComponent linksComponent();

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
