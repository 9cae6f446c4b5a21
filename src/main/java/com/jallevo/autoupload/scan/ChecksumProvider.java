/*
 * Abstracts fetching checksums as Kotlin suspend calls: one for a local media item given an id and
 * an int, one for a remote file given an id and a hash. The Companion singleton adds helpers that
 * take a MediaEntry or RemoteFile and unpack the arguments before delegating to the given
 * provider.
 */
package com.jallevo.autoupload.scan;

import com.jallevo.autoupload.media.MediaEntry;
import com.jallevo.file.RemoteFile;

import kotlin.coroutines.Continuation;

public interface ChecksumProvider {

    Companion COMPANION = Companion.$$INSTANCE;

    Object getLocalFileChecksum(long mediaId, int mediaType, Continuation<? super String> $completion);

    Object getRemoteFileChecksum(long id, long hash, Continuation<? super String> $completion);

    final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {}

        public final Object getLocalFileChecksum(ChecksumProvider provider, MediaEntry entry,
                Continuation<? super String> $completion) {
            return provider.getLocalFileChecksum(entry.getId(), entry.getMediaFolderId(), $completion);
        }

        public final Object getRemoteFileChecksum(ChecksumProvider provider, RemoteFile file,
                Continuation<? super String> $completion) {
            // Passes the remote file's id and hash straight through, so the result is whatever the
            // provider returns for that pair.
            return provider.getRemoteFileChecksum(file.getFileId(), file.getHash(), $completion);
        }
    }
}
