/*
 * Supplies the bindings for document previews. The Companion turns a DocumentPreviewContentLoader
 * into the loader registered for DocumentPreviewKey, and supplies the composed DocumentPreviewApi.
 */
package com.jallevo.content.documents;

import com.jallevo.content.ContentLoader;
import com.jallevo.content.cache.ContentCache;
import com.jallevo.content.loaders.CachingContentLoader;
import com.jallevo.content.loaders.ContentKeyType;
import com.jallevo.content.loaders.ContentLoaders;
import com.jallevo.graph.UserScope;
import com.jallevo.networking.api.ApiComposer;

public abstract class DocumentPreviewContentLoaderModule {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        @ContentLoaders
        @ContentKeyType(DocumentPreviewKey.class)
        public final ContentLoader provideContentLoader(
                ContentCache cache, DocumentPreviewContentLoader documentPreviewContentLoader) {
            // The preview loader is not handed out directly: the loader registered for
            // DocumentPreviewKey is this CachingContentLoader, which holds both the shared cache
            // and the preview loader.
            return new CachingContentLoader(cache, documentPreviewContentLoader);
        }

        @UserScope
        public final DocumentPreviewApi provideDocumentPreviewApi(ApiComposer apiComposer) {
            // The DocumentPreviewApi instance comes from the ApiComposer, which is given only the
            // interface type.
            return apiComposer.compose(DocumentPreviewApi.class);
        }
    }
}
