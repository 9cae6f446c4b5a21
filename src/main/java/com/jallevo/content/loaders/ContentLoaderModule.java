/*
 * Declares a map of loaders keyed by ContentKey subclass, marked with @ContentLoaders, and turns
 * it into the single ContentLoader. That loader is a TypedCompositeContentLoader over the map,
 * wrapped in ArgumentCheckingContentLoader so that each load first goes through requireCanLoad.
 */
package com.jallevo.content.loaders;

import com.jallevo.content.ContentKey;
import com.jallevo.content.ContentLoader;

import java.util.Map;

public abstract class ContentLoaderModule {

    public static final Companion Companion = new Companion();

    @ContentLoaders
    public abstract Map<Class<? extends ContentKey>, ContentLoader> multibindContentLoaders();

    public static final class Companion {

        private Companion() {
        }

        public final ContentLoader provideContentLoader(@ContentLoaders Map<Class<? extends ContentKey>, ContentLoader> loadersMap) {
            return new ArgumentCheckingContentLoader(new TypedCompositeContentLoader(loadersMap));
        }
    }
}
