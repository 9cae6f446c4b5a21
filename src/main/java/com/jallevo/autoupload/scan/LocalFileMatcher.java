package com.jallevo.autoupload.scan;

import com.jallevo.autoupload.media.MediaEntry;
import com.jallevo.file.RemoteFile;

import kotlinx.coroutines.flow.Flow;

/**
 * Matches a RemoteFile to local MediaEntry results, wrapped in Flow.
 */
public interface LocalFileMatcher {
    Flow<MediaEntry> match(RemoteFile remoteFile);
}
