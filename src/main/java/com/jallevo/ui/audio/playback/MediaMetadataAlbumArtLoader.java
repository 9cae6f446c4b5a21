/*
 * Shows a media controller's album art in an image view, falling back to a lazily loaded
 * placeholder when there is no bitmap. Assigning the controller goes through an observable
 * delegate that moves the callback between controllers. The callback then writes the bitmap into
 * currentAlbumArtBitmap and calls loadAlbumArtBitmap, which applies it to the view.
 */
package com.jallevo.ui.audio.playback;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.media.session.MediaControllerCompat;
import android.widget.ImageView;

import com.jallevo.utils.ViewUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class MediaMetadataAlbumArtLoader {

    /**
     * Property reference handed to the delegate's getValue and setValue for the mediaController
     * property.
     */
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(MediaMetadataAlbumArtLoader.class, "mediaController", "getMediaController()Landroid/support/v4/media/session/MediaControllerCompat;", 0))};

    private final ImageView albumArtView;

    private final Lazy placeholderDrawable;

    final MediaControllerCallback controllerCallback;

    private final ReadWriteProperty mediaController;
    private final int placeholderDrawableId;
    Bitmap currentAlbumArtBitmap;


    public MediaMetadataAlbumArtLoader(final ImageView albumArtView, final int placeholderDrawableId) {
        super();
        this.albumArtView = albumArtView;
        this.placeholderDrawableId = placeholderDrawableId;
        // Resolved on first use; a placeholder id of 0 means no placeholder, so the view gets a
        // null drawable.
        this.placeholderDrawable = LazyKt.lazy(() -> {
            return this.placeholderDrawableId != 0 ? ContextCompat.getDrawable(this.albumArtView.getContext(), this.placeholderDrawableId) : null;
        });
        // Shows the placeholder straight away, before any controller is set.
        this.loadAlbumArtBitmap((Bitmap)null);
        this.controllerCallback = new MediaControllerCallback(this);
        this.mediaController = (ReadWriteProperty)(new AlbumArtControllerObserver(null, this));
    }

    public MediaMetadataAlbumArtLoader(final ImageView albumArtView, final int placeholderDrawableId, final int defaultsMask, final DefaultConstructorMarker marker) {
        // Bit 2 of the mask replaces the given placeholder id with 0, so no placeholder is loaded.
        this(albumArtView, (defaultsMask & 2) != 0 ? 0 : placeholderDrawableId);
    }

    private final Drawable getPlaceholderDrawable() {
        return (Drawable)this.placeholderDrawable.getValue();
    }

    final void loadAlbumArtBitmap(final Bitmap bitmap) {
        this.currentAlbumArtBitmap = bitmap;
        if (bitmap != null) {
            this.albumArtView.setImageBitmap(bitmap);
        } else {
            this.albumArtView.setImageDrawable(this.getPlaceholderDrawable());
        }

        // Scale type and rounded clip are reapplied on every load, for a bitmap or the placeholder
        // alike.
        this.albumArtView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ViewUtils.clipToRoundedRectangle(this.albumArtView, com.jallevo.ui.audio.R.dimen.rhythm_space_single);
    }

    public final MediaControllerCompat getMediaController() {
        return (MediaControllerCompat)this.mediaController.getValue(this, $$delegatedProperties[0]);
    }

    public final void reload() {
        if (this.getMediaController() != null) {
            // Saved first because loading null overwrites currentAlbumArtBitmap; the null pass and
            // then the bitmap pass set the image anew with the same bitmap.
            Bitmap albumArt = this.currentAlbumArtBitmap;
            this.loadAlbumArtBitmap((Bitmap)null);
            this.loadAlbumArtBitmap(albumArt);
        }

    }

    public final void setMediaController(final MediaControllerCompat controller) {
        this.mediaController.setValue(this, $$delegatedProperties[0], controller);
    }
}
