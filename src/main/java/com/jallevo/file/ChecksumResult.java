/*
 * Result of a checksum lookup: an entry plus its SHA-1 and SHA-256 digests. component1 through
 * component3 return them in that order for Kotlin destructuring.
 */
package com.jallevo.file;

import okio.ByteString;

public interface ChecksumResult {
    default RemoteFile component1() {
        return getEntry();
    }

    default ByteString component2() {
        return getSha1();
    }

    default ByteString component3() {
        return getSha256();
    }

    RemoteFile getEntry();

    ByteString getSha1();

    ByteString getSha256();
}
