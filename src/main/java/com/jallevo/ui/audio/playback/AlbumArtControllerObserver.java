/*
 * Keeps the loader's controller callback registered on one media controller at a time. When a new
 * controller is assigned, the callback is removed from the old one and the cached bitmap cleared,
 * then the callback is added to the new one and fed that controller's current metadata.
 */
package com.jallevo.ui.audio.playback;

import android.support.v4.media.session.MediaControllerCompat;

import kotlin.properties.ObservableProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Moves the album art callback from the previous media controller to the new one.
 */
public final class AlbumArtControllerObserver extends ObservableProperty {

    final MediaMetadataAlbumArtLoader loader;

    public AlbumArtControllerObserver(Object initialValue, MediaMetadataAlbumArtLoader loader) {
        super(initialValue);
        this.loader = loader;
    }

    @Override
    public void afterChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        MediaControllerCompat newController = (MediaControllerCompat)newValue;
        MediaControllerCompat oldController = (MediaControllerCompat)oldValue;
        if (oldController != null) {
            oldController.unregisterCallback((MediaControllerCompat.Callback)this.loader.controllerCallback);
            this.loader.currentAlbumArtBitmap = null;
        }

        if (newController != null) {
            newController.registerCallback((MediaControllerCompat.Callback)this.loader.controllerCallback);
            // Replays the current metadata at once, since registering alone would leave the view
            // unchanged until the next metadata change.
            this.loader.controllerCallback.onMetadataChanged(newController.getMetadata());
        }

    }

    @Override
    public boolean beforeChange(KProperty property, Object oldValue, Object newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Always accepts, so even reassigning the same controller unregisters and re-registers the
        // callback.
        return true;
    }
}
