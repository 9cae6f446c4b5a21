/*
 * Server's view of a partial upload: how many bytes are stored and their SHA-1.
 */
package com.jallevo.content.upload;

import okio.ByteString;

public final class UploadStat {

    public final ByteString sha1;
    public final long size;

    public UploadStat(ByteString sha1, long size) {
        this.sha1 = sha1;
        this.size = size;
    }

}
