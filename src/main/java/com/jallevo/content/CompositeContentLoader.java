/*
 * Delegates each request to the first loader in its list whose canLoad accepts the key, so list
 * order sets priority when several loaders accept one key. A null key raises
 * IllegalArgumentException, and a key no loader accepts raises FileNotFoundException.
 */
package com.jallevo.content;

import com.jallevo.content.cache.CachePolicy;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

class CompositeContentLoader implements ContentLoader {

    private List<ContentLoader> loaders;

    CompositeContentLoader(ContentLoader... loaders) {
        this(Arrays.asList(loaders));
    }

    private CompositeContentLoader(Collection<ContentLoader> loaders) {
        // Copies the loaders, so later writes to the caller's array do not change this list.
        this.loaders = new ArrayList<>(loaders);
    }

    @Override
    public boolean canLoad(ContentKey contentKey) {
        if (contentKey == null) {
            throw new IllegalArgumentException();
        }
        // True as soon as any loader accepts the key.
        for (ContentLoader loader : loaders) {
            if (loader.canLoad(contentKey)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public ContentData load(ContentKey contentKey, CachePolicy policy) throws IOException {
        if (contentKey == null) {
            throw new IllegalArgumentException();
        }

        for (ContentLoader loader : loaders) {
            if (loader.canLoad(contentKey)) {
                // The chosen loader's exceptions pass through; later loaders are not tried.
                return loader.load(contentKey, policy);
            }
        }
        // If no loader can accept the request, respond with file not found.
        throw new FileNotFoundException("Cannot load data for content key " + contentKey + ".");
    }

    @Override
    public ContentData load(ContentKey contentKey) throws IOException {
        if (contentKey == null) {
            throw new IllegalArgumentException();
        }
        for (ContentLoader loader : loaders) {
            if (loader.canLoad(contentKey)) {
                return loader.load(contentKey);
            }
        }
        // If no loader can accept the request, respond with file not found.
        throw new FileNotFoundException("Cannot load data for content key " + contentKey + ".");
    }

    @Override
    public String toString() {
        return "CompositeContentLoader(" + loaders.toString() + ")";
    }
}
