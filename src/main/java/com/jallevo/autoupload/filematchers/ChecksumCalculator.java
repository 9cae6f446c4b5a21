/*
 * Abstracts computing a checksum string for a local file, addressed by content URI, and for a
 * remote file, addressed by id; both accept a CancellationSignal.
 */
package com.jallevo.autoupload.filematchers;

import android.net.Uri;
import android.os.CancellationSignal;

import com.jallevo.file.CloudEntryNotFoundException;
import com.jallevo.networking.api.ApiException;

import java.io.IOException;

public interface ChecksumCalculator {
    String getFileChecksum(Uri fileContentUri, CancellationSignal signal) throws IOException;

    String getRemoteFileChecksum(long fileId, CancellationSignal signal) throws IOException, ApiException, CloudEntryNotFoundException;
}
