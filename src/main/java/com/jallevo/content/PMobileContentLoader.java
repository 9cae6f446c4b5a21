/*
 * Opens a remote original file as a PMobileInputStream and wraps the stream with its content
 * length in ContentData. Only ORIGINAL keys are accepted. The access token is fetched from its
 * provider on every load, and the crypto manager is resolved lazily when the first stream is
 * created.
 */
package com.jallevo.content;

import android.support.annotation.NonNull;

import com.jallevo.content.cache.CachePolicy;
import com.jallevo.content.io.PMobileInputStream;
import com.jallevo.library.crypto.CryptoManager;
import com.jallevo.graph.qualifier.AccessToken;
import com.jallevo.utils.IOUtils;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Implementation of a content loader using {@link PMobileInputStream}.
 */
class PMobileContentLoader implements ContentLoader {

    private Lazy<CryptoManager> cryptoManager;

    @AccessToken
    private Provider<String> accessTokenProvider;

    @Inject
    PMobileContentLoader(Lazy<CryptoManager> cryptoManager, @AccessToken Provider<String> accessTokenProvider) {
        this.cryptoManager = cryptoManager;
        this.accessTokenProvider = accessTokenProvider;
    }

    @Override
    public boolean canLoad(ContentKey key) {
        // load casts the key to OriginalContentKey, so callers should check this first.
        return key.type() == ContentKey.Type.ORIGINAL;
    }

    @Override
    @NonNull
    public ContentData load(ContentKey key) throws IOException {
        OriginalContentKey originalContentKey = (OriginalContentKey) key;
        // If ContentData construction or getContentLength throws, the finally block closes the
        // stream. On success the stream stays open and belongs to the returned ContentData.
        boolean success = false;
        PMobileInputStream inputStream = createDownloadStream(originalContentKey.fileId(),
                originalContentKey.fileHash(), originalContentKey.offset(),
                originalContentKey.encrypted());
        try {
            ContentData contentData = new ContentData(inputStream, inputStream.getContentLength());
            success = true;
            return contentData;
        } finally {
            if(!success) {
                IOUtils.closeQuietly(inputStream);
            }
        }
    }

    @Override
    public ContentData load(ContentKey key, CachePolicy policy) throws IOException {
        // The cache policy is ignored, and each call opens a new stream.
        return load(key);
    }

    private PMobileInputStream createDownloadStream(long fileId, long fileHash, long offset, boolean encrypted) throws IOException {
        String authToken = accessTokenProvider.get();
        // A null token fails with an IOException before the crypto manager is touched.
        if (authToken == null) {
            throw new IOException("Cannot access API service, missing token.");
        }

        return new PMobileInputStream(cryptoManager.get().getCrypto(),
                authToken,
                fileId,
                fileHash,
                offset,
                encrypted);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
