package com.jallevo.ui.audio.playback;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.media.session.MediaControllerCompat;
import android.widget.ImageView;

import com.jallevo.utils.ViewUtils;

import unnamed.fu3;
import unnamed.l4d;
import unnamed.mr2;
import unnamed.nia;
import unnamed.o68;
import unnamed.p38;
import unnamed.wuc;
import unnamed.zw7;

/**
 * Shows the album art from the current media controller's metadata in an ImageView. When there is
 * no art, it shows the placeholder drawable instead.
 */
public final class MediaMetadataAlbumArtLoader {

    static final zw7<Object>[] $$delegatedProperties = new zw7[]{l4d.e(new nia(MediaMetadataAlbumArtLoader.class, "mediaController", "getMediaController()Landroid/support/v4/media/session/MediaControllerCompat;", 0))};

    private final ImageView albumArtView;

    private final p38 placeholderDrawable;

    final MediaControllerCallback controllerCallback;

    private final wuc mediaController;
    private final int placeholderDrawableId;
    Bitmap currentAlbumArtBitmap;


    public MediaMetadataAlbumArtLoader(final ImageView albumArtView, final int placeholderDrawableId) {
        super();
        this.albumArtView = albumArtView;
        this.placeholderDrawableId = placeholderDrawableId;
        // The placeholder is resolved only on first use. An id of 0 means no placeholder, so the
        // view gets a null drawable.
        this.placeholderDrawable = o68.a(() -> {
            return this.placeholderDrawableId != 0 ? mr2.g(this.albumArtView.getContext(), this.placeholderDrawableId) : null;
        });
        // placeholderDrawable must already be assigned here, because a null bitmap reads it. The
        // view therefore starts out showing the placeholder.
        this.loadAlbumArtBitmap((Bitmap)null);
        this.controllerCallback = new MediaControllerCallback(this);
        this.mediaController = (wuc)(new AlbumArtControllerObserver(null, this));
    }

    public MediaMetadataAlbumArtLoader(final ImageView albumArtView, final int placeholderDrawableId, final int defaultsMask, final fu3 marker) {
        // Bit 2 of defaultsMask replaces the given id with 0, which means no placeholder.
        this(albumArtView, (defaultsMask & 2) != 0 ? 0 : placeholderDrawableId);
    }

    private final Drawable getPlaceholderDrawable() {
        return (Drawable)this.placeholderDrawable.getValue();
    }

    /**
     * Keeps the bitmap as current and shows it, or shows the placeholder when it is null. Scale
     * type and rounded clipping are reapplied on every call.
     */
    final void loadAlbumArtBitmap(final Bitmap bitmap) {
        this.currentAlbumArtBitmap = bitmap;
        if (bitmap != null) {
            this.albumArtView.setImageBitmap(bitmap);
        } else {
            this.albumArtView.setImageDrawable(this.getPlaceholderDrawable());
        }

        this.albumArtView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ViewUtils.clipToRoundedRectangle(this.albumArtView, com.jallevo.ui.audio.R.dimen.rhythm_space_single);
    }

    public final MediaControllerCompat getMediaController() {
        return (MediaControllerCompat)this.mediaController.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * Does nothing without a controller. Loading null first and then the saved bitmap sets the
     * image twice, which reapplies scale and clipping.
     */
    public final void reload() {
        if (this.getMediaController() != null) {
            Bitmap albumArt = this.currentAlbumArtBitmap;
            this.loadAlbumArtBitmap((Bitmap)null);
            this.loadAlbumArtBitmap(albumArt);
        }

    }

    /**
     * The backing delegate is an AlbumArtControllerObserver, created with a null initial value.
     */
    public final void setMediaController(final MediaControllerCompat controller) {
        this.mediaController.setValue(this, $$delegatedProperties[0], controller);
    }
}
