package com.jallevo.media;

import java.util.Set;

import unnamed.or5;

public abstract class CustomActionProvidersModule {

    /**
     * Abstract declaration only; the set it names carries the CustomActionProviders qualifier.
     */
    @CustomActionProviders
    public abstract Set<or5.e> declareCustomActionProvidersSet$playback_release();
}
