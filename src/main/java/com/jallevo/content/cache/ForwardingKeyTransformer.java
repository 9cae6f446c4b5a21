package com.jallevo.content.cache;

import com.jallevo.content.ContentKey;

import java.io.IOException;

/**
 * Hands every key to another KeyTransformer. Subclasses rewrite the key before passing it on.
 */
public abstract class ForwardingKeyTransformer implements KeyTransformer {

    private final KeyTransformer delegate;

    protected ForwardingKeyTransformer(KeyTransformer delegate) {
        this.delegate = delegate;
    }

    @Override
    public String transform(ContentKey key) throws IOException {
        return delegate.transform(key);
    }
}
