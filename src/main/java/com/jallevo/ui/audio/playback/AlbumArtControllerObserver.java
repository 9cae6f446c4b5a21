package com.jallevo.ui.audio.playback;

import android.support.v4.media.session.MediaControllerCompat;

import unnamed.f0b;
import unnamed.po7;
import unnamed.zw7;

/**
 * Moves the album art callback from the previous media controller to the new one.
 */
public final class AlbumArtControllerObserver extends f0b {

    final MediaMetadataAlbumArtLoader loader;

    public AlbumArtControllerObserver(Object initialValue, MediaMetadataAlbumArtLoader loader) {
        super(initialValue);
        this.loader = loader;
    }

    @Override
    public void afterChange(zw7 property, Object oldValue, Object newValue) {
        po7.h(property, "property");
        MediaControllerCompat newController = (MediaControllerCompat)newValue;
        MediaControllerCompat oldController = (MediaControllerCompat)oldValue;
        if (oldController != null) {
            oldController.l((MediaControllerCompat.a)this.loader.controllerCallback);
            this.loader.currentAlbumArtBitmap = null;
        }

        if (newController != null) {
            newController.i((MediaControllerCompat.a)this.loader.controllerCallback);
            // Pushes the new controller's current metadata right away, so its art appears without
            // waiting for a change. If that metadata is null, the view is left as it was.
            this.loader.controllerCallback.onMetadataChanged(newController.b());
        }

    }

    @Override
    public boolean beforeChange(zw7 property, Object oldValue, Object newValue) {
        po7.h(property, "property");
        return true;
    }
}
