/*
 * Serves whole-file content for encrypted files by opening a decrypting stream through a
 * CryptoManager and wrapping it in ContentData together with its length. canLoad accepts keys of
 * type ORIGINAL that are marked encrypted. load reads the file id, hash and offset from such a key
 * and closes the stream again if building the result fails. The CryptoManager sits behind a Lazy,
 * so it is first resolved on the first load rather than at construction.
 */
package com.jallevo.content;

import com.jallevo.content.cache.CachePolicy;
import com.jallevo.crypto.CryptoException;
import com.jallevo.crypto.CryptoIOException;
import com.jallevo.crypto.CryptoManager;
import com.jallevo.crypto.PMobileInputStream;
import com.jallevo.utils.IOUtils;
import com.jallevo.utils.Preconditions;

import dagger.Lazy;

import java.io.IOException;

import javax.inject.Inject;

public class EncryptedFileContentLoader implements ContentLoader {
    private Lazy<CryptoManager> cryptoManager;

    @Inject
    EncryptedFileContentLoader(Lazy<CryptoManager> cryptoManager) {
        this.cryptoManager = cryptoManager;
    }

    @Override
    public boolean canLoad(ContentKey key) {
        return key.type() == ContentKey.Type.ORIGINAL
                && key.encrypted();
    }

    @Override
    public ContentData load(ContentKey key) throws IOException {
        // The cast below also needs an OriginalContentKey, so call canLoad first: an encrypted key
        // of another type passes this check and then fails the cast with ClassCastException.
        Preconditions.checkArgument(key.encrypted(), "Cannot handle requests for unencrypted files.");

        OriginalContentKey originalKey = (OriginalContentKey) key;
        PMobileInputStream stream = createDownloadStream(originalKey.fileId(), originalKey.fileHash(), originalKey.offset());
        // If reading the content length throws, the stream is closed before rethrowing so it does
        // not leak. Rethrowing the caught Throwable compiles because only IOException and
        // unchecked errors can reach this point.
        try {
            return new ContentData(stream, stream.getContentLength());
        } catch (Throwable t) {
            IOUtils.closeQuietly(stream);
            throw t;
        }
    }

    @Override
    public ContentData load(ContentKey key, CachePolicy cachePolicy) throws IOException {
        // The cache policy is ignored, so this behaves exactly like load without one.
        return load(key);
    }

    private PMobileInputStream createDownloadStream(long fileId, long fileHash, long offset) throws IOException {
        try {
            // A CryptoException from opening the entry is wrapped in CryptoIOException, so callers
            // only handle the IO-style exception.
            return cryptoManager.get().openEncryptedEntry(fileId, fileHash, offset);
        } catch (CryptoException e) {
            throw new CryptoIOException(e);
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
