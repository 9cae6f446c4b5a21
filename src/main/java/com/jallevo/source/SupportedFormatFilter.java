/*
 * A filter that answers true or false for a MediaPeriod and has prepare and release hooks. Callers
 * get an instance through the companion's invoke, which wraps a RenderersFactory in a
 * DefaultSupportedFormatFilter; PCloudMediaSourceFactory calls it with its decoder-fallback
 * renderers factory.
 */
package com.jallevo.source;

import androidx.media3.exoplayer.source.MediaPeriod;

import androidx.media3.exoplayer.RenderersFactory;

public interface SupportedFormatFilter {
    // Companion object instance; the qualified name refers to this field's nested type's singleton.
    Companion Companion = SupportedFormatFilter.Companion.$$INSTANCE;

    final class Companion {
        static final com.jallevo.source.SupportedFormatFilter.Companion $$INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * Returns a new filter on every call; the companion caches nothing.
         */
        public final com.jallevo.source.SupportedFormatFilter invoke(RenderersFactory renderersFactory) {
            return new DefaultSupportedFormatFilter(renderersFactory);
        }
    }
    
    public abstract boolean invoke(MediaPeriod format);
    
    public abstract void prepare();
    
    public abstract void release();
}
