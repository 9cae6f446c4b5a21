/*
 * Declares the media session service under MediaServiceScope and the set of MediaSessionListener
 * instances tagged MediaSessionListeners.
 */
package com.jallevo.media;

import java.util.Set;

public abstract class MediaModule {

    @MediaServiceScope
    public abstract PCloudMediaLibrarySessionService contributeMediaBrowserService();

    @MediaSessionListeners
    public abstract Set<MediaSessionListener> declareMediaSessionActions();
}
