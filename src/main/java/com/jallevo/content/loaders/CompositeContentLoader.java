/*
 * Chooses among a fixed, ordered list of loaders, copied at construction so that later changes to
 * the caller's collection are not seen. canLoad is true when any loader accepts the key. load
 * hands the whole call, continuation included, to the first loader whose canLoad accepts it, so
 * earlier loaders win any overlap.
 */
package com.jallevo.content.loaders;

import com.jallevo.content.ContentData;
import com.jallevo.content.ContentKey;
import com.jallevo.content.ContentLoader;
import com.jallevo.content.cache.CachePolicy;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;

public final class CompositeContentLoader implements ContentLoader {

    private final List<ContentLoader> loaders;


    public CompositeContentLoader(Collection<? extends ContentLoader> loaders) {
        this.loaders = new ArrayList<>(loaders);
    }

    public CompositeContentLoader(ContentLoader... loaders) {
        this(ArraysKt.toList(loaders));
    }

    @Override
    public boolean canLoad(ContentKey key) {
        for(ContentLoader loader : loaders) {
            if(loader.canLoad(key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object load(ContentKey key,
                       CachePolicy cachePolicy,
                       Continuation<? super ContentData> $completion) throws IOException {
        for(ContentLoader loader : loaders) {
            if(loader.canLoad(key)) {
                return loader.load(key, cachePolicy, $completion);
            }
        }

        // Reached only when no loader accepts the key; an empty list always ends here.
        throw new FileNotFoundException("Cannot load data for content key "+ key + ".");
    }

    @Override
    public String toString() {
        return "CompositeContentLoader("+loaders+")";
    }
}
