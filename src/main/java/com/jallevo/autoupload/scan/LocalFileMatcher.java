package com.jallevo.autoupload.scan;

import com.jallevo.autoupload.media.MediaEntry;
import com.jallevo.file.RemoteFile;

import unnamed.f56;

/**
 * Matches a RemoteFile to local MediaEntry results, wrapped in f56.
 */
public interface LocalFileMatcher {
    f56<MediaEntry> match(RemoteFile remoteFile);
}
