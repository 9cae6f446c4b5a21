/*
 * Rewrites keys before delegating: a FileContentKey is replaced by an OriginalContentKey built
 * from it, and any other key passes through unchanged.
 */
package com.jallevo.content.cache;

import com.jallevo.content.ContentKey;
import com.jallevo.content.FileContentKey;
import com.jallevo.content.files.OriginalContentKey;

import java.io.IOException;

public final class OriginalContentKeyTransformer extends ForwardingKeyTransformer {

    public OriginalContentKeyTransformer(KeyTransformer delegate) {
        super(delegate);
    }

    @Override
    public String transform(ContentKey key) throws IOException {
        return super.transform(key instanceof FileContentKey
                ? new OriginalContentKey((FileContentKey) key)
                : key);
    }
}
