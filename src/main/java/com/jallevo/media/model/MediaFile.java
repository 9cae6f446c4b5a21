package com.jallevo.media.model;

import com.jallevo.file.OfflineAccessible;
import com.jallevo.file.RemoteFile;

import java.time.Duration;

/**
 * Represents a Photo or Video in the user's account.
 */
public interface MediaFile extends RemoteFile, OfflineAccessible {

    /**
     * Every media file reports a thumbnail, so implementations need not override this.
     */
    @Override
    default boolean getHasThumb() {
        return true;
    }

    /**
     * Get the duration of the media file.
     *
     * @return The duration of the media File. Can be nullable (for photos).
     */
    Duration getDuration();
}
