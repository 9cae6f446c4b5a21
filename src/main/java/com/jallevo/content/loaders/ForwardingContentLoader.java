/*
 * Base class that sends canLoad and load unchanged to a delegate, so subclasses override only the
 * call they change, as ArgumentCheckingContentLoader does with load.
 */
package com.jallevo.content.loaders;

import com.jallevo.content.ContentData;
import com.jallevo.content.ContentKey;
import com.jallevo.content.ContentLoader;
import com.jallevo.content.cache.CachePolicy;

import java.io.IOException;

import kotlin.coroutines.Continuation;

public abstract class ForwardingContentLoader implements ContentLoader {
    private final ContentLoader delegate;

    public ForwardingContentLoader(ContentLoader delegate) {
        this.delegate = delegate;
    }

    public final ContentLoader getDelegate() {
        return delegate;
    }

    @Override
    public boolean canLoad(ContentKey key) {
        return delegate.canLoad(key);
    }

    @Override
    public Object load(ContentKey key,
                       CachePolicy cachePolicy,
                       Continuation<? super ContentData> $completion) throws IOException {
        // The continuation is passed on untouched, so whatever the delegate returns comes back as
        // is.
        return delegate.load(key, cachePolicy, $completion);
    }

    @Override
    public String toString() {
        // Prints the subclass's simple name around the delegate, for example
        // ArgumentCheckingContentLoader(CompositeContentLoader([...])).
        return getClass().getSimpleName()+"("+delegate+")";
    }
}
