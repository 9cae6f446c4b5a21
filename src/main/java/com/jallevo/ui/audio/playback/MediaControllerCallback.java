/*
 * Receives metadata changes for the album art loader, pulls the album art bitmap out and hands it
 * to the loader for display; null metadata is ignored and leaves the current image in place.
 */
package com.jallevo.ui.audio.playback;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;

public final class MediaControllerCallback extends MediaControllerCompat.Callback {

    final MediaMetadataAlbumArtLoader loader;

    public MediaControllerCallback(MediaMetadataAlbumArtLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onMetadataChanged(MediaMetadataCompat metadata) {
        if (metadata != null) {
            this.loader.currentAlbumArtBitmap = metadata.getBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART);
            this.loader.loadAlbumArtBitmap(this.loader.currentAlbumArtBitmap);
        }

    }
}
