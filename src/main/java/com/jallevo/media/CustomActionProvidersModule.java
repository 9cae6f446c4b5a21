/*
 * Names an abstract accessor, tagged with the @CustomActionProviders qualifier, whose return type
 * is a set of MediaSessionConnector custom action providers.
 */
package com.jallevo.media;

import java.util.Set;

import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;

public abstract class CustomActionProvidersModule {

    @CustomActionProviders
    public abstract Set<MediaSessionConnector.CustomActionProvider> declareCustomActionProvidersSet$playback_release();
}
