/*
 * Declares the bindings for original file content: a set of loaders tagged FileContentLoaders,
 * PlainFileContentLoader bound under that tag, and a Companion method. That method wraps the whole
 * set in one CompositeContentLoader behind a CachingContentLoader for OriginalContentKey. The
 * Companion also supplies FileLinkApi from the ApiComposer.
 */
package com.jallevo.content.files;

import com.jallevo.content.ContentLoader;
import com.jallevo.content.cache.ContentCache;
import com.jallevo.content.loaders.CachingContentLoader;
import com.jallevo.content.loaders.CompositeContentLoader;
import com.jallevo.content.loaders.ContentKeyType;
import com.jallevo.content.loaders.ContentLoaders;
import com.jallevo.graph.UserScope;
import com.jallevo.networking.api.ApiComposer;

import java.util.Set;

public abstract class FilesContentLoaderModule {

    public static final Companion Companion = new Companion();

    @FileContentLoaders
    public abstract Set<ContentLoader> declareFileContentLoadersSet();

    @FileContentLoaders
    public abstract ContentLoader bindPlainFilesContentLoader(PlainFileContentLoader fileContentLoader);

    public static final class Companion {

        private Companion() {
        }

        @ContentKeyType(OriginalContentKey.class)
        @ContentLoaders
        public final ContentLoader provideContentLoader(ContentCache cache, @FileContentLoaders Set<ContentLoader> fileContentLoaders) {
            // The set is passed to the composite as received, so which file loaders are consulted
            // depends only on what the graph puts in the FileContentLoaders set.
            return new CachingContentLoader(cache, new CompositeContentLoader(fileContentLoaders));
        }

        @UserScope
        public final FileLinkApi provideFileLinkApi(ApiComposer apiComposer) {
            return apiComposer.compose(FileLinkApi.class);
        }
    }

}
