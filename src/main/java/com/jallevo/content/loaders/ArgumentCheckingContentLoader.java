/*
 * Wraps another loader and runs ContentLoader.Companion.requireCanLoad on each key before
 * forwarding load. That check uses this wrapper's canLoad, which the base class passes to the
 * wrapped loader.
 */
package com.jallevo.content.loaders;

import com.jallevo.content.ContentData;
import com.jallevo.content.ContentKey;
import com.jallevo.content.ContentLoader;
import com.jallevo.content.cache.CachePolicy;

import java.io.IOException;

import kotlin.coroutines.Continuation;

public final class ArgumentCheckingContentLoader extends ForwardingContentLoader{

    public ArgumentCheckingContentLoader(ContentLoader wrappedLoader) {
        super(wrappedLoader);
    }

    @Override
    public Object load(ContentKey key, CachePolicy cachePolicy, Continuation<? super ContentData> $completion) throws IOException {
        ContentLoader.Companion.requireCanLoad(this, key);
        return super.load(key, cachePolicy, $completion);
    }
}
